package com.appspot.caldevik_staging.friends.model;

/**
 * Model definition for DateTimeFieldType.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the endpoints API.
 * </p>
 *
 */
public final class DateTimeFieldType extends com.google.api.client.json.GenericJson {

  /**
   * durationType and rangeDurationType are separate nested objects of the same class. A null one
   * is omitted from the output.
   */
  @com.google.api.client.util.Key
  private DurationFieldType durationType;

  @com.google.api.client.util.Key
  private String name;

  /**
   * Read independently of durationType, so both can hold different or equal values.
   */
  @com.google.api.client.util.Key
  private DurationFieldType rangeDurationType;

  /**
   * @return value or {@code null} for none
   */
  public DurationFieldType getDurationType() {
    return durationType;
  }

  /**
   * @param durationType durationType or {@code null} for none
   */
  public DateTimeFieldType setDurationType(DurationFieldType durationType) {
    this.durationType = durationType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public DateTimeFieldType setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DurationFieldType getRangeDurationType() {
    return rangeDurationType;
  }

  /**
   * @param rangeDurationType rangeDurationType or {@code null} for none
   */
  public DateTimeFieldType setRangeDurationType(DurationFieldType rangeDurationType) {
    this.rangeDurationType = rangeDurationType;
    return this;
  }

  /**
   * Returns this class for chaining. Unknown names become extra keys.
   */
  @Override
  public DateTimeFieldType set(String fieldName, Object value) {
    return (DateTimeFieldType) super.set(fieldName, value);
  }

  /**
   * The copy keeps this runtime class, so the cast holds.
   */
  @Override
  public DateTimeFieldType clone() {
    return (DateTimeFieldType) super.clone();
  }

}
