package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Side.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class Side extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Photo photo;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Text text;

  /**
   * @return value or {@code null} for none
   */
  public Photo getPhoto() {
    // Holds a nested Photo object and is null when the JSON has no "photo" key.
    return photo;
  }

  /**
   * @param photo photo or {@code null} for none
   */
  public Side setPhoto(Photo photo) {
    this.photo = photo;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Text getText() {
    return text;
  }

  /**
   * @param text text or {@code null} for none
   */
  public Side setText(Text text) {
    this.text = text;
    return this;
  }

  /**
   * @see GenericJson#set(String, Object)
   * @param fieldName field name to set
   * @param value value or {@code null} for none
   */
  @Override
  public Side set(String fieldName, Object value) {
    // The cast holds because this object is returned. Names not declared here are stored as
    // unknown keys, not rejected.
    return (Side)super.set(fieldName, value);
  }

  /**
   * @see GenericJson#clone()
   */
  @Override
  public Side clone() {
    // Overridden to narrow the return type to Side.
    return (Side)super.clone();
  }

}
