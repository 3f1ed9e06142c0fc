package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for EcardRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class EcardRequest extends com.google.api.client.json.GenericJson {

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
  @com.google.api.client.util.Key("category_id")
  private String categoryId;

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
  @com.google.api.client.util.Key("media_id")
  private String mediaId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("product_id")
  private String productId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("receiver_id")
  private String receiverId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("sender_id")
  private String senderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_access_token")
  private String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_friend_id")
  private String userFriendId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private String userId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String via;

  /**
   * @return value or {@code null} for none
   */
  public String getAppVersion() {
    // appVersion goes out as "app_version". For fields with an explicit @Key, the Java name and
    // the wire name are independent.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public EcardRequest setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCartId() {
    // cartId, categoryId, mediaId and productId are all strings. Numeric-looking ids are therefore
    // sent quoted, with no range or format check in this class.
    return cartId;
  }

  /**
   * @param cartId cartId or {@code null} for none
   */
  public EcardRequest setCartId(String cartId) {
    this.cartId = cartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCategoryId() {
    return categoryId;
  }

  /**
   * @param categoryId categoryId or {@code null} for none
   */
  public EcardRequest setCategoryId(String categoryId) {
    this.categoryId = categoryId;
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
  public EcardRequest setDevice(String device) {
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
  public EcardRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMediaId() {
    return mediaId;
  }

  /**
   * @param mediaId mediaId or {@code null} for none
   */
  public EcardRequest setMediaId(String mediaId) {
    this.mediaId = mediaId;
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
  public EcardRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getProductId() {
    return productId;
  }

  /**
   * @param productId productId or {@code null} for none
   */
  public EcardRequest setProductId(String productId) {
    this.productId = productId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getReceiverId() {
    return receiverId;
  }

  /**
   * @param receiverId receiverId or {@code null} for none
   */
  public EcardRequest setReceiverId(String receiverId) {
    this.receiverId = receiverId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSenderId() {
    // senderId and userId are separate keys, "sender_id" and "user_id". Setting one never fills
    // the other.
    return senderId;
  }

  /**
   * @param senderId senderId or {@code null} for none
   */
  public EcardRequest setSenderId(String senderId) {
    this.senderId = senderId;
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
  public EcardRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserFriendId() {
    // userFriendId and receiverId are also independent keys. Nothing here keeps them equal.
    return userFriendId;
  }

  /**
   * @param userFriendId userFriendId or {@code null} for none
   */
  public EcardRequest setUserFriendId(String userFriendId) {
    this.userFriendId = userFriendId;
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
  public EcardRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVia() {
    // via, device and platform use a bare @Key, so renaming any of these fields changes the JSON
    // key sent.
    return via;
  }

  /**
   * @param via via or {@code null} for none
   */
  public EcardRequest setVia(String via) {
    this.via = via;
    return this;
  }

  /**
   * The covariant return lets chained setters and set calls stay typed as EcardRequest. Unknown
   * names land in the map rather than failing.
   */
  @Override
  public EcardRequest set(String fieldName, Object value) {
    return (EcardRequest) super.set(fieldName, value);
  }

  @Override
  public EcardRequest clone() {
    // The cast is sound because the inherited clone returns the same runtime class.
    return (EcardRequest) super.clone();
  }

}
