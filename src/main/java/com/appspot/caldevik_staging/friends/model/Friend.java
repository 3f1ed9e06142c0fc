package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Friend.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Friend extends GenericJson {

  @Key
  private String background;

  @Key
  private String birthday;

  /**
   * This is the LocalDate model from this package, not java.time.LocalDate. A single-type import
   * of java.time.LocalDate would take precedence over the same-package class and silently change
   * this field's type. birthday and birthdayDate are set independently, and no setter keeps one in
   * step with the other.
   */
  @Key
  private LocalDate birthdayDate;

  /**
   * Boolean fields have three states, and null means the key was absent. Test them with
   * Boolean.TRUE.equals(...) rather than unboxing, which throws NullPointerException on null.
   */
  @Key
  private Boolean birthdayHidden;

  @Key
  private String campaign;

  @Key
  private Boolean cardSent;

  @Key
  private Boolean closeFriend;

  @Key
  private String color;

  @Key
  private String disableSubcategoryChange;

  /**
   * An absent key gives null, while [] gives an empty list. The getter returns this list itself
   * rather than a copy, so changes to it show up in this object and in anything later serialized
   * from it.
   */
  @Key
  private List<String> display;

  @Key
  private String email;

  @Key
  @JsonString
  private Long eventId;

  @Key
  private Boolean facebookFriend;

  @Key
  private String familyRelation;

  @Key
  private String firstName;

  @Key
  private String gender;

  @Key
  private Boolean hidden;

  @Key
  private String lastName;

  @Key
  private String localizationPrefix;

  @Key
  private Location location;

  /**
   * maleSubcategoryId and subcategoryId are Integer here but String in Occassion, so moving them
   * between the two models needs an explicit conversion. Neither can hold more than 32 bits.
   */
  @Key
  private Integer maleSubcategoryId;

  @Key
  private String name;

  @Key
  private String photoType;

  @Key
  private String picture;

  @Key
  private String pictureBadge;

  @Key
  private Boolean pictureHidden;

  @Key
  private String pictureOrig;

  @Key
  private List<Profile> profiles;

  @Key
  private String rightIcon;

  /**
   * Quoted on the wire like eventId.
   */
  @Key
  @JsonString
  private Long rightIconWidth;

  @Key
  private Boolean significantOther;

  @Key
  private Integer subcategoryId;

  @Key
  private String subtitle;

  @Key
  private String subtitleColor;

  @Key
  private String type;

  @Key
  private String uid;

  @Key
  private String userId;

  /**
   * Quoted on the wire like eventId. A null weight is left out of the output rather than sent as
   * 0.
   */
  @Key
  @JsonString
  private Long weight;

  /**
   * @return value or {@code null} for none
   */
  public String getBackground() {
    return background;
  }

  /**
   * @param background background or {@code null} for none
   */
  public Friend setBackground(String background) {
    // Setters return this so calls can be chained. Passing plain null drops the key from the
    // serialized JSON; sending an explicit JSON null needs a Data.nullOf value, such as
    // Data.nullOf(String.class) for a String field.
    this.background = background;
    return this;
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
  public Friend setBirthday(String birthday) {
    this.birthday = birthday;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public LocalDate getBirthdayDate() {
    return birthdayDate;
  }

  /**
   * @param birthdayDate birthdayDate or {@code null} for none
   */
  public Friend setBirthdayDate(LocalDate birthdayDate) {
    this.birthdayDate = birthdayDate;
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
  public Friend setBirthdayHidden(Boolean birthdayHidden) {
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
  public Friend setCampaign(String campaign) {
    this.campaign = campaign;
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
  public Friend setCardSent(Boolean cardSent) {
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
  public Friend setCloseFriend(Boolean closeFriend) {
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
  public Friend setColor(String color) {
    this.color = color;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDisableSubcategoryChange() {
    return disableSubcategoryChange;
  }

  /**
   * @param disableSubcategoryChange disableSubcategoryChange or {@code null} for none
   */
  public Friend setDisableSubcategoryChange(String disableSubcategoryChange) {
    this.disableSubcategoryChange = disableSubcategoryChange;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getDisplay() {
    return display;
  }

  /**
   * @param display display or {@code null} for none
   */
  public Friend setDisplay(List<String> display) {
    this.display = display;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public Friend setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getEventId() {
    return eventId;
  }

  /**
   * @param eventId eventId or {@code null} for none
   */
  public Friend setEventId(Long eventId) {
    this.eventId = eventId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getFacebookFriend() {
    return facebookFriend;
  }

  /**
   * @param facebookFriend facebookFriend or {@code null} for none
   */
  public Friend setFacebookFriend(Boolean facebookFriend) {
    this.facebookFriend = facebookFriend;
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
  public Friend setFamilyRelation(String familyRelation) {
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
  public Friend setFirstName(String firstName) {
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
  public Friend setGender(String gender) {
    this.gender = gender;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getHidden() {
    return hidden;
  }

  /**
   * @param hidden hidden or {@code null} for none
   */
  public Friend setHidden(Boolean hidden) {
    this.hidden = hidden;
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
  public Friend setLastName(String lastName) {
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
  public Friend setLocalizationPrefix(String localizationPrefix) {
    this.localizationPrefix = localizationPrefix;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Location getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public Friend setLocation(Location location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getMaleSubcategoryId() {
    return maleSubcategoryId;
  }

  /**
   * @param maleSubcategoryId maleSubcategoryId or {@code null} for none
   */
  public Friend setMaleSubcategoryId(Integer maleSubcategoryId) {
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
  public Friend setName(String name) {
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
  public Friend setPhotoType(String photoType) {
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
  public Friend setPicture(String picture) {
    this.picture = picture;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPictureBadge() {
    return pictureBadge;
  }

  /**
   * @param pictureBadge pictureBadge or {@code null} for none
   */
  public Friend setPictureBadge(String pictureBadge) {
    this.pictureBadge = pictureBadge;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getPictureHidden() {
    return pictureHidden;
  }

  /**
   * @param pictureHidden pictureHidden or {@code null} for none
   */
  public Friend setPictureHidden(Boolean pictureHidden) {
    this.pictureHidden = pictureHidden;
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
  public Friend setPictureOrig(String pictureOrig) {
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
  public Friend setProfiles(List<Profile> profiles) {
    // The list passed in is stored as is, not copied, so later edits to it change what this object
    // serializes.
    this.profiles = profiles;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRightIcon() {
    return rightIcon;
  }

  /**
   * @param rightIcon rightIcon or {@code null} for none
   */
  public Friend setRightIcon(String rightIcon) {
    this.rightIcon = rightIcon;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getRightIconWidth() {
    return rightIconWidth;
  }

  /**
   * @param rightIconWidth rightIconWidth or {@code null} for none
   */
  public Friend setRightIconWidth(Long rightIconWidth) {
    this.rightIconWidth = rightIconWidth;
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
  public Friend setSignificantOther(Boolean significantOther) {
    this.significantOther = significantOther;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSubcategoryId() {
    return subcategoryId;
  }

  /**
   * @param subcategoryId subcategoryId or {@code null} for none
   */
  public Friend setSubcategoryId(Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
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
  public Friend setSubtitle(String subtitle) {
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
  public Friend setSubtitleColor(String subtitleColor) {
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
  public Friend setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUid() {
    return uid;
  }

  /**
   * @param uid uid or {@code null} for none
   */
  public Friend setUid(String uid) {
    this.uid = uid;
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
  public Friend setUserId(String userId) {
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
  public Friend setWeight(Long weight) {
    this.weight = weight;
    return this;
  }

  @Override
  public Friend set(String fieldName, Object value) {
    // GenericJson.set writes the @Key field whose JSON key equals fieldName, and otherwise stores
    // the value among the unknown keys. A value of the wrong type for a matched field fails. The
    // override only narrows the return type so that chaining keeps the Friend type.
    return (Friend) super.set(fieldName, value);
  }

  @Override
  public Friend clone() {
    // The cast holds because clone keeps the runtime class.
    return (Friend) super.clone();
  }

}
