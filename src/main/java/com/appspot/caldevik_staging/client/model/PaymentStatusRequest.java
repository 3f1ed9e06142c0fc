package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for PaymentStatusRequest.
 */
@SuppressWarnings("javadoc")
public final class PaymentStatusRequest extends com.google.api.client.json.GenericJson {

  /**
   * The JSON key is the string in the annotation, so this field travels as "app_version". Renaming
   * the Java field leaves the wire name unchanged.
   */
  @com.google.api.client.util.Key("app_version")
  private java.lang.String appVersion;

  /**
   * The annotation gives no name, so the JSON key is the field name itself. Renaming cartId also
   * renames the key that is sent and read.
   */
  @com.google.api.client.util.Key
  private java.lang.String cartId;

  @com.google.api.client.util.Key
  private java.lang.String device;

  @com.google.api.client.util.Key("ip_address")
  private java.lang.String ipAddress;

  @com.google.api.client.util.Key
  private java.lang.String platform;

  @com.google.api.client.util.Key
  private java.lang.String status;

  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * Travels as "user_access_token". Like every field here it stays null until set, and null fields
   * are left out of the serialized JSON.
   */
  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  @com.google.api.client.util.Key("user_id")
  private java.lang.String userId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public PaymentStatusRequest setAppVersion(java.lang.String appVersion) {
    this.appVersion = appVersion;
    // Returning this lets setters be chained on one request object.
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCartId() {
    return cartId;
  }

  /**
   * @param cartId cartId or {@code null} for none
   */
  public PaymentStatusRequest setCartId(java.lang.String cartId) {
    this.cartId = cartId;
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
  public PaymentStatusRequest setDevice(java.lang.String device) {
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
  public PaymentStatusRequest setIpAddress(java.lang.String ipAddress) {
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
  public PaymentStatusRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public PaymentStatusRequest setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public PaymentStatusRequest setType(java.lang.String type) {
    this.type = type;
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
  public PaymentStatusRequest setUserAccessToken(java.lang.String userAccessToken) {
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
  public PaymentStatusRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Overridden only to narrow the return type. A name that matches a declared key sets that field;
   * any other name is kept as an extra JSON entry.
   */
  @Override
  public PaymentStatusRequest set(String fieldName, Object value) {
    return (PaymentStatusRequest) super.set(fieldName, value);
  }

  /**
   * Narrows the return type so callers get a PaymentStatusRequest without a cast.
   */
  @Override
  public PaymentStatusRequest clone() {
    return (PaymentStatusRequest) super.clone();
  }

}
