package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for FbAlbumsRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Photos.
 * </p>
 *
 */
public final class FbAlbumsRequest extends com.google.api.client.json.GenericJson {

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("access_token")
  private String accessToken;

  /**
   * @return value or {@code null} for none
   */
  public String getAccessToken() {
    // JSON key "access_token". It is a different field from user_access_token below, and both may
    // be sent.
    return accessToken;
  }

  /**
   * @param accessToken accessToken or {@code null} for none
   */
  public FbAlbumsRequest setAccessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("app_version")
  private String appVersion;

  /**
   * @return value or {@code null} for none
   */
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public FbAlbumsRequest setAppVersion(String appVersion) {
    // JSON key "app_version". It is sent only when non-null.
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String device;

  /**
   * @return value or {@code null} for none
   */
  public String getDevice() {
    // Free-text string. This class does not validate it.
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public FbAlbumsRequest setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("friend_id")
  private String friendId;

  /**
   * @return value or {@code null} for none
   */
  public String getFriendId() {
    // JSON key "friend_id". It is sent only when set, and null leaves it out of the body.
    return friendId;
  }

  /**
   * @param friendId friendId or {@code null} for none
   */
  public FbAlbumsRequest setFriendId(String friendId) {
    this.friendId = friendId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("ip_address")
  private String ipAddress;

  /**
   * @return value or {@code null} for none
   */
  public String getIpAddress() {
    // JSON key "ip_address". It goes in the body, unlike the userIp query parameter on
    // PhotosRequest.
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public FbAlbumsRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String limit;

  /**
   * @return value or {@code null} for none
   */
  public String getLimit() {
    // A String, so it is serialized as a JSON string such as "25", not a number. This class does
    // no range check.
    return limit;
  }

  /**
   * @param limit limit or {@code null} for none
   */
  public FbAlbumsRequest setLimit(String limit) {
    this.limit = limit;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String platform;

  /**
   * @return value or {@code null} for none
   */
  public String getPlatform() {
    return platform;
  }

  /**
   * @param platform platform or {@code null} for none
   */
  public FbAlbumsRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("user_access_token")
  private String userAccessToken;

  /**
   * @return value or {@code null} for none
   */
  public String getUserAccessToken() {
    // JSON key "user_access_token", separate from "access_token".
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public FbAlbumsRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    // JSON key "user_id".
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public FbAlbumsRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public FbAlbumsRequest set(String fieldName, Object value) {
    // Names other than the Key fields are kept and serialized as extra body keys.
    return (FbAlbumsRequest) super.set(fieldName, value);
  }

  @Override
  public FbAlbumsRequest clone() {
    // The cast holds because the base clone keeps the runtime class.
    return (FbAlbumsRequest) super.clone();
  }

}
