package com.appspot.caldevik_staging.client.model;

/**
 * This is the response model for the Vodafone Payment API
 */
public final class VodafonePaymentResponse extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer errorCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String errorMessage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String externalTransactionId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> messages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private CBOrder order;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String orderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String paymentStatus;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String paymentType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String redirectUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String shippingDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    // errorCode is likewise nullable, and an absent code reads as null, not 0.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public VodafonePaymentResponse setErrorCode(java.lang.Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public VodafonePaymentResponse setErrorMessage(java.lang.String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getExternalTransactionId() {
    return externalTransactionId;
  }

  /**
   * @param externalTransactionId externalTransactionId or {@code null} for none
   */
  public VodafonePaymentResponse setExternalTransactionId(java.lang.String externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getMessages() {
    // messages may be null rather than an empty list, so check it before iterating.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public VodafonePaymentResponse setMessages(java.util.List<java.lang.String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public CBOrder getOrder() {
    return order;
  }

  /**
   * @param order order or {@code null} for none
   */
  public VodafonePaymentResponse setOrder(CBOrder order) {
    this.order = order;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public VodafonePaymentResponse setOrderId(java.lang.String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPaymentStatus() {
    return paymentStatus;
  }

  /**
   * @param paymentStatus paymentStatus or {@code null} for none
   */
  public VodafonePaymentResponse setPaymentStatus(java.lang.String paymentStatus) {
    this.paymentStatus = paymentStatus;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPaymentType() {
    return paymentType;
  }

  /**
   * @param paymentType paymentType or {@code null} for none
   */
  public VodafonePaymentResponse setPaymentType(java.lang.String paymentType) {
    this.paymentType = paymentType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getRedirectUrl() {
    return redirectUrl;
  }

  /**
   * @param redirectUrl redirectUrl or {@code null} for none
   */
  public VodafonePaymentResponse setRedirectUrl(java.lang.String redirectUrl) {
    this.redirectUrl = redirectUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getShippingDate() {
    // The shipping date is a plain string here too, with no parsing.
    return shippingDate;
  }

  /**
   * @param shippingDate shippingDate or {@code null} for none
   */
  public VodafonePaymentResponse setShippingDate(java.lang.String shippingDate) {
    this.shippingDate = shippingDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSuccess() {
    // success is a Boolean, so null is a third state beside true and false. Unboxing it into a
    // boolean throws NullPointerException when it is null.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public VodafonePaymentResponse setSuccess(java.lang.Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public VodafonePaymentResponse set(String fieldName, Object value) {
    return (VodafonePaymentResponse) super.set(fieldName, value);
  }

  /**
   * The cast relies on the inherited clone returning an object of this same class.
   */
  @Override
  public VodafonePaymentResponse clone() {
    return (VodafonePaymentResponse) super.clone();
  }

}
