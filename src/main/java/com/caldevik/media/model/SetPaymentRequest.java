package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * JSON body whose wire keys differ from the field names: app_version, ip_address,
 * user_access_token and user_id. Renaming a field leaves its key unchanged.
 */
public final class SetPaymentRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("app_version")
  private String appVersion;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String device;

  /**
   * The value may be {@code null}.
   */
  @Key("ip_address")
  private String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private java.lang.Long mediaId;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private java.lang.Long orderId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String platform;

  /**
   * The value may be {@code null}.
   */
  @Key("user_access_token")
  private String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public SetPaymentRequest setAppVersion(String appVersion) {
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
  public SetPaymentRequest setDevice(String device) {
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
  public SetPaymentRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getMediaId() {
    return mediaId;
  }

  /**
   * @param mediaId mediaId or {@code null} for none
   */
  public SetPaymentRequest setMediaId(java.lang.Long mediaId) {
    this.mediaId = mediaId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public SetPaymentRequest setOrderId(java.lang.Long orderId) {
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
  public SetPaymentRequest setPlatform(String platform) {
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
  public SetPaymentRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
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
  public SetPaymentRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public SetPaymentRequest set(String fieldName, Object value) {
    return (SetPaymentRequest) super.set(fieldName, value);
  }

  @Override
  public SetPaymentRequest clone() {
    return (SetPaymentRequest) super.clone();
  }

}
