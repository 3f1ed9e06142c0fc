package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for EmailLoginRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class EmailLoginRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<AdditionalServiceData> additionalServices;
  static {
    // references AdditionalServiceData directly from this class
    Data.nullOf(AdditionalServiceData.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String device;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String email;

  /**
   * The value may be {@code null}.
   */
  @Key("ip_address")
  private java.lang.String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String password;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String platform;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Boolean rememberMe;

  /**
   * @return value or {@code null} for none
   */
  public List<AdditionalServiceData> getAdditionalServices() {
    // Returns the held list itself, so changes made through it alter what this request will
    // serialize.
    return additionalServices;
  }

  /**
   * @param additionalServices additionalServices or {@code null} for none
   */
  public EmailLoginRequest setAdditionalServices(List<AdditionalServiceData> additionalServices) {
    // Keeps the caller's list by reference, so later edits to that list still reach the request.
    this.additionalServices = additionalServices;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDevice() {
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public EmailLoginRequest setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public EmailLoginRequest setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIpAddress() {
    // The JSON key is "ip_address", not the Java field name.
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public EmailLoginRequest setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPassword() {
    return password;
  }

  /**
   * @param password password or {@code null} for none
   */
  public EmailLoginRequest setPassword(java.lang.String password) {
    this.password = password;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPlatform() {
    return platform;
  }

  /**
   * @param platform platform or {@code null} for none
   */
  public EmailLoginRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getRememberMe() {
    // Null means the key is left out of the JSON, which is not the same as sending false.
    return rememberMe;
  }

  /**
   * @param rememberMe rememberMe or {@code null} for none
   */
  public EmailLoginRequest setRememberMe(java.lang.Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * Narrows the return type for chaining. The name must be the JSON key, so "ip_address" sets the
   * ipAddress field, while "ipAddress" would add a separate extra key.
   */
  @Override
  public EmailLoginRequest set(String fieldName, Object value) {
    return (EmailLoginRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public EmailLoginRequest clone() {
    return (EmailLoginRequest) super.clone();
  }

}
