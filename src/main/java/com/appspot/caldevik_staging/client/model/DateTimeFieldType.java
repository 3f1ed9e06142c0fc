package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DateTimeFieldType.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DateTimeFieldType extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private DurationFieldType durationType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DurationFieldType rangeDurationType;

  /**
   * @return value or {@code null} for none
   */
  public DurationFieldType getDurationType() {
    // Returns the nested object itself, so edits through it show in this object's JSON; null means
    // the key was absent.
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
   * Returns DateTimeFieldType so calls chain; an undeclared name such as "foo" is kept among the
   * unknown keys.
   */
  @Override
  public DateTimeFieldType set(String fieldName, Object value) {
    return (DateTimeFieldType) super.set(fieldName, value);
  }

  @Override
  public DateTimeFieldType clone() {
    // The cast holds since cloning keeps the runtime class; durationType and rangeDurationType are
    // copied along.
    return (DateTimeFieldType) super.clone();
  }

}
