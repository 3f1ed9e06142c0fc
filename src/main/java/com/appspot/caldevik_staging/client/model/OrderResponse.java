package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for OrderResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class OrderResponse extends com.google.api.client.json.GenericJson {

    /**
     * Does order allow purchasing of non owned materials of owners (like scholery)
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("allow_bulk")
    private java.lang.Boolean allowBulk;

    /**
     * CartID to be displayed to the user
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("cart_id")
    private java.lang.String cartId;

    /**
     * Upsell available for this order
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("credit_offers")
    private java.util.List<CreditOffer> creditOffers;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Credits credits;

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
    @com.google.api.client.util.Key("getByCountry_microseconds")
    private java.lang.Double getByCountryMicroseconds;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Language language;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<java.lang.String> messages;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private PromoCodeAllowed promocode;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Receipt receipt;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private Shipping shipping;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean success;

    /**
     * Upsell offers available for this order
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<Upsell> upsell;

    /**
     * Does order allow purchasing of non owned materials of owners (like scholery)
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getAllowBulk() {
        // Keys absent from the parsed JSON leave their fields null. Keys not declared here stay
        // readable by name through get on the generic map.
        return allowBulk;
    }

    /**
     * Does order allow purchasing of non owned materials of owners (like scholery)
     * @param allowBulk allowBulk or {@code null} for none
     */
    public OrderResponse setAllowBulk(java.lang.Boolean allowBulk) {
        this.allowBulk = allowBulk;
        return this;
    }

    /**
     * CartID to be displayed to the user
     * @return value or {@code null} for none
     */
    public java.lang.String getCartId() {
        return cartId;
    }

    /**
     * CartID to be displayed to the user
     * @param cartId cartId or {@code null} for none
     */
    public OrderResponse setCartId(java.lang.String cartId) {
        this.cartId = cartId;
        return this;
    }

    /**
     * Upsell available for this order
     * @return value or {@code null} for none
     */
    public java.util.List<CreditOffer> getCreditOffers() {
        // Parsed from "credit_offers". An absent key gives null, while an empty array gives an
        // empty list.
        return creditOffers;
    }

    /**
     * Upsell available for this order
     * @param creditOffers creditOffers or {@code null} for none
     */
    public OrderResponse setCreditOffers(java.util.List<CreditOffer> creditOffers) {
        this.creditOffers = creditOffers;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Credits getCredits() {
        return credits;
    }

    /**
     * @param credits credits or {@code null} for none
     */
    public OrderResponse setCredits(Credits credits) {
        this.credits = credits;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getErrorCode() {
        return errorCode;
    }

    /**
     * @param errorCode errorCode or {@code null} for none
     */
    public OrderResponse setErrorCode(java.lang.Integer errorCode) {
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
    public OrderResponse setErrorMessage(java.lang.String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Double getGetByCountryMicroseconds() {
        // The Java field itself starts with "get", hence the doubled getter name. Its wire key
        // "getByCountry_microseconds" mixes cases and must match exactly, because key lookup is
        // case-sensitive.
        return getByCountryMicroseconds;
    }

    /**
     * @param getByCountryMicroseconds getByCountryMicroseconds or {@code null} for none
     */
    public OrderResponse setGetByCountryMicroseconds(java.lang.Double getByCountryMicroseconds) {
        this.getByCountryMicroseconds = getByCountryMicroseconds;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Language getLanguage() {
        return language;
    }

    /**
     * @param language language or {@code null} for none
     */
    public OrderResponse setLanguage(Language language) {
        this.language = language;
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
    public OrderResponse setMessages(java.util.List<java.lang.String> messages) {
        this.messages = messages;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public PromoCodeAllowed getPromocode() {
        return promocode;
    }

    /**
     * @param promocode promocode or {@code null} for none
     */
    public OrderResponse setPromocode(PromoCodeAllowed promocode) {
        this.promocode = promocode;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Receipt getReceipt() {
        return receipt;
    }

    /**
     * @param receipt receipt or {@code null} for none
     */
    public OrderResponse setReceipt(Receipt receipt) {
        this.receipt = receipt;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public Shipping getShipping() {
        return shipping;
    }

    /**
     * @param shipping shipping or {@code null} for none
     */
    public OrderResponse setShipping(Shipping shipping) {
        this.shipping = shipping;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getSuccess() {
        // This may be null when the key is absent. Unboxing it directly throws
        // NullPointerException, and nothing here ties it to errorCode.
        return success;
    }

    /**
     * @param success success or {@code null} for none
     */
    public OrderResponse setSuccess(java.lang.Boolean success) {
        this.success = success;
        return this;
    }

    /**
     * Upsell offers available for this order
     * @return value or {@code null} for none
     */
    public java.util.List<Upsell> getUpsell() {
        return upsell;
    }

    /**
     * Upsell offers available for this order
     * @param upsell upsell or {@code null} for none
     */
    public OrderResponse setUpsell(java.util.List<Upsell> upsell) {
        this.upsell = upsell;
        return this;
    }

    @Override
    public OrderResponse set(String fieldName, Object value) {
        // Lookup uses the wire key. set("cart_id", "A1") writes cartId, while set("cartId", "A1")
        // adds a separate key.
        return (OrderResponse) super.set(fieldName, value);
    }

    @Override
    public OrderResponse clone() {
        // The cast holds because the copy keeps this object's runtime class.
        return (OrderResponse) super.clone();
    }

    static {
        // references the list element types
        com.google.api.client.util.Data.nullOf(CreditOffer.class);
        // As with the call above, this exists for its direct reference to a list element class.
        // The null placeholder it returns is discarded.
        com.google.api.client.util.Data.nullOf(Upsell.class);
    }

}
