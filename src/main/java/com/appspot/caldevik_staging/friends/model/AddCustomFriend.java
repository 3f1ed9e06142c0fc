package com.appspot.caldevik_staging.friends.model;

public final class AddCustomFriend extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private String birthday;

  /**
   * Serialized as a nested object under the key customFriend, next to the flat name, email and
   * picture fields.
   */
  @com.google.api.client.util.Key
  private CustomFriend customFriend;

  @com.google.api.client.util.Key
  private String email;

  /**
   * JsonString makes this Long travel as a quoted decimal, e.g. 1234567890123 is written as
   * "1234567890123". That keeps all 64 bits in clients that parse JSON numbers as doubles.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long fbId;

  @com.google.api.client.util.Key
  private String firstName;

  @com.google.api.client.util.Key
  private String gcsPicture;

  @com.google.api.client.util.Key
  private String gender;

  @com.google.api.client.util.Key
  private String lastName;

  @com.google.api.client.util.Key
  private String picture;

  @com.google.api.client.util.Key
  private String relationship;

  /**
   * Also sent as a quoted string, so a sender must write "7" rather than 7.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long userId;

  /**
   * @return value or {@code null} for none
   */
  public String getBirthday() {
    return birthday;
  }

  /**
   * @param birthday birthday or {@code null} for none
   */
  public AddCustomFriend setBirthday(String birthday) {
    // Passing null clears the field, and a null field is left out of the JSON instead of being
    // written as null. Each setter returns this, so calls can be chained.
    this.birthday = birthday;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public CustomFriend getCustomFriend() {
    return customFriend;
  }

  /**
   * @param customFriend customFriend or {@code null} for none
   */
  public AddCustomFriend setCustomFriend(CustomFriend customFriend) {
    this.customFriend = customFriend;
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
  public AddCustomFriend setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getFbId() {
    return fbId;
  }

  /**
   * @param fbId fbId or {@code null} for none
   */
  public AddCustomFriend setFbId(Long fbId) {
    this.fbId = fbId;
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
  public AddCustomFriend setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getGcsPicture() {
    return gcsPicture;
  }

  /**
   * @param gcsPicture gcsPicture or {@code null} for none
   */
  public AddCustomFriend setGcsPicture(String gcsPicture) {
    this.gcsPicture = gcsPicture;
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
  public AddCustomFriend setGender(String gender) {
    this.gender = gender;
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
  public AddCustomFriend setLastName(String lastName) {
    this.lastName = lastName;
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
  public AddCustomFriend setPicture(String picture) {
    this.picture = picture;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRelationship() {
    return relationship;
  }

  /**
   * @param relationship relationship or {@code null} for none
   */
  public AddCustomFriend setRelationship(String relationship) {
    this.relationship = relationship;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public AddCustomFriend setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public AddCustomFriend set(String fieldName, Object value) {
    return (AddCustomFriend) super.set(fieldName, value);
  }

  /**
   * The copy has the same runtime class as this object, so the cast cannot fail.
   */
  @Override
  public AddCustomFriend clone() {
    return (AddCustomFriend) super.clone();
  }

}
