package com.appspot.caldevik_staging.user.model;

import com.google.api.client.util.Key;

/**
 * Model definition for SettingsRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the user.
 * </p>
 *
 */
public final class SettingsRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String action;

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
   * The value may be {@code null}.
   */
  public String getAction() {
    return action;
  }

  /**
   * The value may be {@code null}.
   */
  public SettingsRequest setAction(String action) {
    // Returns this so a request can be built in one chained expression.
    this.action = action;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * The value may be {@code null}.
   */
  public SettingsRequest setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getDevice() {
    return device;
  }

  /**
   * The value may be {@code null}.
   */
  public SettingsRequest setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * The value may be {@code null}.
   */
  public SettingsRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getPlatform() {
    return platform;
  }

  /**
   * The value may be {@code null}.
   */
  public SettingsRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getUserAccessToken() {
    // This travels under the explicit key "user_access_token". Only the Java name may be renamed
    // freely.
    return userAccessToken;
  }

  /**
   * The value may be {@code null}.
   */
  public SettingsRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getUserId() {
    return userId;
  }

  /**
   * The value may be {@code null}.
   */
  public SettingsRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Takes JSON key names. For example, set("app_version", "1.2") fills appVersion, and any other
   * unmatched name stays in the unknown-key map and is still sent.
   */
  @Override
  public SettingsRequest set(String fieldName, Object value) {
    return (SettingsRequest) super.set(fieldName, value);
  }

  /**
   * The cast holds because the copy keeps the runtime class.
   */
  @Override
  public SettingsRequest clone() {
    return (SettingsRequest) super.clone();
  }

}
