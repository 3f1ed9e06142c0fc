package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for GPlusLoginRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class GPlusLoginRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("access_token")
  private java.lang.String accessToken;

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
  @Key("first_name")
  private java.lang.String firstName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String gender;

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
  private java.lang.String platform;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Boolean rememberMe;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAccessToken() {
    // Read from the "access_token" JSON key.
    return accessToken;
  }

  /**
   * @param accessToken accessToken or {@code null} for none
   */
  public GPlusLoginRequest setAccessToken(java.lang.String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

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
  public GPlusLoginRequest setAdditionalServices(List<AdditionalServiceData> additionalServices) {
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
  public GPlusLoginRequest setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFirstName() {
    // Mapped to the "first_name" JSON key. lastName likewise uses "last_name".
    return firstName;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public GPlusLoginRequest setFirstName(java.lang.String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getGender() {
    // A plain string with no check in this class, so whatever the caller sets is sent as is.
    return gender;
  }

  /**
   * @param gender gender or {@code null} for none
   */
  public GPlusLoginRequest setGender(java.lang.String gender) {
    this.gender = gender;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIpAddress() {
    // Mapped to the "ip_address" JSON key.
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public GPlusLoginRequest setIpAddress(java.lang.String ipAddress) {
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
  public GPlusLoginRequest setLastName(java.lang.String lastName) {
    this.lastName = lastName;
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
  public GPlusLoginRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getRememberMe() {
    // Null leaves the key out of the JSON, which differs from sending false. Unboxing null throws
    // NullPointerException.
    return rememberMe;
  }

  /**
   * @param rememberMe rememberMe or {@code null} for none
   */
  public GPlusLoginRequest setRememberMe(java.lang.Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names are matched as JSON keys: "first_name" fills
   * firstName, but "firstName" would be stored as a separate extra key and serialized too.
   */
  @Override
  public GPlusLoginRequest set(String fieldName, Object value) {
    return (GPlusLoginRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public GPlusLoginRequest clone() {
    return (GPlusLoginRequest) super.clone();
  }

}
