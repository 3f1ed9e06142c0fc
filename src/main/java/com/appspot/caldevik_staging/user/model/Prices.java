package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Prices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class Prices extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String description;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String discount;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Double price;

  /**
   * The value may be {@code null}.
   */
  @Key("product_type")
  private java.lang.Integer productType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Integer quantity;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public Prices setDescription(java.lang.String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDiscount() {
    // Typed as String, unlike price, so no numeric parsing happens here.
    return discount;
  }

  /**
   * @param discount discount or {@code null} for none
   */
  public Prices setDiscount(java.lang.String discount) {
    this.discount = discount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getPrice() {
    // A boxed Double. Null means no price was sent, and unboxing it throws NullPointerException.
    return price;
  }

  /**
   * @param price price or {@code null} for none
   */
  public Prices setPrice(java.lang.Double price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getProductType() {
    // Read from the "product_type" JSON key.
    return productType;
  }

  /**
   * @param productType productType or {@code null} for none
   */
  public Prices setProductType(java.lang.Integer productType) {
    this.productType = productType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getQuantity() {
    return quantity;
  }

  /**
   * @param quantity quantity or {@code null} for none
   */
  public Prices setQuantity(java.lang.Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * Narrows the return type for chaining. Use "product_type", not "productType", to reach the
   * declared field.
   */
  @Override
  public Prices set(String fieldName, Object value) {
    return (Prices) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public Prices clone() {
    return (Prices) super.clone();
  }

}
