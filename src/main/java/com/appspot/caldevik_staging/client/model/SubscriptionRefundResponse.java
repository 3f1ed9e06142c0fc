package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for SubscriptionRefundResponse.
 */
@SuppressWarnings("javadoc")
public final class SubscriptionRefundResponse extends com.google.api.client.json.GenericJson {

  /**
   * code and reason are free strings. This class sets no relation between them and success.
   */
  @com.google.api.client.util.Key
  private java.lang.String code;

  @com.google.api.client.util.Key
  private java.lang.String reason;

  /**
   * success is null when the key is absent, which is neither true nor false. Check for null before
   * unboxing.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  @com.google.api.client.util.Key
  private java.lang.String transactionId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCode() {
    return code;
  }

  /**
   * @param code code or {@code null} for none
   */
  public SubscriptionRefundResponse setCode(java.lang.String code) {
    this.code = code;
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
  public SubscriptionRefundResponse setReason(java.lang.String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSuccess() {
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public SubscriptionRefundResponse setSuccess(java.lang.Boolean success) {
    this.success = success;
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
  public SubscriptionRefundResponse setTransactionId(java.lang.String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  /**
   * A name with no declared key is stored as an extra entry rather than dropped.
   */
  @Override
  public SubscriptionRefundResponse set(String fieldName, Object value) {
    return (SubscriptionRefundResponse) super.set(fieldName, value);
  }

  /**
   * Narrowed to SubscriptionRefundResponse so no cast is needed.
   */
  @Override
  public SubscriptionRefundResponse clone() {
    return (SubscriptionRefundResponse) super.clone();
  }

}
