package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Friend.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class Friend extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String background;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String birthday;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private LocalDate birthdayDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean birthdayHidden;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String campaign;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean cardSent;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean closeFriend;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String color;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String disableSubcategoryChange;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> display;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private Long eventId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean facebookFriend;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String familyRelation;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String firstName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String gender;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean hidden;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String lastName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String localizationPrefix;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Location location;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer maleSubcategoryId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String photoType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String picture;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String pictureBadge;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean pictureHidden;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String pictureOrig;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Profile> profiles;
  static {
    // references Profile when the class loads
    com.google.api.client.util.Data.nullOf(Profile.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String rightIcon;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private Long rightIconWidth;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean significantOther;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer subcategoryId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String subtitle;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String subtitleColor;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String uid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String userId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private Long weight;

  /**
   * @return value or {@code null} for none
   */
  public String getBackground() {
    // Every @Key in Friend is bare, so each Java field name is also its exact JSON key. Renaming a
    // field changes the wire format, and "firstName" and "first_name" would be different keys.
    return background;
  }

  /**
   * @param background background or {@code null} for none
   */
  public Friend setBackground(String background) {
    this.background = background;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getBirthday() {
    // birthday is text and birthdayDate is a LocalDate. They are separate fields, and setting one
    // never updates the other.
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
    // disableSubcategoryChange is typed String, not Boolean, so its content passes through as text
    // without being interpreted.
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
  public java.util.List<String> getDisplay() {
    return display;
  }

  /**
   * @param display display or {@code null} for none
   */
  public Friend setDisplay(java.util.List<String> display) {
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
    // @JsonString makes eventId travel as a quoted decimal, so 12345 is written as "12345" and is
    // read back from that form. The quoting keeps all 64 bits for readers that hold JSON numbers
    // as doubles, where precision ends at 2^53.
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
    // location is a nested Location object held by reference, so the getter returns that same
    // instance.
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
    // maleSubcategoryId and subcategoryId are independent Integers. Null means the key was absent,
    // not zero.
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
  public java.util.List<Profile> getProfiles() {
    // The static block calls Data.nullOf(Profile.class) when Friend initialises, so Profile is
    // loaded at that point, not only on the first parse of a list.
    return profiles;
  }

  /**
   * @param profiles profiles or {@code null} for none
   */
  public Friend setProfiles(java.util.List<Profile> profiles) {
    // Stores the caller's list reference, not a copy, so later edits to that list show up here.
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
    // Like eventId, rightIconWidth and weight are @JsonString Longs. A width of 48 is written as
    // "48", not 48.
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
    // uid and userId are two different string keys, and nothing here ties one to the other.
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

  /**
   * Returns Friend so chained calls keep the subclass type. A declared name sets the field, and
   * the value must fit that field's type. Other names are kept as extra map entries.
   */
  @Override
  public Friend set(String fieldName, Object value) {
    return (Friend) super.set(fieldName, value);
  }

  @Override
  public Friend clone() {
    // The cast is sound because the inherited clone returns a Friend.
    return (Friend) super.clone();
  }

}
