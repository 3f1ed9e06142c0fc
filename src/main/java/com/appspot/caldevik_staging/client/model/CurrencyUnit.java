package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for CurrencyUnit.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CurrencyUnit extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String code;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> countryCodes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String currencyCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer decimalPlaces;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer defaultFractionDigits;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String numeric3Code;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer numericCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean pseudoCurrency;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String symbol;

  /**
   * @return value or {@code null} for none
   */
  public String getCode() {
    // Fields use no renamed JSON keys, so each travels under its own Java name, such as "code" or
    // "numeric3Code".
    return code;
  }

  /**
   * @param code code or {@code null} for none
   */
  public CurrencyUnit setCode(String code) {
    this.code = code;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getCountryCodes() {
    // Returns the stored list itself, not a copy, so adding or removing through it changes this
    // object and what it serializes.
    return countryCodes;
  }

  /**
   * @param countryCodes countryCodes or {@code null} for none
   */
  public CurrencyUnit setCountryCodes(java.util.List<String> countryCodes) {
    // Keeps the caller's list by reference, so later edits to that list show up here; null leaves
    // the key out of the serialized JSON.
    this.countryCodes = countryCodes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * @param currencyCode currencyCode or {@code null} for none
   */
  public CurrencyUnit setCurrencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDecimalPlaces() {
    // Boxed so an absent key stays null instead of reading as 0; unboxing this into an int without
    // a null check throws NullPointerException.
    return decimalPlaces;
  }

  /**
   * @param decimalPlaces decimalPlaces or {@code null} for none
   */
  public CurrencyUnit setDecimalPlaces(Integer decimalPlaces) {
    this.decimalPlaces = decimalPlaces;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getDefaultFractionDigits() {
    return defaultFractionDigits;
  }

  /**
   * @param defaultFractionDigits defaultFractionDigits or {@code null} for none
   */
  public CurrencyUnit setDefaultFractionDigits(Integer defaultFractionDigits) {
    this.defaultFractionDigits = defaultFractionDigits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNumeric3Code() {
    return numeric3Code;
  }

  /**
   * @param numeric3Code numeric3Code or {@code null} for none
   */
  public CurrencyUnit setNumeric3Code(String numeric3Code) {
    this.numeric3Code = numeric3Code;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getNumericCode() {
    return numericCode;
  }

  /**
   * @param numericCode numericCode or {@code null} for none
   */
  public CurrencyUnit setNumericCode(Integer numericCode) {
    this.numericCode = numericCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getPseudoCurrency() {
    // Null when the key was absent; Boolean.TRUE.equals(getPseudoCurrency()) treats that as false,
    // while a bare if on it throws.
    return pseudoCurrency;
  }

  /**
   * @param pseudoCurrency pseudoCurrency or {@code null} for none
   */
  public CurrencyUnit setPseudoCurrency(Boolean pseudoCurrency) {
    this.pseudoCurrency = pseudoCurrency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSymbol() {
    return symbol;
  }

  /**
   * @param symbol symbol or {@code null} for none
   */
  public CurrencyUnit setSymbol(String symbol) {
    this.symbol = symbol;
    return this;
  }

  @Override
  public CurrencyUnit set(String fieldName, Object value) {
    return (CurrencyUnit) super.set(fieldName, value);
  }

  /**
   * The cast holds because cloning keeps the runtime class; nested lists are copied too, so the
   * clone can change without touching this one.
   */
  @Override
  public CurrencyUnit clone() {
    return (CurrencyUnit) super.clone();
  }

}
