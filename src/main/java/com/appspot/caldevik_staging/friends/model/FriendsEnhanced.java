package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for FriendsEnhanced.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class FriendsEnhanced extends GenericJson {

  /**
   * force and processCloseFriends are Boolean, so null means "not sent". A null field is left out
   * of the serialized JSON rather than written as false.
   */
  @Key
  private Boolean force;

  @Key
  private Integer height;

  @Key
  private String localeCountry;

  @Key
  private Boolean processCloseFriends;

  @Key
  @JsonString
  private Long timezoneOffset;

  @Key
  private String token;

  @Key
  @JsonString
  private Long user;

  /**
   * userId is a Long here but a String in Friend and Occassion, so copying it between those models
   * needs a parse or a toString.
   */
  @Key
  @JsonString
  private Long userId;

  @Key
  private Integer width;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getForce() {
    return force;
  }

  /**
   * @param force force or {@code null} for none
   */
  public FriendsEnhanced setForce(Boolean force) {
    this.force = force;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getHeight() {
    return height;
  }

  /**
   * @param height height or {@code null} for none
   */
  public FriendsEnhanced setHeight(Integer height) {
    this.height = height;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLocaleCountry() {
    return localeCountry;
  }

  /**
   * @param localeCountry localeCountry or {@code null} for none
   */
  public FriendsEnhanced setLocaleCountry(String localeCountry) {
    this.localeCountry = localeCountry;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getProcessCloseFriends() {
    return processCloseFriends;
  }

  /**
   * @param processCloseFriends processCloseFriends or {@code null} for none
   */
  public FriendsEnhanced setProcessCloseFriends(Boolean processCloseFriends) {
    this.processCloseFriends = processCloseFriends;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimezoneOffset() {
    return timezoneOffset;
  }

  /**
   * @param timezoneOffset timezoneOffset or {@code null} for none
   */
  public FriendsEnhanced setTimezoneOffset(Long timezoneOffset) {
    this.timezoneOffset = timezoneOffset;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getToken() {
    return token;
  }

  /**
   * @param token token or {@code null} for none
   */
  public FriendsEnhanced setToken(String token) {
    this.token = token;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUser() {
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public FriendsEnhanced setUser(Long user) {
    this.user = user;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public FriendsEnhanced setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getWidth() {
    return width;
  }

  /**
   * @param width width or {@code null} for none
   */
  public FriendsEnhanced setWidth(Integer width) {
    this.width = width;
    return this;
  }

  @Override
  public FriendsEnhanced set(String fieldName, Object value) {
    // The key is matched by JSON name. The override only narrows the return type for chaining.
    return (FriendsEnhanced) super.set(fieldName, value);
  }

  @Override
  public FriendsEnhanced clone() {
    return (FriendsEnhanced) super.clone();
  }

}
