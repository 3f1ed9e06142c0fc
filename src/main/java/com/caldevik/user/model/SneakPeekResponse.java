package com.caldevik.user.model;

import com.google.api.client.util.Key;

/**
 * Model definition for SneakPeekResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the user.
 * </p>
 *
 */
public final class SneakPeekResponse extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @Key("fb_id")
  private String fbId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String phone;

  /**
   * The value may be {@code null}.
   */
  public String getEmail() {
    return email;
  }

  /**
   * The value may be {@code null}.
   */
  public SneakPeekResponse setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getFbId() {
    // Read from the explicit key "fb_id", not "fbId".
    return fbId;
  }

  /**
   * The value may be {@code null}.
   */
  public SneakPeekResponse setFbId(String fbId) {
    this.fbId = fbId;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Integer getId() {
    // Unboxing this into an int throws NullPointerException when the response has no "id".
    return id;
  }

  /**
   * The value may be {@code null}.
   */
  public SneakPeekResponse setId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getName() {
    return name;
  }

  /**
   * The value may be {@code null}.
   */
  public SneakPeekResponse setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getPhone() {
    return phone;
  }

  /**
   * The value may be {@code null}.
   */
  public SneakPeekResponse setPhone(String phone) {
    this.phone = phone;
    return this;
  }

  @Override
  public SneakPeekResponse set(String fieldName, Object value) {
    // Matches JSON key names. For example, set("fb_id", "42") fills fbId, while set("fbId", "42")
    // lands in the unknown-key map.
    return (SneakPeekResponse) super.set(fieldName, value);
  }

  @Override
  public SneakPeekResponse clone() {
    // The cast holds because the copy keeps the runtime class.
    return (SneakPeekResponse) super.clone();
  }

}
