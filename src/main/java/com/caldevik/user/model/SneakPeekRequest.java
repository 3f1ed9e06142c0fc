package com.caldevik.user.model;

import com.google.api.client.util.Key;

/**
 * Model definition for SneakPeekRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the user.
 * </p>
 *
 */
public final class SneakPeekRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userId;

  /**
   * The value may be {@code null}.
   */
  public String getUserId() {
    return userId;
  }

  /**
   * The value may be {@code null}.
   */
  public SneakPeekRequest setUserId(String userId) {
    // A bare @Key means this is sent as "userId", not the "user_id" key that SettingsRequest uses.
    this.userId = userId;
    return this;
  }

  @Override
  public SneakPeekRequest set(String fieldName, Object value) {
    return (SneakPeekRequest) super.set(fieldName, value);
  }

  @Override
  public SneakPeekRequest clone() {
    return (SneakPeekRequest) super.clone();
  }

}
