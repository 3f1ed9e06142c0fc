package com.appspot.caldevik_staging.user.model;

import com.google.api.client.util.Key;

/**
 * Model definition for UserExtra.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the user.
 * </p>
 *
 */
public final class UserExtra extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("additional_features")
  private java.util.List<String> additionalFeatures;

  /**
   * The value may be {@code null}.
   */
  @Key("cb_user_access_token_expire")
  @com.google.api.client.json.JsonString
  private Long cbUserAccessTokenExpire;

  /**
   * The value may be {@code null}.
   */
  @Key
  @com.google.api.client.json.JsonString
  private Long credits;

  /**
   * The value may be {@code null}.
   */
  @Key("credits_detail")
  private JsonMap creditsDetail;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer errorCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String errorMessage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> messages;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> permissions;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String purchased;

  /**
   * The value may be {@code null}.
   */
  @Key("redirect_url")
  private String redirectUrl;

  /**
   * The value may be {@code null}.
   */
  @Key("shipping_credits")
  @com.google.api.client.json.JsonString
  private Long shippingCredits;

  /**
   * The value may be {@code null}.
   */
  @Key("subscription_expiration_date")
  private String subscriptionExpirationDate;

  /**
   * The value may be {@code null}.
   */
  @Key("subscription_freetrial_denied")
  private String subscriptionFreetrialDenied;

  /**
   * The value may be {@code null}.
   */
  @Key("subscription_product_id")
  private String subscriptionProductId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean success;

  /**
   * The value may be {@code null}.
   */
  @Key("update_available")
  private Boolean updateAvailable;

  /**
   * The value may be {@code null}.
   */
  @Key("update_forced")
  private Boolean updateForced;

  /**
   * The value may be {@code null}.
   */
  @Key("update_reason")
  private String updateReason;

  /**
   * The value may be {@code null}.
   */
  @Key
  private User user;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userType;

  /**
   * The value may be {@code null}.
   */
  public java.util.List<String> getAdditionalFeatures() {
    return additionalFeatures;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setAdditionalFeatures(java.util.List<String> additionalFeatures) {
    this.additionalFeatures = additionalFeatures;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Long getCbUserAccessTokenExpire() {
    // @JsonString makes this Long travel as a JSON string, for example "1500" is read as 1500L and
    // written back as "1500". Wire values beyond 2^53 would otherwise lose precision in JavaScript
    // clients.
    return cbUserAccessTokenExpire;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setCbUserAccessTokenExpire(Long cbUserAccessTokenExpire) {
    this.cbUserAccessTokenExpire = cbUserAccessTokenExpire;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Long getCredits() {
    // Also carried as a JSON string because of @JsonString. Null means the key was absent, not
    // zero credits.
    return credits;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setCredits(Long credits) {
    this.credits = credits;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public JsonMap getCreditsDetail() {
    return creditsDetail;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setCreditsDetail(JsonMap creditsDetail) {
    this.creditsDetail = creditsDetail;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Integer getErrorCode() {
    // The JSON key is "errorCode" in camel case, taken from the field name, unlike the snake_case
    // keys around it.
    return errorCode;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public java.util.List<String> getMessages() {
    return messages;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public java.util.List<String> getPermissions() {
    return permissions;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setPermissions(java.util.List<String> permissions) {
    this.permissions = permissions;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getPurchased() {
    return purchased;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setPurchased(String purchased) {
    this.purchased = purchased;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getRedirectUrl() {
    return redirectUrl;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Long getShippingCredits() {
    // Carried as a JSON string like the other Long fields. A plain JSON number in this key would
    // not be the string form this field is declared with.
    return shippingCredits;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setShippingCredits(Long shippingCredits) {
    this.shippingCredits = shippingCredits;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getSubscriptionExpirationDate() {
    // Held as the raw string from the response. No date parsing happens in this class.
    return subscriptionExpirationDate;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setSubscriptionExpirationDate(String subscriptionExpirationDate) {
    this.subscriptionExpirationDate = subscriptionExpirationDate;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getSubscriptionFreetrialDenied() {
    return subscriptionFreetrialDenied;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setSubscriptionFreetrialDenied(String subscriptionFreetrialDenied) {
    this.subscriptionFreetrialDenied = subscriptionFreetrialDenied;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getSubscriptionProductId() {
    return subscriptionProductId;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setSubscriptionProductId(String subscriptionProductId) {
    this.subscriptionProductId = subscriptionProductId;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Boolean getSuccess() {
    return success;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Boolean getUpdateAvailable() {
    return updateAvailable;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setUpdateAvailable(Boolean updateAvailable) {
    this.updateAvailable = updateAvailable;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public Boolean getUpdateForced() {
    // This can be null independently of updateAvailable, so each flag needs its own null check
    // before unboxing.
    return updateForced;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setUpdateForced(Boolean updateForced) {
    this.updateForced = updateForced;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getUpdateReason() {
    return updateReason;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setUpdateReason(String updateReason) {
    this.updateReason = updateReason;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public User getUser() {
    // The nested user object is parsed into a User instance, and it stays null when the key is
    // absent.
    return user;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setUser(User user) {
    this.user = user;
    return this;
  }

  /**
   * The value may be {@code null}.
   */
  public String getUserType() {
    return userType;
  }

  /**
   * The value may be {@code null}.
   */
  public UserExtra setUserType(String userType) {
    this.userType = userType;
    return this;
  }

  /**
   * Matches JSON key names. For example, set("shipping_credits", 3L) fills shippingCredits, while
   * an unmatched name is kept in the GenericJson map and serialized with the rest.
   */
  @Override
  public UserExtra set(String fieldName, Object value) {
    return (UserExtra) super.set(fieldName, value);
  }

  @Override
  public UserExtra clone() {
    // The cast holds because the copy keeps the runtime class of this object.
    return (UserExtra) super.clone();
  }

}
