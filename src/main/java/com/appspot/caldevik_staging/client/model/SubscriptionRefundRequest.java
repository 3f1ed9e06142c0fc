package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for SubscriptionRefundRequest.
 */
@SuppressWarnings("javadoc")
public final class SubscriptionRefundRequest extends com.google.api.client.json.GenericJson {

  /**
   * A Float, not the Double used for prices elsewhere, so it has single precision. For example,
   * 0.1f widened to double reads 0.10000000149011612.
   */
  @com.google.api.client.util.Key
  private java.lang.Float amount;

  @com.google.api.client.util.Key
  private java.lang.String currency;

  /**
   * msisdn is a plain string. No format check happens in this class.
   */
  @com.google.api.client.util.Key
  private java.lang.String msisdn;

  @com.google.api.client.util.Key
  private java.lang.String reason;

  @com.google.api.client.util.Key
  private java.lang.String requester;

  @com.google.api.client.util.Key
  private java.lang.String transactionId;

  /**
   * JsonString makes the Long travel as a JSON string. A userId of 42 is written as "42" and
   * parsed back into a Long on read.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.lang.Long userId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Float getAmount() {
    return amount;
  }

  /**
   * @param amount amount or {@code null} for none
   */
  public SubscriptionRefundRequest setAmount(java.lang.Float amount) {
    this.amount = amount;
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
  public SubscriptionRefundRequest setCurrency(java.lang.String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMsisdn() {
    return msisdn;
  }

  /**
   * @param msisdn msisdn or {@code null} for none
   */
  public SubscriptionRefundRequest setMsisdn(java.lang.String msisdn) {
    this.msisdn = msisdn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getReason() {
    return reason;
  }

  /**
   * @param reason reason or {@code null} for none
   */
  public SubscriptionRefundRequest setReason(java.lang.String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getRequester() {
    return requester;
  }

  /**
   * @param requester requester or {@code null} for none
   */
  public SubscriptionRefundRequest setRequester(java.lang.String requester) {
    this.requester = requester;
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
  public SubscriptionRefundRequest setTransactionId(java.lang.String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public SubscriptionRefundRequest setUserId(java.lang.Long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Names that match no declared key are kept as extra JSON entries.
   */
  @Override
  public SubscriptionRefundRequest set(String fieldName, Object value) {
    return (SubscriptionRefundRequest) super.set(fieldName, value);
  }

  /**
   * The narrowed return type avoids a cast at call sites.
   */
  @Override
  public SubscriptionRefundRequest clone() {
    return (SubscriptionRefundRequest) super.clone();
  }

}
