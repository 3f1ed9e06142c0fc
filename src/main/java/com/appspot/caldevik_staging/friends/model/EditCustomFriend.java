package com.appspot.caldevik_staging.friends.model;

/**
 * Request body with the same keys as AddCustomFriend plus userFriendId. A field left null is
 * omitted, so it is simply not sent.
 */
public final class EditCustomFriend extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private String birthday;

  @com.google.api.client.util.Key
  private CustomFriend customFriend;

  @com.google.api.client.util.Key
  private String email;

  /**
   * Quoted decimal on the wire, e.g. 1234567890123 is written as "1234567890123", so no digits are
   * lost.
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
   * Also a quoted decimal, and a key that AddCustomFriend does not have. Leaving it null drops the
   * key from the request entirely.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long userFriendId;

  /**
   * A quoted decimal like the other Long ids. Senders must write "7", not 7.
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
  public EditCustomFriend setBirthday(String birthday) {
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
  public EditCustomFriend setCustomFriend(CustomFriend customFriend) {
    // Stored by reference, so later edits to the same CustomFriend instance change what this
    // request serializes.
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
  public EditCustomFriend setEmail(String email) {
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
  public EditCustomFriend setFbId(Long fbId) {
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
  public EditCustomFriend setFirstName(String firstName) {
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
  public EditCustomFriend setGcsPicture(String gcsPicture) {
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
  public EditCustomFriend setGender(String gender) {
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
  public EditCustomFriend setLastName(String lastName) {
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
  public EditCustomFriend setPicture(String picture) {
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
  public EditCustomFriend setRelationship(String relationship) {
    this.relationship = relationship;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getUserFriendId() {
    return userFriendId;
  }

  /**
   * @param userFriendId userFriendId or {@code null} for none
   */
  public EditCustomFriend setUserFriendId(Long userFriendId) {
    this.userFriendId = userFriendId;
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
  public EditCustomFriend setUserId(Long userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class. Names with no declared field become
   * extra keys.
   */
  @Override
  public EditCustomFriend set(String fieldName, Object value) {
    return (EditCustomFriend) super.set(fieldName, value);
  }

  /**
   * The copy has this runtime class, so the cast cannot fail.
   */
  @Override
  public EditCustomFriend clone() {
    return (EditCustomFriend) super.clone();
  }

}
