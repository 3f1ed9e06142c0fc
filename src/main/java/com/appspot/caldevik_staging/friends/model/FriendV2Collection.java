package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for FriendV2Collection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class FriendV2Collection extends GenericJson {

  /**
   * items is null when the response has no items key, which is not the same as an empty list, so
   * check for null before iterating.
   */
  @Key
  private List<FriendV2> items;

  /**
   * @return value or {@code null} for none
   */
  public List<FriendV2> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public FriendV2Collection setItems(List<FriendV2> items) {
    // The given list is stored, not copied.
    this.items = items;
    return this;
  }

  @Override
  public FriendV2Collection set(String fieldName, Object value) {
    return (FriendV2Collection) super.set(fieldName, value);
  }

  @Override
  public FriendV2Collection clone() {
    return (FriendV2Collection) super.clone();
  }

}
