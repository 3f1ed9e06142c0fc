package com.caldevik.facebook.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for StatusMessage.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the facebook.
 * </p>
 *
 */
public final class StatusMessage extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Comment> comments;

  /**
   * The value may be {@code null}.
   */
  @Key
  private NamedFacebookType from;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<NamedFacebookType> likes;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String message;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Metadata metadata;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Place place;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @Key
  private DateTime updatedTime;

  /**
   * @return value or {@code null} for none
   */
  public List<Comment> getComments() {
    return comments;
  }

  /**
   * @param comments comments or {@code null} for none
   */
  public StatusMessage setComments(List<Comment> comments) {
    // Keeps the caller's list by reference. An empty list serializes as an empty JSON array, while
    // null leaves the key out.
    this.comments = comments;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public NamedFacebookType getFrom() {
    return from;
  }

  /**
   * @param from from or {@code null} for none
   */
  public StatusMessage setFrom(NamedFacebookType from) {
    // Stores the NamedFacebookType by reference. The same object may also be referenced elsewhere,
    // for example inside likes.
    this.from = from;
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
  public StatusMessage setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<NamedFacebookType> getLikes() {
    // Returns the live list, so edits to it change this message. It is null when the JSON had no
    // "likes" key, and an empty list when the key held an empty array.
    return likes;
  }

  /**
   * @param likes likes or {@code null} for none
   */
  public StatusMessage setLikes(List<NamedFacebookType> likes) {
    this.likes = likes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMessage() {
    return message;
  }

  /**
   * @param message message or {@code null} for none
   */
  public StatusMessage setMessage(String message) {
    this.message = message;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Metadata getMetadata() {
    return metadata;
  }

  /**
   * @param metadata metadata or {@code null} for none
   */
  public StatusMessage setMetadata(Metadata metadata) {
    this.metadata = metadata;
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
  public StatusMessage setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Place getPlace() {
    return place;
  }

  /**
   * @param place place or {@code null} for none
   */
  public StatusMessage setPlace(Place place) {
    this.place = place;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public StatusMessage setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getUpdatedTime() {
    return updatedTime;
  }

  /**
   * @param updatedTime updatedTime or {@code null} for none
   */
  public StatusMessage setUpdatedTime(DateTime updatedTime) {
    // DateTime is immutable, so keeping the caller's instance is harmless. It is written as an RFC
    // 3339 string.
    this.updatedTime = updatedTime;
    return this;
  }

  @Override
  public StatusMessage set(String fieldName, Object value) {
    // Returns this as a StatusMessage so dynamic sets chain. Names outside the declared @Key
    // fields go into the unknown-key map.
    return (StatusMessage) super.set(fieldName, value);
  }

  @Override
  public StatusMessage clone() {
    // Deep copy: the comments and likes lists, and the objects inside them, are separate from this
    // object's.
    return (StatusMessage) super.clone();
  }

  static {
    // preloads Data's null instance for the list element type
    Data.nullOf(NamedFacebookType.class);
  }

}
