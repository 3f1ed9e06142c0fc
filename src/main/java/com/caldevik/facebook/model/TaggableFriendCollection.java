package com.caldevik.facebook.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for TaggableFriendCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the facebook.
 * </p>
 *
 */
public final class TaggableFriendCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<TaggableFriend> items;

  /**
   * @return value or {@code null} for none
   */
  public List<TaggableFriend> getItems() {
    // Returns null, not an empty list, when the JSON had no "items" key, so callers must check
    // before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public TaggableFriendCollection setItems(List<TaggableFriend> items) {
    // Keeps the caller's list itself, so later edits to it change this collection.
    this.items = items;
    return this;
  }

  @Override
  public TaggableFriendCollection set(String fieldName, Object value) {
    return (TaggableFriendCollection) super.set(fieldName, value);
  }

  @Override
  public TaggableFriendCollection clone() {
    // Deep copy, so each TaggableFriend in the copy's list is a separate object.
    return (TaggableFriendCollection) super.clone();
  }

  static {
    // preloads Data's null instance for the list element type
    Data.nullOf(TaggableFriend.class);
  }

}
