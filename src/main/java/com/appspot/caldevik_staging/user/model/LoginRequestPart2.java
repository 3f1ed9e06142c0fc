package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for LoginRequestPart2.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class LoginRequestPart2 extends GenericJson {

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
  @Key("app_version")
  private java.lang.String appVersion;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String device;

  /**
   * The value may be {@code null}.
   */
  @Key("ip_address")
  private java.lang.String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @Key("locale_country")
  private java.lang.String localeCountry;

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
  @Key("timezone_offset")
  private java.lang.Integer timezoneOffset;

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
  public List<AdditionalServiceData> getAdditionalServices() {
    // Returns the held list itself, so edits through it change what is serialized.
    return additionalServices;
  }

  /**
   * @param additionalServices additionalServices or {@code null} for none
   */
  public LoginRequestPart2 setAdditionalServices(List<AdditionalServiceData> additionalServices) {
    // Stores the caller's list by reference, not a copy.
    this.additionalServices = additionalServices;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppVersion() {
    // Mapped to the "app_version" JSON key.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public LoginRequestPart2 setAppVersion(java.lang.String appVersion) {
    this.appVersion = appVersion;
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
  public LoginRequestPart2 setDevice(java.lang.String device) {
    this.device = device;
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
  public LoginRequestPart2 setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLocaleCountry() {
    // Mapped to the "locale_country" JSON key.
    return localeCountry;
  }

  /**
   * @param localeCountry localeCountry or {@code null} for none
   */
  public LoginRequestPart2 setLocaleCountry(java.lang.String localeCountry) {
    this.localeCountry = localeCountry;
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
  public LoginRequestPart2 setPlatform(java.lang.String platform) {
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
  public LoginRequestPart2 setRememberMe(java.lang.Boolean rememberMe) {
    this.rememberMe = rememberMe;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getTimezoneOffset() {
    // A plain JSON integer under "timezone_offset". Null leaves the key out rather than sending 0.
    return timezoneOffset;
  }

  /**
   * @param timezoneOffset timezoneOffset or {@code null} for none
   */
  public LoginRequestPart2 setTimezoneOffset(java.lang.Integer timezoneOffset) {
    // Integer rather than int, so an unset value stays distinguishable from zero.
    this.timezoneOffset = timezoneOffset;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    // Mapped to "user_access_token". userId likewise uses "user_id".
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public LoginRequestPart2 setUserAccessToken(java.lang.String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public LoginRequestPart2 setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names are matched as JSON keys, so "timezone_offset"
   * fills timezoneOffset, while "timezoneOffset" is kept as a separate extra key and serialized
   * too.
   */
  @Override
  public LoginRequestPart2 set(String fieldName, Object value) {
    return (LoginRequestPart2) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public LoginRequestPart2 clone() {
    return (LoginRequestPart2) super.clone();
  }

}
