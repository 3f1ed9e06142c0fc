package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for PopularRequest.
 *
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the photos.
 */
public final class PopularRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("access_token")
  private String accessToken;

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
  @com.google.api.client.util.Key("friend_fb_id")
  private String friendFbId;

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
  @com.google.api.client.util.Key("user_fb_id")
  private String userFbId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getAccessToken() {
    // It returns null when the reply had no such key. A field left null is not written into the
    // JSON body.
    return accessToken;
  }

  /**
   * @param accessToken accessToken or {@code null} for none
   */
  public PopularRequest setAccessToken(String accessToken) {
    // This returns this so setters can be chained while building one request body.
    this.accessToken = accessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public PopularRequest setAppVersion(String appVersion) {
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
  public PopularRequest setDevice(String device) {
    // There is no explicit name in the Key annotation, so the JSON key is the field name itself.
    // Renaming this field changes what goes on the wire.
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFriendFbId() {
    return friendFbId;
  }

  /**
   * @param friendFbId friendFbId or {@code null} for none
   */
  public PopularRequest setFriendFbId(String friendFbId) {
    // The wire name comes from the Key annotation string, not from the field name. Renaming the
    // Java field is harmless, but editing the string changes the request.
    this.friendFbId = friendFbId;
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
  public PopularRequest setIpAddress(String ipAddress) {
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
  public PopularRequest setPlatform(String platform) {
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
  public PopularRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserFbId() {
    return userFbId;
  }

  /**
   * @param userFbId userFbId or {@code null} for none
   */
  public PopularRequest setUserFbId(String userFbId) {
    this.userFbId = userFbId;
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
  public PopularRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * The override narrows the return type for chaining. A name matching a JSON key such as
   * "access_token" fills that declared field. Any other name is kept as an extra key and
   * serialized with the object.
   */
  @Override
  public PopularRequest set(String fieldName, Object value) {
    return (PopularRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because clone keeps the runtime class of this object.
   */
  @Override
  public PopularRequest clone() {
    return (PopularRequest) super.clone();
  }

}
