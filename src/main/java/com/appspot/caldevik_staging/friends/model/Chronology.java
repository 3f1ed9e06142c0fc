package com.appspot.caldevik_staging.friends.model;

/**
 * Model definition for Chronology.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the endpoints API.
 * </p>
 *
 */
public final class Chronology extends com.google.api.client.json.GenericJson {

  /**
   * Nested object under the key zone. Left null, it is omitted when this object is serialized.
   */
  @com.google.api.client.util.Key
  private DateTimeZone zone;

  /**
   * @return value or {@code null} for none
   */
  public DateTimeZone getZone() {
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
    return (Chronology) super.set(fieldName, value);
  }

  /**
   * The copy keeps this runtime class, so the cast holds.
   */
  @Override
  public Chronology clone() {
    return (Chronology) super.clone();
  }

}
