package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Money.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Money extends com.google.api.client.json.GenericJson {

    /**
     * BigDecimal resolves to a type in this package, since nothing is imported and java.lang has
     * none. It is not java.math.BigDecimal.
     */
    @com.google.api.client.util.Key
    private BigDecimal amount;

    @com.google.api.client.util.Key
    private BigDecimal amountMajor;

    /**
     * An Integer holds at most 2147483647. Larger major amounts fit only the Long or BigDecimal
     * fields.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer amountMajorInt;

    /**
     * JsonString makes this Long travel as a JSON string, e.g. "9007199254740993". As a JSON
     * number, a reader holding numbers as doubles would round it to 9007199254740992, because
     * doubles are exact only up to 2^53. Parsing likewise expects a string here.
     */
    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private java.lang.Long amountMajorLong;

    @com.google.api.client.util.Key
    private BigDecimal amountMinor;

    @com.google.api.client.util.Key
    private java.lang.Integer amountMinorInt;

    @com.google.api.client.json.JsonString
    @com.google.api.client.util.Key
    private java.lang.Long amountMinorLong;

    @com.google.api.client.util.Key
    private CurrencyUnit currencyUnit;

    @com.google.api.client.util.Key
    private java.lang.Integer minorPart;

    /**
     * The amounts, sign flags, scale and minorPart are independent values. setAmount updates none
     * of the others, so a caller changing one must set the matching rest. A null flag means the
     * key was absent, not false.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean negative;

    @com.google.api.client.util.Key
    private java.lang.Boolean negativeOrZero;

    @com.google.api.client.util.Key
    private java.lang.Boolean positive;

    @com.google.api.client.util.Key
    private java.lang.Boolean positiveOrZero;

    @com.google.api.client.util.Key
    private java.lang.Integer scale;

    @com.google.api.client.util.Key
    private java.lang.Boolean zero;

    /**
     * @return value or {@code null} for none
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @param amount amount or {@code null} for none
     */
    public Money setAmount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public BigDecimal getAmountMajor() {
        return amountMajor;
    }

    /**
     * @param amountMajor amountMajor or {@code null} for none
     */
    public Money setAmountMajor(BigDecimal amountMajor) {
        this.amountMajor = amountMajor;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getAmountMajorInt() {
        return amountMajorInt;
    }

    /**
     * @param amountMajorInt amountMajorInt or {@code null} for none
     */
    public Money setAmountMajorInt(java.lang.Integer amountMajorInt) {
        this.amountMajorInt = amountMajorInt;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Long getAmountMajorLong() {
        return amountMajorLong;
    }

    /**
     * @param amountMajorLong amountMajorLong or {@code null} for none
     */
    public Money setAmountMajorLong(java.lang.Long amountMajorLong) {
        this.amountMajorLong = amountMajorLong;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public BigDecimal getAmountMinor() {
        return amountMinor;
    }

    /**
     * @param amountMinor amountMinor or {@code null} for none
     */
    public Money setAmountMinor(BigDecimal amountMinor) {
        this.amountMinor = amountMinor;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getAmountMinorInt() {
        return amountMinorInt;
    }

    /**
     * @param amountMinorInt amountMinorInt or {@code null} for none
     */
    public Money setAmountMinorInt(java.lang.Integer amountMinorInt) {
        this.amountMinorInt = amountMinorInt;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Long getAmountMinorLong() {
        return amountMinorLong;
    }

    /**
     * @param amountMinorLong amountMinorLong or {@code null} for none
     */
    public Money setAmountMinorLong(java.lang.Long amountMinorLong) {
        this.amountMinorLong = amountMinorLong;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public CurrencyUnit getCurrencyUnit() {
        return currencyUnit;
    }

    /**
     * @param currencyUnit currencyUnit or {@code null} for none
     */
    public Money setCurrencyUnit(CurrencyUnit currencyUnit) {
        this.currencyUnit = currencyUnit;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getMinorPart() {
        return minorPart;
    }

    /**
     * @param minorPart minorPart or {@code null} for none
     */
    public Money setMinorPart(java.lang.Integer minorPart) {
        this.minorPart = minorPart;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getNegative() {
        return negative;
    }

    /**
     * @param negative negative or {@code null} for none
     */
    public Money setNegative(java.lang.Boolean negative) {
        this.negative = negative;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getNegativeOrZero() {
        return negativeOrZero;
    }

    /**
     * @param negativeOrZero negativeOrZero or {@code null} for none
     */
    public Money setNegativeOrZero(java.lang.Boolean negativeOrZero) {
        this.negativeOrZero = negativeOrZero;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getPositive() {
        return positive;
    }

    /**
     * @param positive positive or {@code null} for none
     */
    public Money setPositive(java.lang.Boolean positive) {
        this.positive = positive;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getPositiveOrZero() {
        return positiveOrZero;
    }

    /**
     * @param positiveOrZero positiveOrZero or {@code null} for none
     */
    public Money setPositiveOrZero(java.lang.Boolean positiveOrZero) {
        this.positiveOrZero = positiveOrZero;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getScale() {
        return scale;
    }

    /**
     * @param scale scale or {@code null} for none
     */
    public Money setScale(java.lang.Integer scale) {
        this.scale = scale;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getZero() {
        return zero;
    }

    /**
     * @param zero zero or {@code null} for none
     */
    public Money setZero(java.lang.Boolean zero) {
        this.zero = zero;
        return this;
    }

    @Override
    public Money set(String fieldName, Object value) {
        // A name matching a declared key writes that field, e.g. set("zero", true) equals
        // setZero(true).
        return (Money) super.set(fieldName, value);
    }

    @Override
    public Money clone() {
        // The cast holds because the copy keeps this object's runtime class.
        return (Money) super.clone();
    }

}
