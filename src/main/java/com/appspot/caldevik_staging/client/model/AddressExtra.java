package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for AddressExtra.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class AddressExtra extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String address1;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String address2;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String address3;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String city;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("country_code")
  private java.lang.String countryCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer current;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("expess_shipping")
  private java.lang.Integer expessShipping;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("fb_id")
  private java.lang.String fbId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("postal_code")
  private java.lang.String postalCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer quantity;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("receiver_id")
  private java.lang.String receiverId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean shared;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer timezone;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String user;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_friend_id")
  private java.lang.String userFriendId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAddress1() {
    // Returns the stored value as is. Null means the key was absent or was set to null; no default
    // is filled in.
    return address1;
  }

  /**
   * @param address1 address1 or {@code null} for none
   */
  public AddressExtra setAddress1(java.lang.String address1) {
    // Returns this so setters can be chained, e.g. new AddressExtra().setCity(c).setPostalCode(p).
    this.address1 = address1;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAddress2() {
    return address2;
  }

  /**
   * @param address2 address2 or {@code null} for none
   */
  public AddressExtra setAddress2(java.lang.String address2) {
    this.address2 = address2;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAddress3() {
    return address3;
  }

  /**
   * @param address3 address3 or {@code null} for none
   */
  public AddressExtra setAddress3(java.lang.String address3) {
    this.address3 = address3;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCity() {
    return city;
  }

  /**
   * @param city city or {@code null} for none
   */
  public AddressExtra setCity(java.lang.String city) {
    this.city = city;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCountryCode() {
    // This value travels under the JSON key "country_code", not under its Java name. The
    // countryCode field in CBRecipient uses the key "countryCode", so the two models do not share
    // keys.
    return countryCode;
  }

  /**
   * @param countryCode countryCode or {@code null} for none
   */
  public AddressExtra setCountryCode(java.lang.String countryCode) {
    this.countryCode = countryCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCurrent() {
    // Boxed Integer that is null when absent. Unboxing it, as in int c = getCurrent(), throws
    // NullPointerException in that case.
    return current;
  }

  /**
   * @param current current or {@code null} for none
   */
  public AddressExtra setCurrent(java.lang.Integer current) {
    this.current = current;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getExpessShipping() {
    // The JSON key is "expess_shipping", exactly as annotated. Matching is on that string, so a
    // key spelled any other way leaves this null and is kept as an unknown key.
    return expessShipping;
  }

  /**
   * @param expessShipping expessShipping or {@code null} for none
   */
  public AddressExtra setExpessShipping(java.lang.Integer expessShipping) {
    this.expessShipping = expessShipping;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFbId() {
    return fbId;
  }

  /**
   * @param fbId fbId or {@code null} for none
   */
  public AddressExtra setFbId(java.lang.String fbId) {
    this.fbId = fbId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public AddressExtra setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public AddressExtra setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPostalCode() {
    // Sent as "postal_code". CBRecipient uses the key "postcode" for its own field.
    return postalCode;
  }

  /**
   * @param postalCode postalCode or {@code null} for none
   */
  public AddressExtra setPostalCode(java.lang.String postalCode) {
    this.postalCode = postalCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getQuantity() {
    return quantity;
  }

  /**
   * @param quantity quantity or {@code null} for none
   */
  public AddressExtra setQuantity(java.lang.Integer quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getReceiverId() {
    return receiverId;
  }

  /**
   * @param receiverId receiverId or {@code null} for none
   */
  public AddressExtra setReceiverId(java.lang.String receiverId) {
    this.receiverId = receiverId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getShared() {
    // Boolean with three states: true, false, or null when absent. A test like if (getShared())
    // throws NullPointerException on null.
    return shared;
  }

  /**
   * @param shared shared or {@code null} for none
   */
  public AddressExtra setShared(java.lang.Boolean shared) {
    this.shared = shared;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getTimezone() {
    // Stored as an Integer exactly as received. No unit or range is checked here.
    return timezone;
  }

  /**
   * @param timezone timezone or {@code null} for none
   */
  public AddressExtra setTimezone(java.lang.Integer timezone) {
    this.timezone = timezone;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public AddressExtra setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUser() {
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public AddressExtra setUser(java.lang.String user) {
    this.user = user;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserFriendId() {
    return userFriendId;
  }

  /**
   * @param userFriendId userFriendId or {@code null} for none
   */
  public AddressExtra setUserFriendId(java.lang.String userFriendId) {
    this.userFriendId = userFriendId;
    return this;
  }

  /**
   * fieldName is the JSON key, not the Java field name. set("country_code", v) fills countryCode,
   * while set("countryCode", v) is stored as an unknown key. The cast holds because the inherited
   * set returns this.
   */
  @Override
  public AddressExtra set(String fieldName, Object value) {
    return (AddressExtra) super.set(fieldName, value);
  }

  @Override
  public AddressExtra clone() {
    // Narrows the return type so callers get an AddressExtra without a cast.
    return (AddressExtra) super.clone();
  }

}
