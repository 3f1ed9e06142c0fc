package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Credits.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Credits extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("allow_purchase")
  private Boolean allowPurchase;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer remaining;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getAllowPurchase() {
    // Boxed, so null when "allow_purchase" is absent. Check for null before unboxing.
    return allowPurchase;
  }

  /**
   * @param allowPurchase allowPurchase or {@code null} for none
   */
  public Credits setAllowPurchase(Boolean allowPurchase) {
    this.allowPurchase = allowPurchase;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getRemaining() {
    // An Integer read from "remaining". Null means the key was absent, not zero.
    return remaining;
  }

  /**
   * @param remaining remaining or {@code null} for none
   */
  public Credits setRemaining(Integer remaining) {
    this.remaining = remaining;
    return this;
  }

  @Override
  public Credits set(String fieldName, Object value) {
    // The cast holds because the superclass returns this object.
    return (Credits) super.set(fieldName, value);
  }

  @Override
  public Credits clone() {
    return (Credits) super.clone();
  }

}
