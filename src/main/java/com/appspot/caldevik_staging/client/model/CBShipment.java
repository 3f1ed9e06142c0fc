package com.appspot.caldevik_staging.client.model;

/**
 * CBShipment
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class CBShipment extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean creditApplied;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money currentDiscount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money currentPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money currentShippingDiscount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money currentShippingPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String previewUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String productClass;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long productId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String productType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer quantity;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private CBRecipient recipient;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getCreditApplied() {
    // Three states: true, false, or null when absent.
    return creditApplied;
  }

  /**
   * @param creditApplied creditApplied or {@code null} for none
   */
  public CBShipment setCreditApplied(java.lang.Boolean creditApplied) {
    this.creditApplied = creditApplied;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getCurrentDiscount() {
    return currentDiscount;
  }

  /**
   * @param currentDiscount currentDiscount or {@code null} for none
   */
  public CBShipment setCurrentDiscount(Money currentDiscount) {
    this.currentDiscount = currentDiscount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getCurrentPrice() {
    // The current* Money fields are stored as received. None is derived here from quantity or from
    // another price.
    return currentPrice;
  }

  /**
   * @param currentPrice currentPrice or {@code null} for none
   */
  public CBShipment setCurrentPrice(Money currentPrice) {
    this.currentPrice = currentPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getCurrentShippingDiscount() {
    return currentShippingDiscount;
  }

  /**
   * @param currentShippingDiscount currentShippingDiscount or {@code null} for none
   */
  public CBShipment setCurrentShippingDiscount(Money currentShippingDiscount) {
    this.currentShippingDiscount = currentShippingDiscount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getCurrentShippingPrice() {
    return currentShippingPrice;
  }

  /**
   * @param currentShippingPrice currentShippingPrice or {@code null} for none
   */
  public CBShipment setCurrentShippingPrice(Money currentShippingPrice) {
    this.currentShippingPrice = currentShippingPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getId() {
    // id is a Long written as a JSON string, e.g. 42 goes out as "42". This keeps values above
    // 2^53 exact for readers that parse numbers as doubles.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CBShipment setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPreviewUrl() {
    // Plain String. No URL parsing or check is done.
    return previewUrl;
  }

  /**
   * @param previewUrl previewUrl or {@code null} for none
   */
  public CBShipment setPreviewUrl(java.lang.String previewUrl) {
    this.previewUrl = previewUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getProductClass() {
    return productClass;
  }

  /**
   * @param productClass productClass or {@code null} for none
   */
  public CBShipment setProductClass(java.lang.String productClass) {
    this.productClass = productClass;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getProductId() {
    // Same string form as id. A bare JSON number under "productId" fails to parse.
    return productId;
  }

  /**
   * @param productId productId or {@code null} for none
   */
  public CBShipment setProductId(java.lang.Long productId) {
    this.productId = productId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getProductType() {
    return productType;
  }

  /**
   * @param productType productType or {@code null} for none
   */
  public CBShipment setProductType(java.lang.String productType) {
    this.productType = productType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getQuantity() {
    // Boxed Integer, so null differs from 0 and unboxing null throws NullPointerException. The
    // value is not checked to be positive.
    return quantity;
  }

  /**
   * @param quantity quantity or {@code null} for none
   */
  public CBShipment setQuantity(java.lang.Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public CBRecipient getRecipient() {
    // Returns the stored CBRecipient itself, so changes made through it show up in this shipment.
    return recipient;
  }

  /**
   * @param recipient recipient or {@code null} for none
   */
  public CBShipment setRecipient(CBRecipient recipient) {
    this.recipient = recipient;
    return this;
  }

  @Override
  public CBShipment set(String fieldName, Object value) {
    // fieldName is the JSON key. For "id" and "productId" a Long is expected, not its quoted text.
    return (CBShipment) super.set(fieldName, value);
  }

  @Override
  public CBShipment clone() {
    return (CBShipment) super.clone();
  }

}
