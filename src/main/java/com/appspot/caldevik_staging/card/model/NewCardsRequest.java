package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Model definition for NewCardsRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the card service.
 * </p>
 */
public final class NewCardsRequest extends GenericJson {

  static {
    // references the list element class Category from this model
    Data.nullOf(Category.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key("app_version")
  private String appVersion;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Category> categories;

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
  @Key
  private String uat;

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
    // Sent under the JSON key "app_version". The explicit key, not the field name, decides the
    // name used over HTTP.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public NewCardsRequest setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Category> getCategories() {
    return categories;
  }

  /**
   * @param categories categories or {@code null} for none
   */
  public NewCardsRequest setCategories(java.util.List<Category> categories) {
    // The list is kept by reference, and its Category elements are serialized with this request.
    this.categories = categories;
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
  public NewCardsRequest setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIpAddress() {
    // Sent as "ip_address". A null value leaves the key out of the request JSON.
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public NewCardsRequest setIpAddress(String ipAddress) {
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
  public NewCardsRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUat() {
    // Sent under its own key "uat", separate from "user_access_token". Setting one does not fill
    // the other.
    return uat;
  }

  /**
   * @param uat uat or {@code null} for none
   */
  public NewCardsRequest setUat(String uat) {
    this.uat = uat;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserAccessToken() {
    // Maps to "user_access_token", a different key from "uat".
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public NewCardsRequest setUserAccessToken(String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    // A String, unlike the Integer ids in Child, so a numeric id has to be turned into text before
    // it is set.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public NewCardsRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public NewCardsRequest set(String fieldName, Object value) {
    // Returns this same request, so the cast holds and calls chain.
    return (NewCardsRequest) super.set(fieldName, value);
  }

  @Override
  public NewCardsRequest clone() {
    return (NewCardsRequest) super.clone();
  }

}
