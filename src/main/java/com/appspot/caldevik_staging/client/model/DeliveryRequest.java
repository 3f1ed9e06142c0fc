package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for DeliveryRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class DeliveryRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("app_version")
  private java.lang.String appVersion;

  /**
   * The value may be {@code null}.
   */
  @Key("country_code")
  private java.lang.String countryCode;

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
  @Key("mailing_date")
  private java.lang.String mailingDate;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String platform;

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
  public java.lang.String getAppVersion() {
    // The JSON key is "app_version", not the field name; the other snake_case keys here follow the
    // same rule.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public DeliveryRequest setAppVersion(java.lang.String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCountryCode() {
    return countryCode;
  }

  /**
   * @param countryCode countryCode or {@code null} for none
   */
  public DeliveryRequest setCountryCode(java.lang.String countryCode) {
    this.countryCode = countryCode;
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
  public DeliveryRequest setDevice(java.lang.String device) {
    this.device = device;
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
  public DeliveryRequest setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getMailingDate() {
    // Kept as a plain string; no date format is parsed or checked here.
    return mailingDate;
  }

  /**
   * @param mailingDate mailingDate or {@code null} for none
   */
  public DeliveryRequest setMailingDate(java.lang.String mailingDate) {
    this.mailingDate = mailingDate;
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
  public DeliveryRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public DeliveryRequest setUserAccessToken(java.lang.String userAccessToken) {
    // Null leaves "user_access_token" out of the serialized request.
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    // A String here, so no @JsonString is needed; the id travels as whatever text was set.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public DeliveryRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * The name is the JSON key. set("app_version", v) fills appVersion, while set("appVersion", v)
   * lands among the unknown keys and is sent as a second key.
   */
  @Override
  public DeliveryRequest set(String fieldName, Object value) {
    return (DeliveryRequest) super.set(fieldName, value);
  }

  @Override
  public DeliveryRequest clone() {
    // The cast holds since cloning keeps the runtime class; every field here is a string, so the
    // clone shares only immutable values.
    return (DeliveryRequest) super.clone();
  }

}
