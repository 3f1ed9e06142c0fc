package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.util.Data;

import java.util.List;

/**
 * Model definition for CBFriend.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the endpoints API.
 * </p>
 *
 */
public final class CBFriend extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private String birthday;

  /**
   * The string argument is the wire name, so JSON card_sent fills cardSent. Renaming the Java
   * field leaves the JSON key unchanged, while editing the string changes it.
   */
  @com.google.api.client.util.Key("card_sent")
  private Boolean cardSent;

  /**
   * The wire name here is close_friend, but CustomFriend uses closeFriend, so JSON from one class
   * does not fill the other's field.
   */
  @com.google.api.client.util.Key("close_friend")
  private Boolean closeFriend;

  @com.google.api.client.util.Key("family_relation")
  private String familyRelation;

  @com.google.api.client.util.Key("first_name")
  private String firstName;

  @com.google.api.client.util.Key
  private String gender;

  /**
   * Unlike CustomFriend, where id is a Long, this id is a plain String and is kept exactly as
   * received.
   */
  @com.google.api.client.util.Key
  private String id;

  @com.google.api.client.util.Key("last_name")
  private String lastName;

  @com.google.api.client.util.Key
  private String name;

  @com.google.api.client.util.Key("photo_type")
  private String photoType;

  @com.google.api.client.util.Key
  private String picture;

  @com.google.api.client.util.Key("picture_orig")
  private String pictureOrig;

  /**
   * Elements are parsed as Profile because the declared generic type is read by reflection.
   * Changing this to a raw List would leave elements as generic maps.
   */
  @com.google.api.client.util.Key
  private List<Profile> profiles;

  @com.google.api.client.util.Key("significant_other")
  private Boolean significantOther;

  @com.google.api.client.util.Key
  private String subtitle;

  @com.google.api.client.util.Key("subtitle_color")
  private String subtitleColor;

  @com.google.api.client.util.Key
  private String type;

  /**
   * user_id is a String in this model but a quoted Long in the request models, so moving a value
   * between them needs an explicit conversion.
   */
  @com.google.api.client.util.Key("user_id")
  private String userId;

  /**
   * Sent and read as a quoted number, e.g. weight 42 appears as "42". A bare 42 in the JSON is not
   * the expected form.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long weight;

  // Reference the list element type when this class is loaded.
  static {
    // Creates and caches the placeholder that stands for a JSON null of type Profile. Profile must
    // stay constructible without arguments for this to succeed.
    Data.nullOf(Profile.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBirthday() {
    return birthday;
  }

  /**
   * @param birthday birthday or {@code null} for none
   */
  public CBFriend setBirthday(String birthday) {
    this.birthday = birthday;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCardSent() {
    return cardSent;
  }

  /**
   * @param cardSent cardSent or {@code null} for none
   */
  public CBFriend setCardSent(Boolean cardSent) {
    this.cardSent = cardSent;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCloseFriend() {
    return closeFriend;
  }

  /**
   * @param closeFriend closeFriend or {@code null} for none
   */
  public CBFriend setCloseFriend(Boolean closeFriend) {
    this.closeFriend = closeFriend;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFamilyRelation() {
    return familyRelation;
  }

  /**
   * @param familyRelation familyRelation or {@code null} for none
   */
  public CBFriend setFamilyRelation(String familyRelation) {
    this.familyRelation = familyRelation;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFirstName() {
    return firstName;
  }

  /**
   * @param firstName firstName or {@code null} for none
   */
  public CBFriend setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGender() {
    return gender;
  }

  /**
   * @param gender gender or {@code null} for none
   */
  public CBFriend setGender(String gender) {
    this.gender = gender;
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
  public CBFriend setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLastName() {
    return lastName;
  }

  /**
   * @param lastName lastName or {@code null} for none
   */
  public CBFriend setLastName(String lastName) {
    this.lastName = lastName;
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
  public CBFriend setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPhotoType() {
    return photoType;
  }

  /**
   * @param photoType photoType or {@code null} for none
   */
  public CBFriend setPhotoType(String photoType) {
    this.photoType = photoType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPicture() {
    return picture;
  }

  /**
   * @param picture picture or {@code null} for none
   */
  public CBFriend setPicture(String picture) {
    this.picture = picture;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPictureOrig() {
    return pictureOrig;
  }

  /**
   * @param pictureOrig pictureOrig or {@code null} for none
   */
  public CBFriend setPictureOrig(String pictureOrig) {
    this.pictureOrig = pictureOrig;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Profile> getProfiles() {
    return profiles;
  }

  /**
   * @param profiles profiles or {@code null} for none
   */
  public CBFriend setProfiles(List<Profile> profiles) {
    // The list is stored as given, not copied, so later changes the caller makes to it show up in
    // this object.
    this.profiles = profiles;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSignificantOther() {
    return significantOther;
  }

  /**
   * @param significantOther significantOther or {@code null} for none
   */
  public CBFriend setSignificantOther(Boolean significantOther) {
    this.significantOther = significantOther;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSubtitle() {
    return subtitle;
  }

  /**
   * @param subtitle subtitle or {@code null} for none
   */
  public CBFriend setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSubtitleColor() {
    return subtitleColor;
  }

  /**
   * @param subtitleColor subtitleColor or {@code null} for none
   */
  public CBFriend setSubtitleColor(String subtitleColor) {
    this.subtitleColor = subtitleColor;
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
  public CBFriend setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public CBFriend setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getWeight() {
    return weight;
  }

  /**
   * @param weight weight or {@code null} for none
   */
  public CBFriend setWeight(Long weight) {
    this.weight = weight;
    return this;
  }

  /**
   * Returns this class for chaining. Unknown names become extra keys instead of failing.
   */
  @Override
  public CBFriend set(String fieldName, Object value) {
    return (CBFriend) super.set(fieldName, value);
  }

  /**
   * The copy has this runtime class, so the cast holds.
   */
  @Override
  public CBFriend clone() {
    return (CBFriend) super.clone();
  }

}
