package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for UpdateReceiverRequest.
 */
@SuppressWarnings("javadoc")
public final class UpdateReceiverRequest extends com.google.api.client.json.GenericJson {

  /**
   * Key styles are mixed. app_version, ip_address, user_access_token and user_id are snake_case by
   * annotation, while orderId and receiverFbId use the field name as is.
   */
  @com.google.api.client.util.Key("app_version")
  private java.lang.String appVersion;

  @com.google.api.client.util.Key
  private java.lang.String device;

  @com.google.api.client.util.Key("ip_address")
  private java.lang.String ipAddress;

  @com.google.api.client.util.Key
  private java.lang.String orderId;

  @com.google.api.client.util.Key
  private java.lang.String platform;

  /**
   * Renaming this field renames its JSON key, since the annotation gives no explicit name.
   */
  @com.google.api.client.util.Key
  private java.lang.String receiverFbId;

  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  /**
   * user_id is a String here, as in the other request models, not the Long used in
   * SubscriptionRefundRequest.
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
  public UpdateReceiverRequest setAppVersion(java.lang.String appVersion) {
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
  public UpdateReceiverRequest setDevice(java.lang.String device) {
    this.device = device;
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
  public UpdateReceiverRequest setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public UpdateReceiverRequest setOrderId(java.lang.String orderId) {
    this.orderId = orderId;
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
  public UpdateReceiverRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getReceiverFbId() {
    return receiverFbId;
  }

  /**
   * @param receiverFbId receiverFbId or {@code null} for none
   */
  public UpdateReceiverRequest setReceiverFbId(java.lang.String receiverFbId) {
    this.receiverFbId = receiverFbId;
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
  public UpdateReceiverRequest setUserAccessToken(java.lang.String userAccessToken) {
    this.userAccessToken = userAccessToken;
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
  public UpdateReceiverRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    // Returning this allows setter calls to be chained.
    return this;
  }

  /**
   * A name matching no declared key is kept as an extra JSON entry.
   */
  @Override
  public UpdateReceiverRequest set(String fieldName, Object value) {
    return (UpdateReceiverRequest) super.set(fieldName, value);
  }

  /**
   * Narrowed to UpdateReceiverRequest so callers need no cast.
   */
  @Override
  public UpdateReceiverRequest clone() {
    return (UpdateReceiverRequest) super.clone();
  }

}
