package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for FriendsList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class FriendsList extends GenericJson {

  static {
    // references the list element classes
    Data.nullOf(CBFriend.class);
    // Data.nullOf creates and caches an instance of each class, so CBFriend and Occassion each
    // need a no-argument constructor. If either fails, FriendsList itself fails to initialize.
    Data.nullOf(Occassion.class);
  }

  /**
   * Each list is null when its key is absent from the JSON, and empty when the key holds [].
   */
  @Key
  private List<CBFriend> birthdays;

  @Key
  private List<Occassion> custom;

  /**
   * @return value or {@code null} for none
   */
  public List<CBFriend> getBirthdays() {
    return birthdays;
  }

  /**
   * @param birthdays birthdays or {@code null} for none
   */
  public FriendsList setBirthdays(List<CBFriend> birthdays) {
    this.birthdays = birthdays;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Occassion> getCustom() {
    return custom;
  }

  /**
   * @param custom custom or {@code null} for none
   */
  public FriendsList setCustom(List<Occassion> custom) {
    this.custom = custom;
    return this;
  }

  @Override
  public FriendsList set(String fieldName, Object value) {
    return (FriendsList) super.set(fieldName, value);
  }

  @Override
  public FriendsList clone() {
    return (FriendsList) super.clone();
  }

}
