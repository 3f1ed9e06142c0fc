package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for FriendV2.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class FriendV2 extends GenericJson {

  @Key
  private Integer frequency;

  @Key
  private String id;

  @Key
  private String name;

  /**
   * @return value or {@code null} for none
   */
  public Integer getFrequency() {
    return frequency;
  }

  /**
   * @param frequency frequency or {@code null} for none
   */
  public FriendV2 setFrequency(Integer frequency) {
    this.frequency = frequency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public FriendV2 setId(String id) {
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
  public FriendV2 setName(String name) {
    this.name = name;
    return this;
  }

  @Override
  public FriendV2 set(String fieldName, Object value) {
    // Keys that match no field go to the unknown-key map. The override keeps chained calls typed
    // as FriendV2.
    return (FriendV2) super.set(fieldName, value);
  }

  @Override
  public FriendV2 clone() {
    return (FriendV2) super.clone();
  }

}
