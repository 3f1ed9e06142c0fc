package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for GetPricing.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class GetPricing extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Subscription> products;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Subscription> getProducts() {
    // Null when the key is absent, which differs from an empty list. Code that iterates must
    // handle both.
    return products;
  }

  /**
   * @param products products or {@code null} for none
   */
  public GetPricing setProducts(java.util.List<Subscription> products) {
    this.products = products;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    // Boxed, so a missing key stays null rather than false. Unboxing it unchecked throws
    // NullPointerException.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public GetPricing setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public GetPricing set(String fieldName, Object value) {
    return (GetPricing) super.set(fieldName, value);
  }

  @Override
  public GetPricing clone() {
    return (GetPricing) super.clone();
  }

}
