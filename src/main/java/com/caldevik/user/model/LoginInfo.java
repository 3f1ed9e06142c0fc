/*
 * Response model for a login call: a success flag with error code and message, the signed-in user,
 * credit balances, feature and message lists, a redirect address and a token expiry. Three Long
 * fields travel as JSON strings through @JsonString. creditsDetail stays an open JsonMap, so any
 * keys inside it survive parsing. Setters return the instance for chaining.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

import java.util.List;

public final class LoginInfo extends GenericJson
{
  @Key("additional_features")
  private List<String> additionalFeatures;
  @JsonString
  @Key("cb_user_access_token_expire")
  private Long cbUserAccessTokenExpire;
  /**
   * Also carried as a JSON string, for example "250" becomes 250L.
   */
  @JsonString
  @Key
  private Long credits;
  /**
   * Its keys are not fixed, so every entry lands in the JsonMap's generic map.
   */
  @Key("credits_detail")
  private JsonMap creditsDetail;
  /**
   * Boxed: null means the response had no errorCode key.
   */
  @Key
  private Integer errorCode;
  @Key
  private String errorMessage;
  @Key
  private List<String> messages;
  @Key("redirect_url")
  private String redirectUrl;
  @JsonString
  @Key("shipping_credits")
  private Long shippingCredits;
  /**
   * Typed String, so its value is read as text rather than as a flag.
   */
  @Key("subscription_freetrial_denied")
  private String subscriptionFreetrialDenied;
  /**
   * Null when absent, so Boolean.TRUE.equals(getSuccess()) avoids an unboxing
   * NullPointerException.
   */
  @Key
  private Boolean success;
  /**
   * With no import, User here is the model-package class, not the client class that UserRequest
   * takes.
   */
  @Key
  private User user;
  @Key
  private String userType;
  
  public List<String> getAdditionalFeatures()
  {
    return additionalFeatures;
  }
  




  public LoginInfo setAdditionalFeatures(List<String> additionalFeatures)
  {
    this.additionalFeatures = additionalFeatures;
    return this;
  }
  
  public Long getCbUserAccessTokenExpire()
  {
    return cbUserAccessTokenExpire;
  }
  




  public LoginInfo setCbUserAccessTokenExpire(Long cbUserAccessTokenExpire)
  {
    this.cbUserAccessTokenExpire = cbUserAccessTokenExpire;
    return this;
  }
  
  public Long getCredits()
  {
    return credits;
  }
  




  public LoginInfo setCredits(Long credits)
  {
    this.credits = credits;
    return this;
  }
  
  public JsonMap getCreditsDetail()
  {
    return creditsDetail;
  }
  




  public LoginInfo setCreditsDetail(JsonMap creditsDetail)
  {
    this.creditsDetail = creditsDetail;
    return this;
  }
  
  public Integer getErrorCode()
  {
    return errorCode;
  }
  




  public LoginInfo setErrorCode(Integer errorCode)
  {
    this.errorCode = errorCode;
    return this;
  }
  
  public String getErrorMessage()
  {
    return errorMessage;
  }
  




  public LoginInfo setErrorMessage(String errorMessage)
  {
    this.errorMessage = errorMessage;
    return this;
  }
  
  public List<String> getMessages()
  {
    return messages;
  }
  




  public LoginInfo setMessages(List<String> messages)
  {
    this.messages = messages;
    return this;
  }
  
  public String getRedirectUrl()
  {
    return redirectUrl;
  }
  




  public LoginInfo setRedirectUrl(String redirectUrl)
  {
    this.redirectUrl = redirectUrl;
    return this;
  }
  
  public Long getShippingCredits()
  {
    return shippingCredits;
  }
  




  public LoginInfo setShippingCredits(Long shippingCredits)
  {
    this.shippingCredits = shippingCredits;
    return this;
  }
  
  public String getSubscriptionFreetrialDenied()
  {
    return subscriptionFreetrialDenied;
  }
  




  public LoginInfo setSubscriptionFreetrialDenied(String subscriptionFreetrialDenied)
  {
    this.subscriptionFreetrialDenied = subscriptionFreetrialDenied;
    return this;
  }
  
  public Boolean getSuccess()
  {
    return success;
  }
  




  public LoginInfo setSuccess(Boolean success)
  {
    this.success = success;
    return this;
  }
  
  public User getUser()
  {
    return user;
  }
  




  public LoginInfo setUser(User user)
  {
    this.user = user;
    return this;
  }
  
  public String getUserType()
  {
    return userType;
  }
  




  public LoginInfo setUserType(String userType)
  {
    this.userType = userType;
    return this;
  }
  
  /**
   * Returns this type so generic set calls chain with the typed setters.
   */
  public LoginInfo set(String fieldName, Object value)
  {
    return (LoginInfo)super.set(fieldName, value);
  }
  
  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  public LoginInfo clone()
  {
    return (LoginInfo)super.clone();
  }
}
