package com.appspot.caldevik_staging.friends.model;

/**
 * Model definition for DurationField.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the endpoints API.
 * </p>
 *
 */
public final class DurationField extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private String name;

  /**
   * precise and supported are Boolean wrappers, so a missing key reads as null rather than false.
   */
  @com.google.api.client.util.Key
  private Boolean precise;

  @com.google.api.client.util.Key
  private Boolean supported;

  @com.google.api.client.util.Key
  private DurationFieldType type;

  /**
   * Travels as a quoted decimal, e.g. 86400000 is written as "86400000". That keeps large
   * millisecond counts exact in double-based JSON parsers.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long unitMillis;

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public DurationField setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getPrecise() {
    return precise;
  }

  /**
   * @param precise precise or {@code null} for none
   */
  public DurationField setPrecise(Boolean precise) {
    this.precise = precise;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSupported() {
    return supported;
  }

  /**
   * @param supported supported or {@code null} for none
   */
  public DurationField setSupported(Boolean supported) {
    this.supported = supported;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DurationFieldType getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public DurationField setType(DurationFieldType type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUnitMillis() {
    return unitMillis;
  }

  /**
   * @param unitMillis unitMillis or {@code null} for none
   */
  public DurationField setUnitMillis(Long unitMillis) {
    this.unitMillis = unitMillis;
    return this;
  }

  /**
   * Returns this class for chaining. Unknown names are stored as extra keys.
   */
  @Override
  public DurationField set(String fieldName, Object value) {
    return (DurationField) super.set(fieldName, value);
  }

  /**
   * The copy has this runtime class, so the cast holds.
   */
  @Override
  public DurationField clone() {
    return (DurationField) super.clone();
  }

}
