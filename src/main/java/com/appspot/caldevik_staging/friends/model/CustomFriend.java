package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.util.Data;

import java.util.List;

/**
 * Model definition for CustomFriend.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the endpoints API.
 * </p>
 *
 */
public final class CustomFriend extends com.google.api.client.json.GenericJson {

  /**
   * Each element is parsed into Address from the declared generic type. A null list is omitted
   * from the output, while an empty list is sent as [].
   */
  @com.google.api.client.util.Key
  private List<Address> addresses;

  @com.google.api.client.util.Key
  private String birthday;

  /**
   * cbId, fbId and id all travel as quoted decimals, e.g. 5000000000 is written as "5000000000".
   * Senders must quote them.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long cbId;

  /**
   * The wire key is closeFriend here, unlike close_friend in CBFriend. The two classes do not read
   * each other's JSON for this field.
   */
  @com.google.api.client.util.Key
  private Boolean closeFriend;

  /**
   * This single email and the emails list are separate keys. Neither is derived from the other.
   */
  @com.google.api.client.util.Key
  private String email;

  @com.google.api.client.util.Key
  private List<Email> emails;

  /**
   * Elements are read as Friend objects, so their JSON must match Friend's keys, not this class's.
   */
  @com.google.api.client.util.Key
  private List<Friend> eventsAsFriends;

  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long fbId;

  @com.google.api.client.util.Key
  private String firstName;

  /**
   * Has no JsonString, so unlike the Long ids it is a plain JSON number.
   */
  @com.google.api.client.util.Key
  private Integer friendScore;

  @com.google.api.client.util.Key
  private String gcsPicture;

  @com.google.api.client.util.Key
  private String gender;

  /**
   * Long here but String in CBFriend, so the same id needs conversion between the two models.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long id;

  @com.google.api.client.util.Key
  private List<InstantMessage> imAddresses;

  @com.google.api.client.util.Key
  private String lastName;

  /**
   * A single nested object, not a list, which is why Organization does not appear in the static
   * block below.
   */
  @com.google.api.client.util.Key
  private Organization organization;

  @com.google.api.client.util.Key
  private List<Phone> phones;

  @com.google.api.client.util.Key
  private String picture;

  @com.google.api.client.util.Key
  private List<Profile> profiles;

  @com.google.api.client.util.Key
  private String relationship;

  // Reference the list element types when this class is loaded.
  static {
    // Creates one placeholder instance per element class. Each listed class must therefore stay
    // constructible without arguments.
    Data.nullOf(Address.class);
    Data.nullOf(Email.class);
    Data.nullOf(Friend.class);
    Data.nullOf(InstantMessage.class);
    Data.nullOf(Phone.class);
    Data.nullOf(Profile.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Address> getAddresses() {
    return addresses;
  }

  /**
   * @param addresses addresses or {@code null} for none
   */
  public CustomFriend setAddresses(List<Address> addresses) {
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
  public List<Email> getEmails() {
    return emails;
  }

  /**
   * @param emails emails or {@code null} for none
   */
  public CustomFriend setEmails(List<Email> emails) {
    this.emails = emails;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<Friend> getEventsAsFriends() {
    return eventsAsFriends;
  }

  /**
   * @param eventsAsFriends eventsAsFriends or {@code null} for none
   */
  public CustomFriend setEventsAsFriends(List<Friend> eventsAsFriends) {
    this.eventsAsFriends = eventsAsFriends;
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
  public List<InstantMessage> getImAddresses() {
    return imAddresses;
  }

  /**
   * @param imAddresses imAddresses or {@code null} for none
   */
  public CustomFriend setImAddresses(List<InstantMessage> imAddresses) {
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
  public List<Phone> getPhones() {
    return phones;
  }

  /**
   * @param phones phones or {@code null} for none
   */
  public CustomFriend setPhones(List<Phone> phones) {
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
  public List<Profile> getProfiles() {
    return profiles;
  }

  /**
   * @param profiles profiles or {@code null} for none
   */
  public CustomFriend setProfiles(List<Profile> profiles) {
    // Stored as given, so the caller and this object share the same list.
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

  /**
   * Returns this class for chaining. Names with no declared field become extra keys.
   */
  @Override
  public CustomFriend set(String fieldName, Object value) {
    return (CustomFriend) super.set(fieldName, value);
  }

  /**
   * The cast holds because the copy keeps this runtime class.
   */
  @Override
  public CustomFriend clone() {
    return (CustomFriend) super.clone();
  }

}
