package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for AdditionalServiceData.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class AdditionalServiceData extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String customerIdentifier;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String redirectUrl;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String service;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String token;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Boolean trial;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCustomerIdentifier() {
    return customerIdentifier;
  }

  /**
   * @param customerIdentifier customerIdentifier or {@code null} for none
   */
  public AdditionalServiceData setCustomerIdentifier(java.lang.String customerIdentifier) {
    this.customerIdentifier = customerIdentifier;
    // Returns this so several setters can be chained in one expression.
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public AdditionalServiceData setId(java.lang.String id) {
    this.id = id;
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
  public AdditionalServiceData setRedirectUrl(java.lang.String redirectUrl) {
    this.redirectUrl = redirectUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getService() {
    return service;
  }

  /**
   * @param service service or {@code null} for none
   */
  public AdditionalServiceData setService(java.lang.String service) {
    this.service = service;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getToken() {
    return token;
  }

  /**
   * @param token token or {@code null} for none
   */
  public AdditionalServiceData setToken(java.lang.String token) {
    this.token = token;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getTrial() {
    // A null here means the key was absent. Unboxing it straight into a boolean throws
    // NullPointerException.
    return trial;
  }

  /**
   * @param trial trial or {@code null} for none
   */
  public AdditionalServiceData setTrial(java.lang.Boolean trial) {
    this.trial = trial;
    return this;
  }

  /**
   * Narrows the return type so chained calls stay typed as AdditionalServiceData. The name is
   * matched against the JSON key, so "redirectUrl" fills the declared field, and any other name is
   * kept as an extra key that is still serialized.
   */
  @Override
  public AdditionalServiceData set(String fieldName, Object value) {
    return (AdditionalServiceData) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class of this object.
   */
  @Override
  public AdditionalServiceData clone() {
    return (AdditionalServiceData) super.clone();
  }

}
