package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CartUpdateRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CartUpdateRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("cart_id")
  private String cartId;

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
  private Boolean largecard;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean premium;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer quantity;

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
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CartUpdateRequest setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCartId() {
    // Read from "cart_id", with an underscore, and null when absent.
    return cartId;
  }

  /**
   * @param cartId cartId or {@code null} for none
   */
  public CartUpdateRequest setCartId(String cartId) {
    this.cartId = cartId;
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
  public CartUpdateRequest setDevice(String device) {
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
  public CartUpdateRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getLargecard() {
    // Boxed, so there are three states: true, false, or null when the key is missing. Unboxing
    // null throws a NullPointerException.
    return largecard;
  }

  /**
   * @param largecard largecard or {@code null} for none
   */
  public CartUpdateRequest setLargecard(Boolean largecard) {
    this.largecard = largecard;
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
  public CartUpdateRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getPremium() {
    // Like largecard, this is null when absent, and null is distinct from false.
    return premium;
  }

  /**
   * @param premium premium or {@code null} for none
   */
  public CartUpdateRequest setPremium(Boolean premium) {
    this.premium = premium;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getQuantity() {
    // An Integer, so null stays distinct from 0.
    return quantity;
  }

  /**
   * @param quantity quantity or {@code null} for none
   */
  public CartUpdateRequest setQuantity(Integer quantity) {
    // No range is checked, so zero or a negative quantity is stored as given. Null leaves the key
    // out of the output.
    this.quantity = quantity;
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
  public CartUpdateRequest setUserAccessToken(String userAccessToken) {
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
  public CartUpdateRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public CartUpdateRequest set(String fieldName, Object value) {
    // A name that matches a declared key sets that field; any other name is stored as an extra
    // JSON entry.
    return (CartUpdateRequest) super.set(fieldName, value);
  }

  @Override
  public CartUpdateRequest clone() {
    // The cast holds because cloning keeps the runtime class.
    return (CartUpdateRequest) super.clone();
  }

}
