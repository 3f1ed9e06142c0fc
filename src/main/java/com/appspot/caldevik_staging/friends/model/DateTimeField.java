package com.appspot.caldevik_staging.friends.model;

/**
 * Model definition for DateTimeField.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the endpoints API.
 * </p>
 *
 */
public final class DateTimeField extends com.google.api.client.json.GenericJson {

  /**
   * durationField, leapDurationField and rangeDurationField share the DurationField class. Each is
   * serialized as its own nested object under its own key.
   */
  @com.google.api.client.util.Key
  private DurationField durationField;

  @com.google.api.client.util.Key
  private DurationField leapDurationField;

  /**
   * A Boolean wrapper rather than boolean, so an absent key stays null instead of turning into
   * false.
   */
  @com.google.api.client.util.Key
  private Boolean lenient;

  /**
   * maximumValue and minimumValue are plain JSON numbers. Nothing in this class checks that the
   * minimum is at most the maximum.
   */
  @com.google.api.client.util.Key
  private Integer maximumValue;

  @com.google.api.client.util.Key
  private Integer minimumValue;

  @com.google.api.client.util.Key
  private String name;

  @com.google.api.client.util.Key
  private DurationField rangeDurationField;

  @com.google.api.client.util.Key
  private Boolean supported;

  /**
   * Nested DateTimeFieldType object. A null value is left out of the serialized JSON.
   */
  @com.google.api.client.util.Key
  private DateTimeFieldType type;

  /**
   * @return value or {@code null} for none
   */
  public DurationField getDurationField() {
    return durationField;
  }

  /**
   * @param durationField durationField or {@code null} for none
   */
  public DateTimeField setDurationField(DurationField durationField) {
    this.durationField = durationField;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DurationField getLeapDurationField() {
    return leapDurationField;
  }

  /**
   * @param leapDurationField leapDurationField or {@code null} for none
   */
  public DateTimeField setLeapDurationField(DurationField leapDurationField) {
    this.leapDurationField = leapDurationField;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getLenient() {
    return lenient;
  }

  /**
   * @param lenient lenient or {@code null} for none
   */
  public DateTimeField setLenient(Boolean lenient) {
    this.lenient = lenient;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaximumValue() {
    return maximumValue;
  }

  /**
   * @param maximumValue maximumValue or {@code null} for none
   */
  public DateTimeField setMaximumValue(Integer maximumValue) {
    this.maximumValue = maximumValue;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMinimumValue() {
    return minimumValue;
  }

  /**
   * @param minimumValue minimumValue or {@code null} for none
   */
  public DateTimeField setMinimumValue(Integer minimumValue) {
    this.minimumValue = minimumValue;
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
  public DateTimeField setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DurationField getRangeDurationField() {
    return rangeDurationField;
  }

  /**
   * @param rangeDurationField rangeDurationField or {@code null} for none
   */
  public DateTimeField setRangeDurationField(DurationField rangeDurationField) {
    this.rangeDurationField = rangeDurationField;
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
  public DateTimeField setSupported(Boolean supported) {
    this.supported = supported;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTimeFieldType getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public DateTimeField setType(DateTimeFieldType type) {
    this.type = type;
    return this;
  }

  /**
   * Returns this class for chaining. Unknown names are kept as extra keys.
   */
  @Override
  public DateTimeField set(String fieldName, Object value) {
    return (DateTimeField) super.set(fieldName, value);
  }

  /**
   * The copy has this runtime class, so the cast holds.
   */
  @Override
  public DateTimeField clone() {
    return (DateTimeField) super.clone();
  }

}
