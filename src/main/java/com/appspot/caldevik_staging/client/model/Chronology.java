package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Chronology.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Chronology extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTimeZone zone;

  /**
   * @return value or {@code null} for none
   */
  public DateTimeZone getZone() {
    // The object under "zone" is parsed into a DateTimeZone, and this is null when the key is
    // absent.
    return zone;
  }

  /**
   * @param zone zone or {@code null} for none
   */
  public Chronology setZone(DateTimeZone zone) {
    this.zone = zone;
    return this;
  }

  @Override
  public Chronology set(String fieldName, Object value) {
    // The cast holds because the superclass returns this object.
    return (Chronology) super.set(fieldName, value);
  }

  @Override
  public Chronology clone() {
    return (Chronology) super.clone();
  }

}
