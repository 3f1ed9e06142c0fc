package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Occassion.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Occassion extends GenericJson {

  @Key
  private String background;

  /**
   * null means the key was absent, which is distinct from false.
   */
  @Key("birthday_hidden")
  private Boolean birthdayHidden;

  @Key
  private String campaign;

  @Key("close_friend")
  private Boolean closeFriend;

  @Key
  private String color;

  @Key("first_name")
  private String firstName;

  @Key
  private String id;

  @Key("last_name")
  private String lastName;

  @Key("localization_prefix")
  private String localizationPrefix;

  /**
   * maleSubcategoryId and subcategoryId are Strings here, while Friend declares them Integer. A
   * value taken from one model must be converted before it is set on the other.
   */
  @Key("male_subcategory_id")
  private String maleSubcategoryId;

  @Key
  private String name;

  @Key
  private String picture;

  @Key("picture_orig")
  private String pictureOrig;

  /**
   * rank is the only numeric field and travels as a bare JSON number. It is null when absent, so
   * sorting by it must handle null.
   */
  @Key
  private Integer rank;

  @Key("subcategory_id")
  private String subcategoryId;

  @Key
  private String title;

  @Key
  private String type;

  /**
   * userId is a String here, as in Friend, but a Long in FriendsEnhanced.
   */
  @Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getBackground() {
    return background;
  }

  /**
   * @param background background or {@code null} for none
   */
  public Occassion setBackground(String background) {
    this.background = background;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getBirthdayHidden() {
    return birthdayHidden;
  }

  /**
   * @param birthdayHidden birthdayHidden or {@code null} for none
   */
  public Occassion setBirthdayHidden(Boolean birthdayHidden) {
    this.birthdayHidden = birthdayHidden;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCampaign() {
    return campaign;
  }

  /**
   * @param campaign campaign or {@code null} for none
   */
  public Occassion setCampaign(String campaign) {
    this.campaign = campaign;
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
  public Occassion setCloseFriend(Boolean closeFriend) {
    this.closeFriend = closeFriend;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getColor() {
    return color;
  }

  /**
   * @param color color or {@code null} for none
   */
  public Occassion setColor(String color) {
    this.color = color;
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
  public Occassion setFirstName(String firstName) {
    this.firstName = firstName;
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
  public Occassion setId(String id) {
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
  public Occassion setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLocalizationPrefix() {
    return localizationPrefix;
  }

  /**
   * @param localizationPrefix localizationPrefix or {@code null} for none
   */
  public Occassion setLocalizationPrefix(String localizationPrefix) {
    this.localizationPrefix = localizationPrefix;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getMaleSubcategoryId() {
    return maleSubcategoryId;
  }

  /**
   * @param maleSubcategoryId maleSubcategoryId or {@code null} for none
   */
  public Occassion setMaleSubcategoryId(String maleSubcategoryId) {
    this.maleSubcategoryId = maleSubcategoryId;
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
  public Occassion setName(String name) {
    this.name = name;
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
  public Occassion setPicture(String picture) {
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
  public Occassion setPictureOrig(String pictureOrig) {
    this.pictureOrig = pictureOrig;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getRank() {
    return rank;
  }

  /**
   * @param rank rank or {@code null} for none
   */
  public Occassion setRank(Integer rank) {
    this.rank = rank;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSubcategoryId() {
    return subcategoryId;
  }

  /**
   * @param subcategoryId subcategoryId or {@code null} for none
   */
  public Occassion setSubcategoryId(String subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public Occassion setTitle(String title) {
    this.title = title;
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
  public Occassion setType(String type) {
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
  public Occassion setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public Occassion set(String fieldName, Object value) {
    // Matching is on the JSON key, not the Java name. set("first_name", ...) fills firstName,
    // while set("firstName", ...) lands in the unknown-key map and is serialized under that
    // literal name. A value of the wrong type for a matched field fails.
    return (Occassion) super.set(fieldName, value);
  }

  @Override
  public Occassion clone() {
    // The cast holds because clone keeps the runtime class.
    return (Occassion) super.clone();
  }

}
