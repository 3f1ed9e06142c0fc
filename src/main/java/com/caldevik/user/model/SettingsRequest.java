package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for SettingsRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class SettingsRequest extends GenericJson {

  /**
   * The keys action, device and platform come from the field names. Renaming these fields changes
   * the JSON keys.
   */
  @Key
  private String action;

  /**
   * app_version, ip_address, user_access_token and user_id are named explicitly, so their Java
   * fields can be renamed freely.
   */
  @Key("app_version")
  private String appVersion;

  @Key
  private String device;

  @Key("ip_address")
  private String ipAddress;

  @Key
  private String platform;

  @Key("user_access_token")
  private String userAccessToken;

  /**
   * A String, so the id is written as a quoted JSON value even when it consists only of digits.
   */
  @Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getAction() {
    return action;
  }

  /**
   * @param action action or {@code null} for none
   */
  public SettingsRequest setAction(String action) {
    this.action = action;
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
  public SettingsRequest setAppVersion(String appVersion) {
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
  public SettingsRequest setDevice(String device) {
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
  public SettingsRequest setIpAddress(String ipAddress) {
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
  public SettingsRequest setPlatform(String platform) {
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
  public SettingsRequest setUserAccessToken(String userAccessToken) {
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
  public SettingsRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * fieldName is the JSON key, e.g. "user_id". The covariant return keeps chained calls typed.
   */
  @Override
  public SettingsRequest set(String fieldName, Object value) {
    return (SettingsRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public SettingsRequest clone() {
    return (SettingsRequest) super.clone();
  }

}
