package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for OrderList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class OrderList extends com.google.api.client.json.GenericJson {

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
    private java.util.List<java.lang.String> messages;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<Order> orders;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean success;

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getErrorCode() {
        // Nothing here ties success to errorCode or errorMessage. Each is read independently and
        // may be null. When the key is absent, if (list.getSuccess()) throws NullPointerException
        // on unboxing.
        return errorCode;
    }

    /**
     * @param errorCode errorCode or {@code null} for none
     */
    public OrderList setErrorCode(java.lang.Integer errorCode) {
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
    public OrderList setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<java.lang.String> getMessages() {
        return messages;
    }

    /**
     * @param messages messages or {@code null} for none
     */
    public OrderList setMessages(java.util.List<java.lang.String> messages) {
        this.messages = messages;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.util.List<Order> getOrders() {
        // An absent key leaves null, while "orders": [] gives an empty list, so callers handle
        // both.
        return orders;
    }

    /**
     * @param orders orders or {@code null} for none
     */
    public OrderList setOrders(java.util.List<Order> orders) {
        this.orders = orders;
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
    public OrderList setSuccess(java.lang.Boolean success) {
        this.success = success;
        return this;
    }

    @Override
    public OrderList set(String fieldName, Object value) {
        // A name matching a declared key writes that field. Other names are kept in the generic
        // map.
        return (OrderList) super.set(fieldName, value);
    }

    @Override
    public OrderList clone() {
        // The cast holds because the copy keeps this object's runtime class.
        return (OrderList) super.clone();
    }

}
