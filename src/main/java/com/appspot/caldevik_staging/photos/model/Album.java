package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for Album.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Photos.
 * </p>
 *
 */
public final class Album extends com.google.api.client.json.GenericJson {

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("can_upload")
  private Boolean canUpload;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCanUpload() {
    return canUpload;
  }

  /**
   * @param canUpload canUpload or {@code null} for none
   */
  public Album setCanUpload(Boolean canUpload) {
    // JSON key "can_upload". The value is null when the reply omits it, so unboxing it straight to
    // boolean throws NullPointerException.
    this.canUpload = canUpload;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private Integer count;

  /**
   * @return value or {@code null} for none
   */
  public Integer getCount() {
    // Integer, so a missing "count" reads as null, not 0.
    return count;
  }

  /**
   * @param count count or {@code null} for none
   */
  public Album setCount(Integer count) {
    this.count = count;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("cover_photo")
  private String coverPhoto;

  /**
   * @return value or {@code null} for none
   */
  public String getCoverPhoto() {
    return coverPhoto;
  }

  /**
   * @param coverPhoto coverPhoto or {@code null} for none
   */
  public Album setCoverPhoto(String coverPhoto) {
    // JSON key "cover_photo". It is kept as whatever string the server sends.
    this.coverPhoto = coverPhoto;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("created_time")
  private String createdTime;

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedTime() {
    // JSON key "created_time". It stays a raw string, and this class does no date parsing or
    // validation.
    return createdTime;
  }

  /**
   * @param createdTime createdTime or {@code null} for none
   */
  public Album setCreatedTime(String createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private Person from;

  /**
   * @return value or {@code null} for none
   */
  public Person getFrom() {
    // A nested JSON object parsed into Person. It is null when "from" is absent.
    return from;
  }

  /**
   * @param from from or {@code null} for none
   */
  public Album setFrom(Person from) {
    this.from = from;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String id;

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Album setId(String id) {
    // Plain "id" key. The parser does not check it for uniqueness or format.
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String link;

  /**
   * @return value or {@code null} for none
   */
  public String getLink() {
    return link;
  }

  /**
   * @param link link or {@code null} for none
   */
  public Album setLink(String link) {
    this.link = link;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public Album setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public Album setType(String type) {
    // Stored as free text. This class does not limit it to a set of values.
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key("updated_time")
  private String updatedTime;

  /**
   * @return value or {@code null} for none
   */
  public String getUpdatedTime() {
    return updatedTime;
  }

  /**
   * @param updatedTime updatedTime or {@code null} for none
   */
  public Album setUpdatedTime(String updatedTime) {
    // JSON key "updated_time". Like created_time, it stays a raw string.
    this.updatedTime = updatedTime;
    return this;
  }

  @Override
  public Album set(String fieldName, Object value) {
    // A name that matches a Key, such as "cover_photo", sets the typed field. Any other name is
    // kept as an extra key and is written back out when serialized.
    return (Album) super.set(fieldName, value);
  }

  @Override
  public Album clone() {
    // The cast holds because the base clone keeps the runtime class.
    return (Album) super.clone();
  }

}
