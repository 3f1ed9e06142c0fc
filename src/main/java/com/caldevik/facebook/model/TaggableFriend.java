package com.caldevik.facebook.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for TaggableFriend.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the facebook.
 * </p>
 *
 */
public final class TaggableFriend extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Picture picture;

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public TaggableFriend setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public TaggableFriend setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Picture getPicture() {
    return picture;
  }

  /**
   * @param picture picture or {@code null} for none
   */
  public TaggableFriend setPicture(Picture picture) {
    // Stores the Picture by reference. Passing null drops "picture" from the serialized JSON.
    this.picture = picture;
    return this;
  }

  @Override
  public TaggableFriend set(String fieldName, Object value) {
    // Returns this as a TaggableFriend. Names other than "id", "name" and "picture" are kept as
    // unknown keys.
    return (TaggableFriend) super.set(fieldName, value);
  }

  @Override
  public TaggableFriend clone() {
    // The copy gets its own Picture, so edits to one object do not affect the other.
    return (TaggableFriend) super.clone();
  }

}
