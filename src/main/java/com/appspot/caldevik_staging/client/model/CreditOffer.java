package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CreditOffer.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CreditOffer extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer credits;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("default_product_price")
  private Double defaultProductPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("expire_in")
  @com.google.api.client.json.JsonString
  private Long expireIn;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String image;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("price_eur")
  private Double priceEur;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("price_gbp")
  private Double priceGbp;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("price_usd")
  private Double priceUsd;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("shipping_credits")
  private Integer shippingCredits;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer status;

  /**
   * @return value or {@code null} for none
   */
  public Integer getCredits() {
    return credits;
  }

  /**
   * @param credits credits or {@code null} for none
   */
  public CreditOffer setCredits(Integer credits) {
    this.credits = credits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getDefaultProductPrice() {
    // Read from "default_product_price" as a double, and null when absent.
    return defaultProductPrice;
  }

  /**
   * @param defaultProductPrice defaultProductPrice or {@code null} for none
   */
  public CreditOffer setDefaultProductPrice(Double defaultProductPrice) {
    this.defaultProductPrice = defaultProductPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public CreditOffer setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getExpireIn() {
    // Marked as a JSON string, so the Long is read from and written as quoted text. For example,
    // 3600 travels as "3600".
    return expireIn;
  }

  /**
   * @param expireIn expireIn or {@code null} for none
   */
  public CreditOffer setExpireIn(Long expireIn) {
    // Setting null leaves "expire_in" out of the serialized JSON.
    this.expireIn = expireIn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getId() {
    // This id is an Integer read from the number under "id".
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CreditOffer setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImage() {
    return image;
  }

  /**
   * @param image image or {@code null} for none
   */
  public CreditOffer setImage(String image) {
    this.image = image;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPriceEur() {
    // Prices are doubles, so 4.99 is held as the nearest binary value, not as an exact decimal.
    return priceEur;
  }

  /**
   * @param priceEur priceEur or {@code null} for none
   */
  public CreditOffer setPriceEur(Double priceEur) {
    this.priceEur = priceEur;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPriceGbp() {
    return priceGbp;
  }

  /**
   * @param priceGbp priceGbp or {@code null} for none
   */
  public CreditOffer setPriceGbp(Double priceGbp) {
    this.priceGbp = priceGbp;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPriceUsd() {
    return priceUsd;
  }

  /**
   * @param priceUsd priceUsd or {@code null} for none
   */
  public CreditOffer setPriceUsd(Double priceUsd) {
    this.priceUsd = priceUsd;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getShippingCredits() {
    // Read from "shipping_credits". Boxed, so null means absent, not zero.
    return shippingCredits;
  }

  /**
   * @param shippingCredits shippingCredits or {@code null} for none
   */
  public CreditOffer setShippingCredits(Integer shippingCredits) {
    this.shippingCredits = shippingCredits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getStatus() {
    // Boxed, so null when absent. No set of allowed values is checked here.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public CreditOffer setStatus(Integer status) {
    this.status = status;
    return this;
  }

  @Override
  public CreditOffer set(String fieldName, Object value) {
    // A name that matches a declared key sets that field; any other name is kept as an extra JSON
    // entry.
    return (CreditOffer) super.set(fieldName, value);
  }

  @Override
  public CreditOffer clone() {
    // The cast holds because cloning keeps the runtime class.
    return (CreditOffer) super.clone();
  }

}
