package com.caldevik.facebook.model;

/**
 * Model definition for Currency.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Currency extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private BigDecimal currencyExchange;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private BigDecimal currencyExchangeInverse;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private BigDecimal currencyOffset;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String userCurrency;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public BigDecimal getCurrencyExchange() {
        // BigDecimal has no import, so it resolves to a type in this package, not java.math.
        // Adding an import would change how this field maps.
        return currencyExchange;
    }

    /**
     * Value may be {@code null}.
     *
     * @param currencyExchange currencyExchange or {@code null} for none
     */
    public Currency setCurrencyExchange(BigDecimal currencyExchange) {
        // The exchange value and its inverse are separate fields. Setting one never recomputes the
        // other, so callers must keep the pair consistent.
        this.currencyExchange = currencyExchange;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public BigDecimal getCurrencyExchangeInverse() {
        return currencyExchangeInverse;
    }

    /**
     * Value may be {@code null}.
     *
     * @param currencyExchangeInverse currencyExchangeInverse or {@code null} for none
     */
    public Currency setCurrencyExchangeInverse(BigDecimal currencyExchangeInverse) {
        this.currencyExchangeInverse = currencyExchangeInverse;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public BigDecimal getCurrencyOffset() {
        // Null here means the property was absent, which is distinct from a zero offset.
        return currencyOffset;
    }

    /**
     * Value may be {@code null}.
     *
     * @param currencyOffset currencyOffset or {@code null} for none
     */
    public Currency setCurrencyOffset(BigDecimal currencyOffset) {
        this.currencyOffset = currencyOffset;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getUserCurrency() {
        return userCurrency;
    }

    /**
     * Value may be {@code null}.
     *
     * @param userCurrency userCurrency or {@code null} for none
     */
    public Currency setUserCurrency(java.lang.String userCurrency) {
        this.userCurrency = userCurrency;
        return this;
    }

    /**
     * Overridden only to narrow the return type for chaining.
     */
    @Override
    public Currency set(String fieldName, Object value) {
        return (Currency) super.set(fieldName, value);
    }

    @Override
    public Currency clone() {
        return (Currency) super.clone();
    }

}
