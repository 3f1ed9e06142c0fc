package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for EcardCompleteRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class EcardCompleteRequest extends com.google.api.client.json.GenericJson {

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
  @com.google.api.client.util.Key("ip_address")
  private String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("order_id")
  private String orderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("post_with_link")
  private Integer postWithLink;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("receiver_id")
  private String receiverId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("send_on")
  private String sendOn;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("tagging_message")
  private String taggingMessage;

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
    // This class does not check that any field is set before it is serialized. Every value may
    // still be null when the request goes out.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public EcardCompleteRequest setAppVersion(String appVersion) {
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
  public EcardCompleteRequest setDevice(String device) {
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
  public EcardCompleteRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public EcardCompleteRequest setOrderId(String orderId) {
    // Uses the same "order_id" key and String type as ECardResponse.orderId.
    this.orderId = orderId;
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
  public EcardCompleteRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPostWithLink() {
    // postWithLink is an Integer sent under "post_with_link", while ECardResponse uses
    // "post_with_link_option". The two keys differ, and neither is filled from the other here.
    return postWithLink;
  }

  /**
   * @param postWithLink postWithLink or {@code null} for none
   */
  public EcardCompleteRequest setPostWithLink(Integer postWithLink) {
    this.postWithLink = postWithLink;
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
  public EcardCompleteRequest setReceiverId(String receiverId) {
    this.receiverId = receiverId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSendOn() {
    // sendOn is kept as raw text. This class does no date parsing or format check, so the string
    // goes out exactly as it was set.
    return sendOn;
  }

  /**
   * @param sendOn sendOn or {@code null} for none
   */
  public EcardCompleteRequest setSendOn(String sendOn) {
    this.sendOn = sendOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTaggingMessage() {
    return taggingMessage;
  }

  /**
   * @param taggingMessage taggingMessage or {@code null} for none
   */
  public EcardCompleteRequest setTaggingMessage(String taggingMessage) {
    this.taggingMessage = taggingMessage;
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
  public EcardCompleteRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserFriendId() {
    return userFriendId;
  }

  /**
   * @param userFriendId userFriendId or {@code null} for none
   */
  public EcardCompleteRequest setUserFriendId(String userFriendId) {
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
  public EcardCompleteRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getVia() {
    // device, platform and via use a bare @Key, so their field names are their JSON keys. The
    // other fields get their snake_case names from explicit @Key values.
    return via;
  }

  /**
   * @param via via or {@code null} for none
   */
  public EcardCompleteRequest setVia(String via) {
    this.via = via;
    return this;
  }

  /**
   * Returns this class so chained calls keep the subclass type. An undeclared name is stored as an
   * extra map entry instead of being rejected.
   */
  @Override
  public EcardCompleteRequest set(String fieldName, Object value) {
    return (EcardCompleteRequest) super.set(fieldName, value);
  }

  @Override
  public EcardCompleteRequest clone() {
    // The cast is sound because the inherited clone produces an instance of this same class.
    return (EcardCompleteRequest) super.clone();
  }

}
