package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for LoginInfo.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class LoginInfo extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key("additional_features")
  private List<String> additionalFeatures;

  /**
   * The value may be {@code null}.
   */
  @Key("cb_user_access_token_expire")
  @JsonString
  private java.lang.Long cbUserAccessTokenExpire;

  /**
   * The value may be {@code null}.
   */
  @Key
  @JsonString
  private java.lang.Long credits;

  /**
   * The value may be {@code null}.
   */
  @Key("credits_detail")
  private JsonMap creditsDetail;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Integer errorCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String errorMessage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> messages;

  /**
   * The value may be {@code null}.
   */
  @Key("redirect_url")
  private java.lang.String redirectUrl;

  /**
   * The value may be {@code null}.
   */
  @Key("shipping_credits")
  @JsonString
  private java.lang.Long shippingCredits;

  /**
   * The value may be {@code null}.
   */
  @Key("subscription_freetrial_denied")
  private java.lang.String subscriptionFreetrialDenied;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.Boolean success;

  /**
   * The value may be {@code null}.
   */
  @Key
  private User user;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String userType;

  /**
   * @return value or {@code null} for none
   */
  public List<String> getAdditionalFeatures() {
    return additionalFeatures;
  }

  /**
   * @param additionalFeatures additionalFeatures or {@code null} for none
   */
  public LoginInfo setAdditionalFeatures(List<String> additionalFeatures) {
    this.additionalFeatures = additionalFeatures;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getCbUserAccessTokenExpire() {
    // Carried as a JSON string because of JsonString. For example, "3600" on the wire reads as
    // 3600L here, and is written back quoted.
    return cbUserAccessTokenExpire;
  }

  /**
   * @param cbUserAccessTokenExpire cbUserAccessTokenExpire or {@code null} for none
   */
  public LoginInfo setCbUserAccessTokenExpire(java.lang.Long cbUserAccessTokenExpire) {
    this.cbUserAccessTokenExpire = cbUserAccessTokenExpire;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getCredits() {
    // Also a quoted number in JSON. A bare JSON number under this key is rejected by the parser.
    return credits;
  }

  /**
   * @param credits credits or {@code null} for none
   */
  public LoginInfo setCredits(java.lang.Long credits) {
    this.credits = credits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public JsonMap getCreditsDetail() {
    // Typed as JsonMap, so its keys are not fixed here. Read them through the map accessors of the
    // returned object.
    return creditsDetail;
  }

  /**
   * @param creditsDetail creditsDetail or {@code null} for none
   */
  public LoginInfo setCreditsDetail(JsonMap creditsDetail) {
    this.creditsDetail = creditsDetail;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    // A plain JSON number, unlike the Long fields marked JsonString.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public LoginInfo setErrorCode(java.lang.Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public LoginInfo setErrorMessage(java.lang.String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public List<String> getMessages() {
    // Returns the held list itself, so edits through it change this object.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public LoginInfo setMessages(List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getRedirectUrl() {
    // Read from the "redirect_url" JSON key, whereas AdditionalServiceData uses "redirectUrl".
    return redirectUrl;
  }

  /**
   * @param redirectUrl redirectUrl or {@code null} for none
   */
  public LoginInfo setRedirectUrl(java.lang.String redirectUrl) {
    this.redirectUrl = redirectUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getShippingCredits() {
    // A quoted number in JSON, like credits. For example, "2" reads as 2L.
    return shippingCredits;
  }

  /**
   * @param shippingCredits shippingCredits or {@code null} for none
   */
  public LoginInfo setShippingCredits(java.lang.Long shippingCredits) {
    this.shippingCredits = shippingCredits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSubscriptionFreetrialDenied() {
    // Typed as String, so no Boolean conversion happens when it is parsed.
    return subscriptionFreetrialDenied;
  }

  /**
   * @param subscriptionFreetrialDenied subscriptionFreetrialDenied or {@code null} for none
   */
  public LoginInfo setSubscriptionFreetrialDenied(java.lang.String subscriptionFreetrialDenied) {
    this.subscriptionFreetrialDenied = subscriptionFreetrialDenied;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSuccess() {
    // Null means the key was absent. Unboxing it into a boolean throws NullPointerException.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public LoginInfo setSuccess(java.lang.Boolean success) {
    this.success = success;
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
  public LoginInfo setUser(User user) {
    this.user = user;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserType() {
    return userType;
  }

  /**
   * @param userType userType or {@code null} for none
   */
  public LoginInfo setUserType(java.lang.String userType) {
    this.userType = userType;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names are matched as JSON keys, so "credits_detail"
   * fills creditsDetail, and "creditsDetail" becomes a separate extra key.
   */
  @Override
  public LoginInfo set(String fieldName, Object value) {
    return (LoginInfo) super.set(fieldName, value);
  }

  /**
   * The cast holds because the superclass clone keeps the runtime class.
   */
  @Override
  public LoginInfo clone() {
    return (LoginInfo) super.clone();
  }

}
