package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for AddressRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class AddressRequest extends com.google.api.client.json.GenericJson {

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
  @com.google.api.client.util.Key("fb_id")
  private java.lang.String fbId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("friend_id")
  private java.lang.String friendId;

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
    // Each field is sent under its annotated key, e.g. appVersion as "app_version". A null field
    // is left out of the serialized body rather than sent as null.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public AddressRequest setAppVersion(java.lang.String appVersion) {
    // Returns this for chaining, e.g. new AddressRequest().setUserId(u).setFriendId(f).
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
  public AddressRequest setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFbId() {
    return fbId;
  }

  /**
   * @param fbId fbId or {@code null} for none
   */
  public AddressRequest setFbId(java.lang.String fbId) {
    this.fbId = fbId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFriendId() {
    // friendId ("friend_id") and userFriendId ("user_friend_id") are separate keys. Setting one
    // never fills the other.
    return friendId;
  }

  /**
   * @param friendId friendId or {@code null} for none
   */
  public AddressRequest setFriendId(java.lang.String friendId) {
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
  public AddressRequest setIpAddress(java.lang.String ipAddress) {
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
  public AddressRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    // Stored and sent exactly as given, with no trimming or format check.
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public AddressRequest setUserAccessToken(java.lang.String userAccessToken) {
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
  public AddressRequest setUserFriendId(java.lang.String userFriendId) {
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
  public AddressRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * fieldName must be the JSON key, such as "user_id". A Java name such as "userId" is kept as an
   * extra key and sent alongside the declared ones.
   */
  @Override
  public AddressRequest set(String fieldName, Object value) {
    return (AddressRequest) super.set(fieldName, value);
  }

  /**
   * Narrows the return type to AddressRequest.
   */
  @Override
  public AddressRequest clone() {
    return (AddressRequest) super.clone();
  }

}
