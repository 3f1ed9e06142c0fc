package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for CardUpdateRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CardUpdateRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private java.lang.String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean complete;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String data;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String device;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer dpi;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key("friend_id")
  private java.lang.Long friendId;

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
  @com.google.api.client.util.Key("product_id")
  private java.lang.Integer productId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key("user_friend_id")
  private java.lang.Long userFriendId;

  /**
   * The value may be {@code null}.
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
  public CardUpdateRequest setAppVersion(java.lang.String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getComplete() {
    // A Boolean, so null omits "complete" from the request rather than sending false.
    return complete;
  }

  /**
   * @param complete complete or {@code null} for none
   */
  public CardUpdateRequest setComplete(java.lang.Boolean complete) {
    this.complete = complete;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getData() {
    // Sent exactly as given. Nothing in this class encodes or validates it.
    return data;
  }

  /**
   * @param data data or {@code null} for none
   */
  public CardUpdateRequest setData(java.lang.String data) {
    this.data = data;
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
  public CardUpdateRequest setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDpi() {
    return dpi;
  }

  /**
   * @param dpi dpi or {@code null} for none
   */
  public CardUpdateRequest setDpi(java.lang.Integer dpi) {
    this.dpi = dpi;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getFriendId() {
    // @JsonString sends this Long as a quoted string under "friend_id", so 42L goes out as "42".
    // CardFetchRequest holds the same key as a String.
    return friendId;
  }

  /**
   * @param friendId friendId or {@code null} for none
   */
  public CardUpdateRequest setFriendId(java.lang.Long friendId) {
    this.friendId = friendId;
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
  public CardUpdateRequest setIpAddress(java.lang.String ipAddress) {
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
  public CardUpdateRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getProductId() {
    // Sent as "product_id" and held as an Integer, not a string.
    return productId;
  }

  /**
   * @param productId productId or {@code null} for none
   */
  public CardUpdateRequest setProductId(java.lang.Integer productId) {
    this.productId = productId;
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
  public CardUpdateRequest setUserAccessToken(java.lang.String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getUserFriendId() {
    // Also sent quoted, so 7L becomes "7" under "user_friend_id". Null omits the key.
    return userFriendId;
  }

  /**
   * @param userFriendId userFriendId or {@code null} for none
   */
  public CardUpdateRequest setUserFriendId(java.lang.Long userFriendId) {
    this.userFriendId = userFriendId;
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
  public CardUpdateRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * A dynamic "friend_id" reaches the Long field, so the value must be a Long, not a String.
   */
  @Override
  public CardUpdateRequest set(String fieldName, Object value) {
    return (CardUpdateRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because Object.clone keeps the runtime class.
   */
  @Override
  public CardUpdateRequest clone() {
    return (CardUpdateRequest) super.clone();
  }

}
