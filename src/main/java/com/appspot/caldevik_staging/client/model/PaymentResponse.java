package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for PaymentResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class PaymentResponse extends com.google.api.client.json.GenericJson {

    /**
     * Internal error code. Returned just in case of failure
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer errorCode;

    /**
     * Internal error message. Returned just in case of failure
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String errorMessage;

    /**
     * Transaction id given by Payment Service Provider
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String externalTransactionId;

    /**
     * Any messages (in case of failure) if exist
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
     * Order id assigned to this order
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String orderId;

    /**
     * Payment status according to PaymentStates object. Payment Service provider gives it
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String paymentStatus;

    /**
     * Type of the payment
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String paymentType;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String shippingDate;

    /**
     * Indicating whether operation was successful
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean success;

    /**
     * Internal error code. Returned just in case of failure
     * @return value or {@code null} for none
     */
    public java.lang.Integer getErrorCode() {
        // Every key here is the Java field name itself, with no Key string. Renaming a field
        // changes the JSON key and stops that value from being read.
        return errorCode;
    }

    /**
     * Internal error code. Returned just in case of failure
     * @param errorCode errorCode or {@code null} for none
     */
    public PaymentResponse setErrorCode(java.lang.Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Internal error message. Returned just in case of failure
     * @return value or {@code null} for none
     */
    public java.lang.String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Internal error message. Returned just in case of failure
     * @param errorMessage errorMessage or {@code null} for none
     */
    public PaymentResponse setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Transaction id given by Payment Service Provider
     * @return value or {@code null} for none
     */
    public java.lang.String getExternalTransactionId() {
        return externalTransactionId;
    }

    /**
     * Transaction id given by Payment Service Provider
     * @param externalTransactionId externalTransactionId or {@code null} for none
     */
    public PaymentResponse setExternalTransactionId(java.lang.String externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
        return this;
    }

    /**
     * Any messages (in case of failure) if exist
     * @return value or {@code null} for none
     */
    public java.util.List<java.lang.String> getMessages() {
        return messages;
    }

    /**
     * Any messages (in case of failure) if exist
     * @param messages messages or {@code null} for none
     */
    public PaymentResponse setMessages(java.util.List<java.lang.String> messages) {
        this.messages = messages;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public CBOrder getOrder() {
        // order and orderId are parsed independently. Neither fills the other, so either may be
        // null while the other is set.
        return order;
    }

    /**
     * @param order order or {@code null} for none
     */
    public PaymentResponse setOrder(CBOrder order) {
        this.order = order;
        return this;
    }

    /**
     * Order id assigned to this order
     * @return value or {@code null} for none
     */
    public java.lang.String getOrderId() {
        return orderId;
    }

    /**
     * Order id assigned to this order
     * @param orderId orderId or {@code null} for none
     */
    public PaymentResponse setOrderId(java.lang.String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Payment status according to PaymentStates object. Payment Service provider gives it
     * @return value or {@code null} for none
     */
    public java.lang.String getPaymentStatus() {
        // This is kept as a plain string. No mapping to constants happens here, so unrecognised
        // values pass through unchanged.
        return paymentStatus;
    }

    /**
     * Payment status according to PaymentStates object. Payment Service provider gives it
     * @param paymentStatus paymentStatus or {@code null} for none
     */
    public PaymentResponse setPaymentStatus(java.lang.String paymentStatus) {
        this.paymentStatus = paymentStatus;
        return this;
    }

    /**
     * Type of the payment
     * @return value or {@code null} for none
     */
    public java.lang.String getPaymentType() {
        return paymentType;
    }

    /**
     * Type of the payment
     * @param paymentType paymentType or {@code null} for none
     */
    public PaymentResponse setPaymentType(java.lang.String paymentType) {
        this.paymentType = paymentType;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.String getShippingDate() {
        // This is a string, not a parsed date. Its format is whatever the JSON held, and no
        // validation happens here.
        return shippingDate;
    }

    /**
     * @param shippingDate shippingDate or {@code null} for none
     */
    public PaymentResponse setShippingDate(java.lang.String shippingDate) {
        this.shippingDate = shippingDate;
        return this;
    }

    /**
     * Indicating whether operation was successful
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getSuccess() {
        // This may be null when the key is absent, so test it before unboxing to avoid a
        // NullPointerException.
        return success;
    }

    /**
     * Indicating whether operation was successful
     * @param success success or {@code null} for none
     */
    public PaymentResponse setSuccess(java.lang.Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public PaymentResponse set(String fieldName, Object value) {
        // A name matching a declared key writes that field, e.g. set("orderId", "7") equals
        // setOrderId("7").
        return (PaymentResponse) super.set(fieldName, value);
    }

    @Override
    public PaymentResponse clone() {
        // The cast holds because the copy keeps this object's runtime class.
        return (PaymentResponse) super.clone();
    }

}
