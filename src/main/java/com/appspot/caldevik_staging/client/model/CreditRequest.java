package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CreditRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CreditRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String cartId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String creditOfferId;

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
  public String getAppVersion() {
    // Read from "app_version", with an underscore.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CreditRequest setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCartId() {
    // cartId and creditOfferId have no explicit key, so their JSON names are the camel-case
    // "cartId" and "creditOfferId". Other keys here use underscores, such as "user_id".
    return cartId;
  }

  /**
   * @param cartId cartId or {@code null} for none
   */
  public CreditRequest setCartId(String cartId) {
    this.cartId = cartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreditOfferId() {
    // Stored as a string, so a numeric id such as 12 must be passed as "12".
    return creditOfferId;
  }

  /**
   * @param creditOfferId creditOfferId or {@code null} for none
   */
  public CreditRequest setCreditOfferId(String creditOfferId) {
    this.creditOfferId = creditOfferId;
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
  public CreditRequest setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public CreditRequest setIpAddress(String ipAddress) {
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
  public CreditRequest setPlatform(String platform) {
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
  public CreditRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    // Read from "user_id". Null leaves the key out of the output.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public CreditRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public CreditRequest set(String fieldName, Object value) {
    // A name that matches a declared key sets that field; any other name is stored as an extra
    // JSON entry.
    return (CreditRequest) super.set(fieldName, value);
  }

  @Override
  public CreditRequest clone() {
    // The cast holds because cloning keeps the runtime class.
    return (CreditRequest) super.clone();
  }

}
