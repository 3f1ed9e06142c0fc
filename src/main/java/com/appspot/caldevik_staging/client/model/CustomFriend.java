package com.appspot.caldevik_staging.client.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Model definition for CustomFriend.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the clever-bug.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CustomFriend extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Address> addresses;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String birthday;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long cbId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean closeFriend;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Email> emails;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Friend> eventsAsFriends;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long fbId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String firstName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer friendScore;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String gcsPicture;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String gender;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<InstantMessage> imAddresses;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String lastName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Organization organization;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Phone> phones;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String picture;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Profile> profiles;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String relationship;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Address> getAddresses() {
    // Returns the stored list, not a copy; null means the key was absent, so check before
    // iterating.
    return addresses;
  }

  /**
   * @param addresses addresses or {@code null} for none
   */
  public CustomFriend setAddresses(java.util.List<Address> addresses) {
    // Stores the caller's list by reference; passing null leaves "addresses" out of the serialized
    // JSON.
    this.addresses = addresses;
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
  public CustomFriend setBirthday(String birthday) {
    this.birthday = birthday;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getCbId() {
    // @JsonString makes this travel as a quoted decimal, e.g. "1234" rather than 1234, so values
    // past 2^53 survive JSON readers that hold numbers as doubles; a bare JSON number in this key
    // makes parsing throw IllegalArgumentException.
    return cbId;
  }

  /**
   * @param cbId cbId or {@code null} for none
   */
  public CustomFriend setCbId(Long cbId) {
    this.cbId = cbId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getCloseFriend() {
    // Null when absent, which is distinct from false; compare with Boolean.TRUE.equals before
    // branching.
    return closeFriend;
  }

  /**
   * @param closeFriend closeFriend or {@code null} for none
   */
  public CustomFriend setCloseFriend(Boolean closeFriend) {
    this.closeFriend = closeFriend;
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
  public CustomFriend setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Email> getEmails() {
    return emails;
  }

  /**
   * @param emails emails or {@code null} for none
   */
  public CustomFriend setEmails(java.util.List<Email> emails) {
    this.emails = emails;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Friend> getEventsAsFriends() {
    return eventsAsFriends;
  }

  /**
   * @param eventsAsFriends eventsAsFriends or {@code null} for none
   */
  public CustomFriend setEventsAsFriends(java.util.List<Friend> eventsAsFriends) {
    this.eventsAsFriends = eventsAsFriends;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getFbId() {
    // Also @JsonString: written and read as a string of digits, never as a JSON number.
    return fbId;
  }

  /**
   * @param fbId fbId or {@code null} for none
   */
  public CustomFriend setFbId(Long fbId) {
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
  public CustomFriend setFirstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getFriendScore() {
    // Boxed, so an absent score reads as null, not 0; unboxing without a check throws
    // NullPointerException.
    return friendScore;
  }

  /**
   * @param friendScore friendScore or {@code null} for none
   */
  public CustomFriend setFriendScore(Integer friendScore) {
    this.friendScore = friendScore;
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
  public CustomFriend setGcsPicture(String gcsPicture) {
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
  public CustomFriend setGender(String gender) {
    this.gender = gender;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getId() {
    // Same string encoding as cbId and fbId; a non-numeric string in this key fails Long parsing.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CustomFriend setId(Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<InstantMessage> getImAddresses() {
    return imAddresses;
  }

  /**
   * @param imAddresses imAddresses or {@code null} for none
   */
  public CustomFriend setImAddresses(java.util.List<InstantMessage> imAddresses) {
    this.imAddresses = imAddresses;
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
  public CustomFriend setLastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Organization getOrganization() {
    // Returns the nested object itself, so edits through it change this friend's serialized form.
    return organization;
  }

  /**
   * @param organization organization or {@code null} for none
   */
  public CustomFriend setOrganization(Organization organization) {
    this.organization = organization;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Phone> getPhones() {
    return phones;
  }

  /**
   * @param phones phones or {@code null} for none
   */
  public CustomFriend setPhones(java.util.List<Phone> phones) {
    this.phones = phones;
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
  public CustomFriend setPicture(String picture) {
    this.picture = picture;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Profile> getProfiles() {
    return profiles;
  }

  /**
   * @param profiles profiles or {@code null} for none
   */
  public CustomFriend setProfiles(java.util.List<Profile> profiles) {
    this.profiles = profiles;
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
  public CustomFriend setRelationship(String relationship) {
    this.relationship = relationship;
    return this;
  }

  @Override
  public CustomFriend set(String fieldName, Object value) {
    return (CustomFriend) super.set(fieldName, value);
  }

  /**
   * The cast holds since cloning keeps the runtime class; nested lists such as phones are copied
   * too, so the clone is independent.
   */
  @Override
  public CustomFriend clone() {
    return (CustomFriend) super.clone();
  }

  static {
    // references the list element types InstantMessage and Phone
    Data.nullOf(InstantMessage.class);
    // Data.nullOf builds and caches the library's null placeholder by instantiating the class
    // reflectively. A class that cannot be built therefore fails when CustomFriend loads, not at
    // first parse.
    Data.nullOf(Phone.class);
  }

}
