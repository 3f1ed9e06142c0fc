package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Reminder.
 */
@SuppressWarnings("javadoc")
public final class Reminder extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String method;

  /**
   * minutes is a String, so it is sent and read as a JSON string like "15", not the number 15.
   * Parse it before doing arithmetic.
   */
  @com.google.api.client.util.Key
  private java.lang.String minutes;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMethod() {
    return method;
  }

  /**
   * @param method method or {@code null} for none
   */
  public Reminder setMethod(java.lang.String method) {
    this.method = method;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMinutes() {
    return minutes;
  }

  /**
   * @param minutes minutes or {@code null} for none
   */
  public Reminder setMinutes(java.lang.String minutes) {
    this.minutes = minutes;
    return this;
  }

  @Override
  public Reminder set(String fieldName, Object value) {
    return (Reminder) super.set(fieldName, value);
  }

  @Override
  public Reminder clone() {
    return (Reminder) super.clone();
  }

}
