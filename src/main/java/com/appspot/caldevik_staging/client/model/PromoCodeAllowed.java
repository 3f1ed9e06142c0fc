package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for PromoCodeAllowed.
 */
@SuppressWarnings("javadoc")
public final class PromoCodeAllowed extends com.google.api.client.json.GenericJson {

  /**
   * Boxed Boolean, so null means the key was absent. Unboxing it in a condition throws
   * NullPointerException, so check for null first.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean allow;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getAllow() {
    return allow;
  }

  /**
   * @param allow allow or {@code null} for none
   */
  public PromoCodeAllowed setAllow(java.lang.Boolean allow) {
    this.allow = allow;
    return this;
  }

  @Override
  public PromoCodeAllowed set(String fieldName, Object value) {
    return (PromoCodeAllowed) super.set(fieldName, value);
  }

  @Override
  public PromoCodeAllowed clone() {
    return (PromoCodeAllowed) super.clone();
  }

}
