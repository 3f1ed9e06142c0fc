package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for FbPhotosRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Photos.
 * </p>
 *
 */
public final class FbPhotosRequest extends com.google.api.client.json.GenericJson {

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("access_token")
  private String accessToken;

  /**
   * @return value or {@code null} for none
   */
  public String getAccessToken() {
    // JSON key "access_token". It is independent of user_access_token below.
    return accessToken;
  }

  /**
   * @param accessToken accessToken or {@code null} for none
   */
  public FbPhotosRequest setAccessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("album_id")
  private String albumId;

  /**
   * @return value or {@code null} for none
   */
  public String getAlbumId() {
    return albumId;
  }

  /**
   * @param albumId albumId or {@code null} for none
   */
  public FbPhotosRequest setAlbumId(String albumId) {
    // JSON key "album_id". It is sent only when non-null, and this class does not require it.
    this.albumId = albumId;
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
  public FbPhotosRequest setAppVersion(String appVersion) {
    // JSON key "app_version".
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
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public FbPhotosRequest setDevice(String device) {
    this.device = device;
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
    // JSON key "ip_address". It goes in the body, separate from the userIp query parameter.
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public FbPhotosRequest setIpAddress(String ipAddress) {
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
    return limit;
  }

  /**
   * @param limit limit or {@code null} for none
   */
  public FbPhotosRequest setLimit(String limit) {
    // A String, so it is sent as a JSON string such as "25", not a number. No range check happens
    // here.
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
  public FbPhotosRequest setPlatform(String platform) {
    // Free-text string with no validation here.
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
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public FbPhotosRequest setUserAccessToken(String userAccessToken) {
    // JSON key "user_access_token".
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
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public FbPhotosRequest setUserId(String userId) {
    // JSON key "user_id".
    this.userId = userId;
    return this;
  }

  @Override
  public FbPhotosRequest set(String fieldName, Object value) {
    // Extra names not matching a Key are kept and serialized.
    return (FbPhotosRequest) super.set(fieldName, value);
  }

  @Override
  public FbPhotosRequest clone() {
    // The cast holds because the base clone keeps the runtime class.
    return (FbPhotosRequest) super.clone();
  }

}
