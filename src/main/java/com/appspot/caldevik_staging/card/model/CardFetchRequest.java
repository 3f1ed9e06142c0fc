package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for CardFetchRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CardFetchRequest extends com.google.api.client.json.GenericJson {

  /** The value may be {@code null}. */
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
  @com.google.api.client.util.Key
  private java.lang.Integer dpi;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("friend_id")
  private java.lang.String friendId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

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
  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_friend_id")
  private java.lang.String userFriendId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private java.lang.String userId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppVersion() {
    // Sent under the snake_case key "app_version". The field name is not used on the wire.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CardFetchRequest setAppVersion(java.lang.String appVersion) {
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
  public CardFetchRequest setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDpi() {
    // A null dpi leaves the key out of the request, which is not the same as sending 0.
    return dpi;
  }

  /**
   * @param dpi dpi or {@code null} for none
   */
  public CardFetchRequest setDpi(java.lang.Integer dpi) {
    this.dpi = dpi;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFriendId() {
    // Here "friend_id" is a String. CardUpdateRequest holds the same key as a Long marked
    // @JsonString. Both forms go out as a quoted JSON value.
    return friendId;
  }

  /**
   * @param friendId friendId or {@code null} for none
   */
  public CardFetchRequest setFriendId(java.lang.String friendId) {
    this.friendId = friendId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CardFetchRequest setId(java.lang.String id) {
    this.id = id;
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
  public CardFetchRequest setIpAddress(java.lang.String ipAddress) {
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
  public CardFetchRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    // Sent as "user_access_token". This is a separate key from any "uat" field that other requests
    // carry.
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public CardFetchRequest setUserAccessToken(java.lang.String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserFriendId() {
    return userFriendId;
  }

  /**
   * @param userFriendId userFriendId or {@code null} for none
   */
  public CardFetchRequest setUserFriendId(java.lang.String userFriendId) {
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
  public CardFetchRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Dynamic keys must use the wire names, for example "user_id" rather than "userId". Otherwise
   * the value is stored as an extra key and the typed field stays null.
   */
  @Override
  public CardFetchRequest set(String fieldName, Object value) {
    return (CardFetchRequest) super.set(fieldName, value);
  }

  /**
   * Object.clone keeps the runtime class, so this cast cannot fail.
   */
  @Override
  public CardFetchRequest clone() {
    return (CardFetchRequest) super.clone();
  }

}
