package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CancelSubscription.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CancelSubscription extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String feedback;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public String getFeedback() {
    // Read from the JSON key "feedback", and null when that key was absent.
    return feedback;
  }

  /**
   * @param feedback feedback or {@code null} for none
   */
  public CancelSubscription setFeedback(String feedback) {
    this.feedback = feedback;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public CancelSubscription setType(String type) {
    // No check is made on the value, so any string or null is stored as given.
    this.type = type;
    return this;
  }

  @Override
  public CancelSubscription set(String fieldName, Object value) {
    // The cast holds because the superclass returns this object.
    return (CancelSubscription) super.set(fieldName, value);
  }

  @Override
  public CancelSubscription clone() {
    return (CancelSubscription) super.clone();
  }

}
