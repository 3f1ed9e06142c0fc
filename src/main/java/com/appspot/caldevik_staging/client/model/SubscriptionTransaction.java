package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for SubscriptionTransaction.
 */
@SuppressWarnings("javadoc")
public final class SubscriptionTransaction extends com.google.api.client.json.GenericJson {

  /**
   * Every key in this class is the Java field name in camelCase, with no snake_case names.
   * Renaming a field changes its JSON key.
   */
  @com.google.api.client.util.Key
  private java.lang.String assetId;

  @com.google.api.client.util.Key
  private java.lang.String contentName;

  @com.google.api.client.util.Key
  private java.lang.String currency;

  @com.google.api.client.util.Key
  private java.lang.String deviceId;

  @com.google.api.client.util.Key
  private java.lang.String merchantName;

  /**
   * The price only gives an amount together with the separate currency string; neither is complete
   * alone.
   */
  @com.google.api.client.util.Key
  private java.lang.Double price;

  /**
   * transactionDate is a string, and this class does no parsing of it.
   */
  @com.google.api.client.util.Key
  private java.lang.String transactionDate;

  @com.google.api.client.util.Key
  private java.lang.String transactionId;

  /**
   * transactionStatus and type are free strings. This class enforces no set of allowed values.
   */
  @com.google.api.client.util.Key
  private java.lang.String transactionStatus;

  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAssetId() {
    return assetId;
  }

  /**
   * @param assetId assetId or {@code null} for none
   */
  public SubscriptionTransaction setAssetId(java.lang.String assetId) {
    this.assetId = assetId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getContentName() {
    return contentName;
  }

  /**
   * @param contentName contentName or {@code null} for none
   */
  public SubscriptionTransaction setContentName(java.lang.String contentName) {
    this.contentName = contentName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCurrency() {
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public SubscriptionTransaction setCurrency(java.lang.String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDeviceId() {
    return deviceId;
  }

  /**
   * @param deviceId deviceId or {@code null} for none
   */
  public SubscriptionTransaction setDeviceId(java.lang.String deviceId) {
    this.deviceId = deviceId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMerchantName() {
    return merchantName;
  }

  /**
   * @param merchantName merchantName or {@code null} for none
   */
  public SubscriptionTransaction setMerchantName(java.lang.String merchantName) {
    this.merchantName = merchantName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getPrice() {
    return price;
  }

  /**
   * @param price price or {@code null} for none
   */
  public SubscriptionTransaction setPrice(java.lang.Double price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTransactionDate() {
    return transactionDate;
  }

  /**
   * @param transactionDate transactionDate or {@code null} for none
   */
  public SubscriptionTransaction setTransactionDate(java.lang.String transactionDate) {
    this.transactionDate = transactionDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTransactionId() {
    return transactionId;
  }

  /**
   * @param transactionId transactionId or {@code null} for none
   */
  public SubscriptionTransaction setTransactionId(java.lang.String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTransactionStatus() {
    return transactionStatus;
  }

  /**
   * @param transactionStatus transactionStatus or {@code null} for none
   */
  public SubscriptionTransaction setTransactionStatus(java.lang.String transactionStatus) {
    this.transactionStatus = transactionStatus;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public SubscriptionTransaction setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  /**
   * A name matching a declared key must carry a value of that field's type. Other names become
   * extra JSON entries.
   */
  @Override
  public SubscriptionTransaction set(String fieldName, Object value) {
    return (SubscriptionTransaction) super.set(fieldName, value);
  }

  /**
   * Narrowed to SubscriptionTransaction so no cast is needed.
   */
  @Override
  public SubscriptionTransaction clone() {
    return (SubscriptionTransaction) super.clone();
  }

}
