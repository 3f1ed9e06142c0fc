package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CreditCardListReqeust.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CreditCardListReqeust extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String action;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String device;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("ip_address")
  private String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_access_token")
  private String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getAction() {
    // With no explicit key the JSON name is "action". No allowed values are checked here.
    return action;
  }

  /**
   * @param action action or {@code null} for none
   */
  public CreditCardListReqeust setAction(String action) {
    this.action = action;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAppVersion() {
    // Read from "app_version"; the underscore key is fixed by the annotation, not by the field
    // name.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CreditCardListReqeust setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDevice() {
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public CreditCardListReqeust setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIpAddress() {
    // Read from "ip_address", and null when absent.
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public CreditCardListReqeust setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPlatform() {
    return platform;
  }

  /**
   * @param platform platform or {@code null} for none
   */
  public CreditCardListReqeust setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserAccessToken() {
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public CreditCardListReqeust setUserAccessToken(String userAccessToken) {
    // Returns this so calls can chain. Null leaves "user_access_token" out of the output.
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public CreditCardListReqeust setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public CreditCardListReqeust set(String fieldName, Object value) {
    // A name that matches a declared key sets that field; any other name is stored as an extra
    // JSON entry.
    return (CreditCardListReqeust) super.set(fieldName, value);
  }

  @Override
  public CreditCardListReqeust clone() {
    // The cast holds because cloning keeps the runtime class.
    return (CreditCardListReqeust) super.clone();
  }

}
