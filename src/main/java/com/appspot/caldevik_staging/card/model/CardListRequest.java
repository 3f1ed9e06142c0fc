package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for CardListRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CardListRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private java.lang.String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer count;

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
  @com.google.api.client.util.Key("friend_birthday")
  private java.lang.String friendBirthday;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("friend_gender")
  private java.lang.String friendGender;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("friend_id")
  private java.lang.String friendId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("friend_name")
  private java.lang.String friendName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("ip_address")
  private java.lang.String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer offset;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("product_type")
  private java.lang.Integer productType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("session_id")
  private java.lang.String sessionId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer showLandscape;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("subcategory_id")
  private java.lang.Integer subcategoryId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("subcategory_type")
  private java.lang.String subcategoryType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String uat;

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
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CardListRequest setAppVersion(java.lang.String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCount() {
    // Null sends no "count" key at all, which differs from sending 0. Nothing here checks for
    // negative values.
    return count;
  }

  /**
   * @param count count or {@code null} for none
   */
  public CardListRequest setCount(java.lang.Integer count) {
    this.count = count;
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
  public CardListRequest setDevice(java.lang.String device) {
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
  public CardListRequest setFbId(java.lang.String fbId) {
    this.fbId = fbId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFriendBirthday() {
    return friendBirthday;
  }

  /**
   * @param friendBirthday friendBirthday or {@code null} for none
   */
  public CardListRequest setFriendBirthday(java.lang.String friendBirthday) {
    this.friendBirthday = friendBirthday;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFriendGender() {
    return friendGender;
  }

  /**
   * @param friendGender friendGender or {@code null} for none
   */
  public CardListRequest setFriendGender(java.lang.String friendGender) {
    this.friendGender = friendGender;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFriendId() {
    return friendId;
  }

  /**
   * @param friendId friendId or {@code null} for none
   */
  public CardListRequest setFriendId(java.lang.String friendId) {
    this.friendId = friendId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFriendName() {
    return friendName;
  }

  /**
   * @param friendName friendName or {@code null} for none
   */
  public CardListRequest setFriendName(java.lang.String friendName) {
    this.friendName = friendName;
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
  public CardListRequest setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getOffset() {
    // Like count, "offset" is left out when null and is never range-checked on this side.
    return offset;
  }

  /**
   * @param offset offset or {@code null} for none
   */
  public CardListRequest setOffset(java.lang.Integer offset) {
    this.offset = offset;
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
  public CardListRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getProductType() {
    // Sent as "product_type" and held as an Integer. Card reads "product_type_id" as a String, so
    // converting between them is the caller's job.
    return productType;
  }

  /**
   * @param productType productType or {@code null} for none
   */
  public CardListRequest setProductType(java.lang.Integer productType) {
    this.productType = productType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSessionId() {
    return sessionId;
  }

  /**
   * @param sessionId sessionId or {@code null} for none
   */
  public CardListRequest setSessionId(java.lang.String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getShowLandscape() {
    // A bare @Key uses the Java field name as the JSON key, so renaming this field changes the
    // wire key "showLandscape". Snake_case neighbours do not have this problem.
    return showLandscape;
  }

  /**
   * @param showLandscape showLandscape or {@code null} for none
   */
  public CardListRequest setShowLandscape(java.lang.Integer showLandscape) {
    this.showLandscape = showLandscape;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getSubcategoryId() {
    // Sent as "subcategory_id". Null omits the key, and 0 is sent as a real value.
    return subcategoryId;
  }

  /**
   * @param subcategoryId subcategoryId or {@code null} for none
   */
  public CardListRequest setSubcategoryId(java.lang.Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSubcategoryType() {
    return subcategoryType;
  }

  /**
   * @param subcategoryType subcategoryType or {@code null} for none
   */
  public CardListRequest setSubcategoryType(java.lang.String subcategoryType) {
    this.subcategoryType = subcategoryType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUat() {
    // "uat" and "user_access_token" are independent keys. Setting one never fills the other, so
    // each must be set on its own.
    return uat;
  }

  /**
   * @param uat uat or {@code null} for none
   */
  public CardListRequest setUat(java.lang.String uat) {
    this.uat = uat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    // Stored and sent exactly as given under "user_access_token". No trimming or checking happens
    // here.
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public CardListRequest setUserAccessToken(java.lang.String userAccessToken) {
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
  public CardListRequest setUserFriendId(java.lang.String userFriendId) {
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
  public CardListRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Keys match by exact JSON name, for example "friend_birthday". An unmatched name becomes an
   * extra key in the request body.
   */
  @Override
  public CardListRequest set(String fieldName, Object value) {
    return (CardListRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because Object.clone keeps the runtime class.
   */
  @Override
  public CardListRequest clone() {
    return (CardListRequest) super.clone();
  }

}
