package com.appspot.caldevik_staging.client.model;

/**
 * CBRecipient
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class CBRecipient extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String address1;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String address2;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String city;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String countryCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String postcode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String state;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAddress1() {
    // Returns the stored value, or null when absent.
    return address1;
  }

  /**
   * @param address1 address1 or {@code null} for none
   */
  public CBRecipient setAddress1(java.lang.String address1) {
    this.address1 = address1;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAddress2() {
    return address2;
  }

  /**
   * @param address2 address2 or {@code null} for none
   */
  public CBRecipient setAddress2(java.lang.String address2) {
    this.address2 = address2;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public CBRecipient setCity(java.lang.String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCountryCode() {
    // Bare @Key, so the JSON key is "countryCode", unlike the "country_code" key in AddressExtra.
    // Copying between the two models has to go through the getters, not raw keys.
    return countryCode;
  }

  /**
   * @param countryCode countryCode or {@code null} for none
   */
  public CBRecipient setCountryCode(java.lang.String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public CBRecipient setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPostcode() {
    // The JSON key is "postcode"; AddressExtra uses "postal_code" instead.
    return postcode;
  }

  /**
   * @param postcode postcode or {@code null} for none
   */
  public CBRecipient setPostcode(java.lang.String postcode) {
    this.postcode = postcode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getState() {
    // AddressExtra has no matching field. Nothing checks this value against countryCode.
    return state;
  }

  /**
   * @param state state or {@code null} for none
   */
  public CBRecipient setState(java.lang.String state) {
    this.state = state;
    return this;
  }

  @Override
  public CBRecipient set(String fieldName, Object value) {
    // fieldName is the JSON key, which here equals the Java field name for every field.
    return (CBRecipient) super.set(fieldName, value);
  }

  @Override
  public CBRecipient clone() {
    return (CBRecipient) super.clone();
  }

}
