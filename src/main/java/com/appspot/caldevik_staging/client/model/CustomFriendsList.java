package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for CustomFriendsList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CustomFriendsList extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<CustomFriend> friends;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean replace;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<CustomFriend> getFriends() {
    // Returns the stored list itself; null means no "friends" key was sent or set.
    return friends;
  }

  /**
   * @param friends friends or {@code null} for none
   */
  public CustomFriendsList setFriends(java.util.List<CustomFriend> friends) {
    this.friends = friends;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getReplace() {
    // Null is distinct from false; callers branching on it must check for null first.
    return replace;
  }

  /**
   * @param replace replace or {@code null} for none
   */
  public CustomFriendsList setReplace(Boolean replace) {
    this.replace = replace;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    // Carried as a JSON string of digits via @JsonString, e.g. "42"; a bare number in this key
    // fails to parse.
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public CustomFriendsList setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public CustomFriendsList set(String fieldName, Object value) {
    return (CustomFriendsList) super.set(fieldName, value);
  }

  @Override
  public CustomFriendsList clone() {
    return (CustomFriendsList) super.clone();
  }

}
