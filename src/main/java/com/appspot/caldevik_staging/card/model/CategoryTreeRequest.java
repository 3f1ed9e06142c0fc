package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for CategoryTreeRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CategoryTreeRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private java.lang.String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String device;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("ip_address")
  private java.lang.String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String uat;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private java.lang.String userId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppVersion() {
    // Sent under "app_version". Renaming the field does not change the key.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CategoryTreeRequest setAppVersion(java.lang.String appVersion) {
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
  public CategoryTreeRequest setDevice(java.lang.String device) {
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
  public CategoryTreeRequest setIpAddress(java.lang.String ipAddress) {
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
  public CategoryTreeRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUat() {
    // The bare @Key makes "uat" the wire name, tied to this field's name. It is separate from
    // "user_access_token", and setting one leaves the other null.
    return uat;
  }

  /**
   * @param uat uat or {@code null} for none
   */
  public CategoryTreeRequest setUat(java.lang.String uat) {
    this.uat = uat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    // Sent as "user_access_token" exactly as given. Null omits the key.
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public CategoryTreeRequest setUserAccessToken(java.lang.String userAccessToken) {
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
  public CategoryTreeRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Dynamic names must be wire names such as "user_id". Any other name is added as an extra key.
   */
  @Override
  public CategoryTreeRequest set(String fieldName, Object value) {
    return (CategoryTreeRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because Object.clone keeps the runtime class.
   */
  @Override
  public CategoryTreeRequest clone() {
    return (CategoryTreeRequest) super.clone();
  }

}
