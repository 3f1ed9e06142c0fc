/*
 * Maps a user record to and from the JSON of the user API, with the google-http-client parser
 * filling each @Key field by reflection. Bare @Key uses the field's own name, while a named @Key
 * binds a snake_case JSON member. Most fields are read-only through getters. Only isSubscribed and
 * subscriptionExpirationDate have setters, and each returns the same object so calls can be
 * chained. Members without a field stay reachable through the GenericJson map.
 */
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

  /**
   * The JSON member "country_code" lands here; renaming the field does not change the wire name,
   * but editing the key string does.
   */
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

  /**
   * An Integer, not a Boolean, so the JSON value is expected as a number; it has a setter but no
   * typed getter.
   */
  @com.google.api.client.util.Key("is_subscribed")
  private java.lang.Integer isSubscribed;

  @com.google.api.client.util.Key("last_name")
  private java.lang.String lastName;

  /**
   * Parsed into the nested Location model, which declares no fields, so its members are reached by
   * key.
   */
  @com.google.api.client.util.Key
  private Location location;

  /**
   * Boxed so an absent member stays null instead of reading as zero.
   */
  @com.google.api.client.util.Key
  private java.lang.Long logins;

  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * Date-like values are kept as raw strings; nothing here parses or checks their format.
   */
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

  public java.lang.String getCountryCode() {
    return countryCode;
  }

  public java.lang.String getCurrency() {
    return currency;
  }

  public java.lang.String getEmail() {
    return email;
  }

  public java.lang.String getFbAccessToken() {
    return fbAccessToken;
  }

  public java.lang.String getFbId() {
    return fbId;
  }

  public java.lang.String getFirstName() {
    return firstName;
  }

  public java.lang.String getGender() {
    return gender;
  }

  /**
   * Returns this for chaining, e.g. new
   * User().setIsSubscribed(1).setSubscriptionExpirationDate(s).
   */
  public User setIsSubscribed(java.lang.Integer isSubscribed) {
    this.isSubscribed = isSubscribed;
    return this;
  }

  public java.lang.String getLastName() {
    return lastName;
  }

  public Location getLocation() {
    return location;
  }

  public java.lang.Long getLogins() {
    return logins;
  }

  public java.lang.String getName() {
    return name;
  }

  public java.lang.String getSubscriptionCancelledOn() {
    return subscriptionCancelledOn;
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

  public java.lang.String getUserAccessToken() {
    return userAccessToken;
  }

  public java.lang.String getUserId() {
    return userId;
  }
}
