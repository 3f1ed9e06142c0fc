package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for FbLoginRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class FbLoginRequest extends GenericJson {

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
  @Key("fb_id")
  private java.lang.String fbId;

  /**
   * The value may be {@code null}.
   */
  @Key("ip_address")
  private java.lang.String ipAddress;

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
   * The value may be {@code null}.
   */
  @Key("user_access_token")
  private java.lang.String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @Key("user_id")
  private java.lang.String userId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAccessToken() {
    // Read from the "access_token" JSON key. The camel-case name exists only on the Java side.
    return accessToken;
  }

  /**
   * @param accessToken accessToken or {@code null} for none
   */
  public FbLoginRequest setAccessToken(java.lang.String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<AdditionalServiceData> getAdditionalServices() {
    // Returns the held list itself, so edits through it change the serialized request.
    return additionalServices;
  }

  /**
   * @param additionalServices additionalServices or {@code null} for none
   */
  public FbLoginRequest setAdditionalServices(List<AdditionalServiceData> additionalServices) {
    // Stores the caller's list by reference rather than a copy.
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
  public FbLoginRequest setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFbId() {
    // Mapped to the "fb_id" JSON key.
    return fbId;
  }

  /**
   * @param fbId fbId or {@code null} for none
   */
  public FbLoginRequest setFbId(java.lang.String fbId) {
    this.fbId = fbId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIpAddress() {
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public FbLoginRequest setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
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
  public FbLoginRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getRememberMe() {
    // Null leaves the key out of the JSON instead of sending false.
    return rememberMe;
  }

  /**
   * @param rememberMe rememberMe or {@code null} for none
   */
  public FbLoginRequest setRememberMe(java.lang.Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    // Mapped to "user_access_token", a separate key from "access_token". The two fields are
    // independent.
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public FbLoginRequest setUserAccessToken(java.lang.String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    // Mapped to the "user_id" JSON key.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public FbLoginRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names are matched against JSON keys, so "user_id" sets
   * userId, while "userId" becomes an extra key sent alongside it.
   */
  @Override
  public FbLoginRequest set(String fieldName, Object value) {
    return (FbLoginRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public FbLoginRequest clone() {
    return (FbLoginRequest) super.clone();
  }

}
