package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for InitiateRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class InitiateRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String currency;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String token;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public String getCurrency() {
    // currency is free text. This class does no check against a code list and no case
    // normalisation.
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public InitiateRequest setCurrency(String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getToken() {
    // The token is stored and sent exactly as given, and may be null.
    return token;
  }

  /**
   * @param token token or {@code null} for none
   */
  public InitiateRequest setToken(String token) {
    this.token = token;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    // type uses a bare @Key, so the field name is the JSON key. Renaming it changes the wire name.
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public InitiateRequest setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * Returns this class for chaining. An undeclared name is kept as an extra map entry.
   */
  @Override
  public InitiateRequest set(String fieldName, Object value) {
    return (InitiateRequest) super.set(fieldName, value);
  }

  @Override
  public InitiateRequest clone() {
    return (InitiateRequest) super.clone();
  }

}
