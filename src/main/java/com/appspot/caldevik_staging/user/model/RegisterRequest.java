package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for RegisterRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class RegisterRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<AdditionalServiceData> additionalServices;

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
  @Key("first_name")
  private java.lang.String firstName;

  /**
   * The value may be {@code null}.
   */
  @Key("ip_address")
  private java.lang.String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @Key("last_name")
  private java.lang.String lastName;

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
    // Returns the held list itself, so edits through it change what is serialized.
    return additionalServices;
  }

  /**
   * @param additionalServices additionalServices or {@code null} for none
   */
  public RegisterRequest setAdditionalServices(List<AdditionalServiceData> additionalServices) {
    // Stores the caller's list by reference, not a copy.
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
  public RegisterRequest setDevice(java.lang.String device) {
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
  public RegisterRequest setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFirstName() {
    // Mapped to "first_name". lastName uses "last_name".
    return firstName;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public RegisterRequest setFirstName(java.lang.String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIpAddress() {
    // Mapped to "ip_address".
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public RegisterRequest setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLastName() {
    return lastName;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public RegisterRequest setLastName(java.lang.String lastName) {
    this.lastName = lastName;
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
  public RegisterRequest setPassword(java.lang.String password) {
    // Stored and serialized as given, since this class applies no check or transformation.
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
  public RegisterRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getRememberMe() {
    // Null leaves the key out of the JSON rather than sending false.
    return rememberMe;
  }

  /**
   * @param rememberMe rememberMe or {@code null} for none
   */
  public RegisterRequest setRememberMe(java.lang.Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names are matched as JSON keys, so "last_name" fills
   * lastName, while "lastName" becomes a separate extra key.
   */
  @Override
  public RegisterRequest set(String fieldName, Object value) {
    return (RegisterRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public RegisterRequest clone() {
    return (RegisterRequest) super.clone();
  }

}
