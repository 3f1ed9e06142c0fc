package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CancelRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CancelRequest extends com.google.api.client.json.GenericJson {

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
  @com.google.api.client.util.Key
  private String paymentId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String uat;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_access_token")
  private String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getAppVersion() {
    // Read from the JSON key "app_version", not from the field name, and null when that key was
    // absent.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CancelRequest setAppVersion(String appVersion) {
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
  public CancelRequest setDevice(String device) {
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
  public CancelRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPaymentId() {
    // With no explicit key the JSON name is the field name itself, "paymentId", so renaming this
    // field changes what is sent and read.
    return paymentId;
  }

  /**
   * @param paymentId paymentId or {@code null} for none
   */
  public CancelRequest setPaymentId(String paymentId) {
    this.paymentId = paymentId;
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
  public CancelRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUat() {
    // The key is "uat", separate from "user_access_token"; each field is filled only from its own
    // key.
    return uat;
  }

  /**
   * @param uat uat or {@code null} for none
   */
  public CancelRequest setUat(String uat) {
    // Returning this lets the setters chain, as in new CancelRequest().setUserId(id).setUat(t).
    this.uat = uat;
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
  public CancelRequest setUserAccessToken(String userAccessToken) {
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
  public CancelRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * A name that matches a declared key sets that field; any other name is kept as an extra JSON
   * entry and is still serialized. The cast holds because the superclass returns this.
   */
  @Override
  public CancelRequest set(String fieldName, Object value) {
    return (CancelRequest) super.set(fieldName, value);
  }

  @Override
  public CancelRequest clone() {
    // The cast holds because cloning keeps the runtime class.
    return (CancelRequest) super.clone();
  }

}
