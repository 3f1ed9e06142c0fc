package com.appspot.caldevik_staging.client.model;

/**
 * Attendee
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class Attendee extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private JsonMap attributes;

  /**
   * @return value or {@code null} for none
   */
  public JsonMap getAttributes() {
    // Returns the stored JsonMap reference, or null when "attributes" was absent.
    return attributes;
  }

  /**
   * @param attributes attributes or {@code null} for none
   */
  public Attendee setAttributes(JsonMap attributes) {
    this.attributes = attributes;
    return this;
  }

  @Override
  public Attendee set(String fieldName, Object value) {
    return (Attendee) super.set(fieldName, value);
  }

  /**
   * Narrows the return type so no cast is needed.
   */
  @Override
  public Attendee clone() {
    return (Attendee) super.clone();
  }

}
