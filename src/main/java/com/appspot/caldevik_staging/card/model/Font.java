package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Font.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the card service.
 * </p>
 */
public final class Font extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String eot;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String family;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String ttf;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String woff;

  /**
   * @return value or {@code null} for none
   */
  public String getEot() {
    // Each of the four format fields is independent and may be null on its own. A present family
    // does not imply that any file field is set.
    return eot;
  }

  /**
   * @param eot eot or {@code null} for none
   */
  public Font setEot(String eot) {
    this.eot = eot;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFamily() {
    return family;
  }

  /**
   * @param family family or {@code null} for none
   */
  public Font setFamily(String family) {
    this.family = family;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTtf() {
    return ttf;
  }

  /**
   * @param ttf ttf or {@code null} for none
   */
  public Font setTtf(String ttf) {
    this.ttf = ttf;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getWoff() {
    return woff;
  }

  /**
   * @param woff woff or {@code null} for none
   */
  public Font setWoff(String woff) {
    this.woff = woff;
    return this;
  }

  @Override
  public Font set(String fieldName, Object value) {
    // Narrows the return type so set calls chain as Font. super.set returns this object, so the
    // cast holds.
    return (Font) super.set(fieldName, value);
  }

  @Override
  public Font clone() {
    // Returns a Font because cloning keeps the runtime class.
    return (Font) super.clone();
  }

}
