package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Prices.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Prices extends GenericJson {

  @Key
  private String description;

  @Key
  private String discount;

  /**
   * A Double, so amounts such as 0.1 are held in binary floating point and sums may not be exact.
   * discount, by contrast, is kept as text.
   */
  @Key
  private Double price;

  /**
   * The key "product_type" differs from the field name, so the explicit name is needed for the
   * field to be filled.
   */
  @Key("product_type")
  private Integer productType;

  /**
   * Null when the key is absent. Unboxing without a check throws.
   */
  @Key
  private Integer quantity;

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public Prices setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDiscount() {
    return discount;
  }

  /**
   * @param discount discount or {@code null} for none
   */
  public Prices setDiscount(String discount) {
    this.discount = discount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPrice() {
    return price;
  }

  /**
   * @param price price or {@code null} for none
   */
  public Prices setPrice(Double price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getProductType() {
    return productType;
  }

  /**
   * @param productType productType or {@code null} for none
   */
  public Prices setProductType(Integer productType) {
    this.productType = productType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getQuantity() {
    return quantity;
  }

  /**
   * @param quantity quantity or {@code null} for none
   */
  public Prices setQuantity(Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * Returns Prices so setter chains stay typed.
   */
  @Override
  public Prices set(String fieldName, Object value) {
    return (Prices) super.set(fieldName, value);
  }

  @Override
  public Prices clone() {
    return (Prices) super.clone();
  }

}
