package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Data and properties required to render a card
 */
public final class RenderRequest extends GenericJson {

  /**
   * App version
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("app_version")
  private String appVersion;
  
  /**
   * Device
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String device;

  /**
   * DPI
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private Integer dpi;

  /**
   * Friend birthday
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("friend_birthday")
  private String friendBirthday;


  /**
   * Friend gender
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("friend_gender")
  private String friendGender;  
  
  /**
   * Friend id
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("friend_id")
  private String friendId;

  /**
   * Friend name
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("friend_name")
  private String friendName;
  
  /**
   * Id
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String id;

  /**
   * IP address
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("ip_address")
  private String ipAddress;
  

  /**
   * Platform
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String platform;


  /**
   * User Access token
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("user_access_token")
  private String userAccessToken;

  /**
   * User Friend id
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("user_friend_id")
  private String userFriendId;
  
  /**
   * User id
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key("user_id")
  private String userId;

  /**
   * Most keys in this request are snake_case (app_version, friend_id, ip_address,
   * user_access_token). device, dpi, id and platform use their Java names unchanged.
   */
  public String getAppVersion() {
    return appVersion;
  }

  public RenderRequest setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  public String getDevice() {
    return device;
  }

  public RenderRequest setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * dpi is an Integer, so an absent value is null, not 0. Unboxing it into an int then throws
   * NullPointerException.
   */
  public Integer getDpi() {
    return dpi;
  }

  public RenderRequest setDpi(Integer dpi) {
    this.dpi = dpi;
    return this;
  }

  public String getFriendBirthday() {
    return friendBirthday;
  }

  public RenderRequest setFriendBirthday(String friendBirthday) {
    this.friendBirthday = friendBirthday;
    return this;
  }

  public String getFriendGender() {
    return friendGender;
  }

  public RenderRequest setFriendGender(String friendGender) {
    this.friendGender = friendGender;
    return this;
  }
  
  public String getFriendId() {
    return friendId;
  }

  public RenderRequest setFriendId(String friendId) {
    this.friendId = friendId;
    return this;
  }

  public String getFriendName() {
    return friendName;
  }

  public RenderRequest setFriendName(String friendName) {
    this.friendName = friendName;
    return this;
  }

  public String getId() {
    return id;
  }

  public RenderRequest setId(String id) {
    this.id = id;
    return this;
  }

  public String getIpAddress() {
    return ipAddress;
  }

  public RenderRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  public String getPlatform() {
    return platform;
  }

  public RenderRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * The access token is an ordinary field. It is written out with every serialization of this
   * request, shows up in toString, and is carried into clones.
   */
  public String getUserAccessToken() {
    return userAccessToken;
  }

  public RenderRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }
  
  /**
   * userFriendId and friendId are separate keys (user_friend_id and friend_id), and nothing here
   * ties one to the other.
   */
  public String getUserFriendId() {
    return userFriendId;
  }

  public RenderRequest setUserFriendId(String userFriendId) {
    this.userFriendId = userFriendId;
    return this;
  }
  
  public String getUserId() {
    return userId;
  }

  public RenderRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * As in the other models, fieldName is the JSON key, such as "friend_name", not the Java field
   * name.
   */
  @Override
  public RenderRequest set(String fieldName, Object value) {
    return (RenderRequest) super.set(fieldName, value);
  }

  @Override
  public RenderRequest clone() {
    return (RenderRequest) super.clone();
  }

}
