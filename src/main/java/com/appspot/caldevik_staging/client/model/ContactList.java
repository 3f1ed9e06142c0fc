package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for ContactList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class ContactList extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Contact> contacts;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String device;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String platform;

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
    // Read from "app_version", not from the field name.
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public ContactList setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Contact> getContacts() {
    // Each element is parsed as a Contact. Null means the key was absent, which differs from an
    // empty list sent as [].
    return contacts;
  }

  /**
   * @param contacts contacts or {@code null} for none
   */
  public ContactList setContacts(java.util.List<Contact> contacts) {
    // The list is stored by reference, so adding to it afterwards changes what gets serialized.
    this.contacts = contacts;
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
  public ContactList setDevice(String device) {
    this.device = device;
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
  public ContactList setPlatform(String platform) {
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
  public ContactList setUserAccessToken(String userAccessToken) {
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
  public ContactList setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public ContactList set(String fieldName, Object value) {
    // A name that matches a declared key sets that field; any other name is kept as an extra JSON
    // entry.
    return (ContactList) super.set(fieldName, value);
  }

  @Override
  public ContactList clone() {
    // The cast holds because cloning keeps the runtime class.
    return (ContactList) super.clone();
  }

}
