package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DateTimeField.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DateTimeField extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private DurationField durationField;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DurationField leapDurationField;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean lenient;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer maximumValue;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer minimumValue;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DurationField rangeDurationField;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean supported;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTimeFieldType type;

  /**
   * @return value or {@code null} for none
   */
  public DurationField getDurationField() {
    // Returns the nested object itself; durationField, leapDurationField and rangeDurationField
    // can each be null independently.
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
    // Nothing here checks that maximumValue is at least minimumValue; both are stored as sent.
    return maximumValue;
  }

  /**
   * @param maximumValue maximumValue or {@code null} for none
   */
  public DateTimeField setMaximumValue(Integer maximumValue) {
    // Boxed, so null leaves the key out of the JSON instead of sending 0.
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
    // Null when absent, distinct from false; check before unboxing.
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
   * Returns DateTimeField so calls chain. The name must match a JSON key exactly, e.g.
   * "minimumValue", or the value goes among the unknown keys.
   */
  @Override
  public DateTimeField set(String fieldName, Object value) {
    return (DateTimeField) super.set(fieldName, value);
  }

  /**
   * The cast holds since cloning keeps the runtime class; nested objects such as type are copied
   * along.
   */
  @Override
  public DateTimeField clone() {
    return (DateTimeField) super.clone();
  }

}
