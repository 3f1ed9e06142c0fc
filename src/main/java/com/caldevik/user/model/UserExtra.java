package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for UserExtra.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into JSON. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class UserExtra extends GenericJson {

  @Key("additional_features")
  private List<String> additionalFeatures;

  @JsonString
  @Key("cb_user_access_token_expire")
  private Long cbUserAccessTokenExpire;

  /**
   * Uses the same quoted-number form. Credits of 42 appear in the JSON as "42", not 42.
   */
  @JsonString
  @Key
  private Long credits;

  /**
   * Parsed into the declared JsonMap type. Null when the key is absent.
   */
  @Key("credits_detail")
  private JsonMap creditsDetail;

  @Key
  private Integer errorCode;

  @Key
  private String errorMessage;

  @Key
  private List<String> messages;

  @Key
  private List<String> permissions;

  /**
   * Held as a String rather than a Boolean, so compare it as text.
   */
  @Key
  private String purchased;

  @Key("redirect_url")
  private String redirectUrl;

  @JsonString
  @Key("shipping_credits")
  private Long shippingCredits;

  /**
   * Kept as the raw JSON string; this class does no date parsing.
   */
  @Key("subscription_expiration_date")
  private String subscriptionExpirationDate;

  /**
   * A String, not a Boolean, so compare it as text.
   */
  @Key("subscription_freetrial_denied")
  private String subscriptionFreetrialDenied;

  @Key("subscription_product_id")
  private String subscriptionProductId;

  /**
   * success, updateAvailable and updateForced are boxed. Null means the key was absent, which
   * differs from false; check before unboxing.
   */
  @Key
  private Boolean success;

  @Key("update_available")
  private Boolean updateAvailable;

  @Key("update_forced")
  private Boolean updateForced;

  @Key("update_reason")
  private String updateReason;

  /**
   * A nested object parsed into User, or null when the key is absent.
   */
  @Key
  private User user;

  /**
   * The key is the camel-case field name "userType", unlike the snake-case keys named explicitly
   * above.
   */
  @Key
  private String userType;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getAdditionalFeatures() {
    // Returns the stored list, not a copy. Changes through it alter this object.
    return additionalFeatures;
  }

  /**
   * @param additionalFeatures additionalFeatures or {@code null} for none
   */
  public UserExtra setAdditionalFeatures(java.util.List<String> additionalFeatures) {
    this.additionalFeatures = additionalFeatures;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getCbUserAccessTokenExpire() {
    // May be null. Unboxing into a long without a check throws.
    return cbUserAccessTokenExpire;
  }

  /**
   * @param cbUserAccessTokenExpire cbUserAccessTokenExpire or {@code null} for none
   */
  public UserExtra setCbUserAccessTokenExpire(Long cbUserAccessTokenExpire) {
    this.cbUserAccessTokenExpire = cbUserAccessTokenExpire;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getCredits() {
    // May be null when the key is absent. Check before unboxing.
    return credits;
  }

  /**
   * @param credits credits or {@code null} for none
   */
  public UserExtra setCredits(Long credits) {
    this.credits = credits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public JsonMap getCreditsDetail() {
    return creditsDetail;
  }

  /**
   * @param creditsDetail creditsDetail or {@code null} for none
   */
  public UserExtra setCreditsDetail(JsonMap creditsDetail) {
    this.creditsDetail = creditsDetail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public UserExtra setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public UserExtra setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getMessages() {
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public UserExtra setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getPermissions() {
    return permissions;
  }

  /**
   * @param permissions permissions or {@code null} for none
   */
  public UserExtra setPermissions(java.util.List<String> permissions) {
    this.permissions = permissions;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPurchased() {
    return purchased;
  }

  /**
   * @param purchased purchased or {@code null} for none
   */
  public UserExtra setPurchased(String purchased) {
    this.purchased = purchased;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getRedirectUrl() {
    return redirectUrl;
  }

  /**
   * @param redirectUrl redirectUrl or {@code null} for none
   */
  public UserExtra setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getShippingCredits() {
    return shippingCredits;
  }

  /**
   * @param shippingCredits shippingCredits or {@code null} for none
   */
  public UserExtra setShippingCredits(Long shippingCredits) {
    this.shippingCredits = shippingCredits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSubscriptionExpirationDate() {
    return subscriptionExpirationDate;
  }

  /**
   * @param subscriptionExpirationDate subscriptionExpirationDate or {@code null} for none
   */
  public UserExtra setSubscriptionExpirationDate(String subscriptionExpirationDate) {
    this.subscriptionExpirationDate = subscriptionExpirationDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSubscriptionFreetrialDenied() {
    return subscriptionFreetrialDenied;
  }

  /**
   * @param subscriptionFreetrialDenied subscriptionFreetrialDenied or {@code null} for none
   */
  public UserExtra setSubscriptionFreetrialDenied(String subscriptionFreetrialDenied) {
    this.subscriptionFreetrialDenied = subscriptionFreetrialDenied;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSubscriptionProductId() {
    return subscriptionProductId;
  }

  /**
   * @param subscriptionProductId subscriptionProductId or {@code null} for none
   */
  public UserExtra setSubscriptionProductId(String subscriptionProductId) {
    this.subscriptionProductId = subscriptionProductId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public UserExtra setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getUpdateAvailable() {
    return updateAvailable;
  }

  /**
   * @param updateAvailable updateAvailable or {@code null} for none
   */
  public UserExtra setUpdateAvailable(Boolean updateAvailable) {
    this.updateAvailable = updateAvailable;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getUpdateForced() {
    return updateForced;
  }

  /**
   * @param updateForced updateForced or {@code null} for none
   */
  public UserExtra setUpdateForced(Boolean updateForced) {
    this.updateForced = updateForced;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUpdateReason() {
    return updateReason;
  }

  /**
   * @param updateReason updateReason or {@code null} for none
   */
  public UserExtra setUpdateReason(String updateReason) {
    this.updateReason = updateReason;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public User getUser() {
    return user;
  }

  /**
   * @param user user or {@code null} for none
   */
  public UserExtra setUser(User user) {
    this.user = user;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserType() {
    return userType;
  }

  /**
   * @param userType userType or {@code null} for none
   */
  public UserExtra setUserType(String userType) {
    this.userType = userType;
    return this;
  }

  /**
   * fieldName is the JSON key, e.g. "shipping_credits", not the Java field name. The narrowed
   * return keeps chaining typed.
   */
  @Override
  public UserExtra set(String fieldName, Object value) {
    return (UserExtra) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public UserExtra clone() {
    return (UserExtra) super.clone();
  }

}
