package com.caldevik.user.model;

/**
 * Model definition for User.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the user API.</p>
 */
@SuppressWarnings("javadoc")
public final class User extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String birthday;

  @com.google.api.client.util.Key("country_code")
  private java.lang.String countryCode;

  @com.google.api.client.util.Key
  private java.lang.String currency;

  @com.google.api.client.util.Key
  private java.lang.String email;

  @com.google.api.client.util.Key("fb_access_token")
  private java.lang.String fbAccessToken;

  @com.google.api.client.util.Key("fb_id")
  private java.lang.String fbId;

  @com.google.api.client.util.Key("first_name")
  private java.lang.String firstName;

  @com.google.api.client.util.Key
  private java.lang.String gender;

  @com.google.api.client.util.Key("is_subscribed")
  private java.lang.Integer isSubscribed;

  @com.google.api.client.util.Key("last_name")
  private java.lang.String lastName;

  @com.google.api.client.util.Key
  private Location location;

  @com.google.api.client.util.Key
  private java.lang.Long logins;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key("subscription_cancelled_on")
  private java.lang.String subscriptionCancelledOn;

  @com.google.api.client.util.Key("subscription_expiration_date")
  private java.lang.String subscriptionExpirationDate;

  @com.google.api.client.util.Key("subscription_type")
  private java.lang.String subscriptionType;

  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  @com.google.api.client.util.Key("user_id")
  private java.lang.String userId;

  public java.lang.String getBirthday() {
    return birthday;
  }

  public User setBirthday(java.lang.String birthday) {
    this.birthday = birthday;
    return this;
  }

  public java.lang.String getCountryCode() {
    return countryCode;
  }

  public User setCountryCode(java.lang.String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  public java.lang.String getCurrency() {
    return currency;
  }

  public User setCurrency(java.lang.String currency) {
    this.currency = currency;
    return this;
  }

  public java.lang.String getEmail() {
    return email;
  }

  public User setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  public java.lang.String getFbAccessToken() {
    return fbAccessToken;
  }

  public User setFbAccessToken(java.lang.String fbAccessToken) {
    this.fbAccessToken = fbAccessToken;
    return this;
  }

  public java.lang.String getFbId() {
    return fbId;
  }

  public User setFbId(java.lang.String fbId) {
    this.fbId = fbId;
    return this;
  }

  public java.lang.String getFirstName() {
    return firstName;
  }

  public User setFirstName(java.lang.String firstName) {
    this.firstName = firstName;
    return this;
  }

  public java.lang.String getGender() {
    return gender;
  }

  public User setGender(java.lang.String gender) {
    this.gender = gender;
    return this;
  }

  public java.lang.Integer getIsSubscribed() {
    return isSubscribed;
  }

  public User setIsSubscribed(java.lang.Integer isSubscribed) {
    this.isSubscribed = isSubscribed;
    return this;
  }

  public java.lang.String getLastName() {
    return lastName;
  }

  public User setLastName(java.lang.String lastName) {
    this.lastName = lastName;
    return this;
  }

  public Location getLocation() {
    return location;
  }

  public User setLocation(Location location) {
    this.location = location;
    return this;
  }

  public java.lang.Long getLogins() {
    return logins;
  }

  public User setLogins(java.lang.Long logins) {
    this.logins = logins;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public User setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.String getSubscriptionCancelledOn() {
    return subscriptionCancelledOn;
  }

  public User setSubscriptionCancelledOn(java.lang.String subscriptionCancelledOn) {
    this.subscriptionCancelledOn = subscriptionCancelledOn;
    return this;
  }

  public java.lang.String getSubscriptionExpirationDate() {
    return subscriptionExpirationDate;
  }

  public User setSubscriptionExpirationDate(java.lang.String subscriptionExpirationDate) {
    this.subscriptionExpirationDate = subscriptionExpirationDate;
    return this;
  }

  public java.lang.String getSubscriptionType() {
    return subscriptionType;
  }

  public User setSubscriptionType(java.lang.String subscriptionType) {
    this.subscriptionType = subscriptionType;
    return this;
  }

  public java.lang.String getUserAccessToken() {
    return userAccessToken;
  }

  public User setUserAccessToken(java.lang.String userAccessToken) {
    this.userAccessToken = userAccessToken;
    return this;
  }

  public java.lang.String getUserId() {
    return userId;
  }

  public User setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public User set(String fieldName, Object value) {
    return (User) super.set(fieldName, value);
  }

  @Override
  public User clone() {
    return (User) super.clone();
  }

}
