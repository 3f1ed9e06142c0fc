package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for PromoCodeRequest.
 */
@SuppressWarnings("javadoc")
public final class PromoCodeRequest extends com.google.api.client.json.GenericJson {

  /**
   * Wire name is "app_version". The snake_case names here must match the keys the server expects,
   * whatever the Java field is called.
   */
  @com.google.api.client.util.Key("app_version")
  private java.lang.String appVersion;

  @com.google.api.client.util.Key
  private java.lang.String cartId;

  /**
   * No explicit name, so the JSON key is "code", taken from the field name.
   */
  @com.google.api.client.util.Key
  private java.lang.String code;

  @com.google.api.client.util.Key
  private java.lang.String device;

  @com.google.api.client.util.Key("ip_address")
  private java.lang.String ipAddress;

  @com.google.api.client.util.Key
  private java.lang.String platform;

  /**
   * Three states: true, false, or null when unset. A null is omitted from the JSON rather than
   * sent as false.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean promoCodeFromUrl;

  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  /**
   * user_id is a String here, unlike the Long userId in SubscriptionRefundRequest. A value cannot
   * be moved between the two types without converting it.
   */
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
  public PromoCodeRequest setAppVersion(java.lang.String appVersion) {
    this.appVersion = appVersion;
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
  public PromoCodeRequest setCartId(java.lang.String cartId) {
    this.cartId = cartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCode() {
    return code;
  }

  /**
   * @param code code or {@code null} for none
   */
  public PromoCodeRequest setCode(java.lang.String code) {
    this.code = code;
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
  public PromoCodeRequest setDevice(java.lang.String device) {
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
  public PromoCodeRequest setIpAddress(java.lang.String ipAddress) {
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
  public PromoCodeRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getPromoCodeFromUrl() {
    return promoCodeFromUrl;
  }

  /**
   * @param promoCodeFromUrl promoCodeFromUrl or {@code null} for none
   */
  public PromoCodeRequest setPromoCodeFromUrl(java.lang.Boolean promoCodeFromUrl) {
    this.promoCodeFromUrl = promoCodeFromUrl;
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
  public PromoCodeRequest setUserAccessToken(java.lang.String userAccessToken) {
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
  public PromoCodeRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * A name that matches no declared key is stored as an extra JSON entry rather than rejected.
   */
  @Override
  public PromoCodeRequest set(String fieldName, Object value) {
    return (PromoCodeRequest) super.set(fieldName, value);
  }

  /**
   * Return type narrowed to PromoCodeRequest so call sites need no cast.
   */
  @Override
  public PromoCodeRequest clone() {
    return (PromoCodeRequest) super.clone();
  }

}
