/*
 * Request body carrying a user id and user access token together with app version, locale country
 * and timezone offset. It also holds the device, platform, IP address, remember-me flag and
 * extra-service list found in the other login bodies. Most multiword keys are snake_case names set
 * in @Key. Setters return the instance for chaining, and the static block runs when the class is
 * first initialized.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class LoginRequestPart2 extends GenericJson
{
  @Key
  private List<AdditionalServiceData> additionalServices;
  /**
   * Sent as app_version; a String, so any version text is passed through unparsed.
   */
  @Key("app_version")
  private String appVersion;
  @Key
  private String device;
  @Key("ip_address")
  private String ipAddress;
  /**
   * Key locale_country.
   */
  @Key("locale_country")
  private String localeCountry;
  @Key
  private String platform;
  @Key
  private Boolean rememberMe;
  @Key("timezone_offset")
  private Integer timezoneOffset;
  /**
   * Keys user_access_token and user_id travel together here, both as strings.
   */
  @Key("user_access_token")
  private String userAccessToken;
  @Key("user_id")
  private String userId;
  
  public List<AdditionalServiceData> getAdditionalServices()
  {
    return additionalServices;
  }
  




  public LoginRequestPart2 setAdditionalServices(List<AdditionalServiceData> additionalServices)
  {
    this.additionalServices = additionalServices;
    return this;
  }
  
  public String getAppVersion()
  {
    return appVersion;
  }
  




  public LoginRequestPart2 setAppVersion(String appVersion)
  {
    this.appVersion = appVersion;
    return this;
  }
  
  public String getDevice()
  {
    return device;
  }
  




  public LoginRequestPart2 setDevice(String device)
  {
    this.device = device;
    return this;
  }
  
  public String getIpAddress()
  {
    return ipAddress;
  }
  




  public LoginRequestPart2 setIpAddress(String ipAddress)
  {
    this.ipAddress = ipAddress;
    return this;
  }
  
  public String getLocaleCountry()
  {
    return localeCountry;
  }
  




  public LoginRequestPart2 setLocaleCountry(String localeCountry)
  {
    this.localeCountry = localeCountry;
    return this;
  }
  
  public String getPlatform()
  {
    return platform;
  }
  




  public LoginRequestPart2 setPlatform(String platform)
  {
    this.platform = platform;
    return this;
  }
  
  public Boolean getRememberMe()
  {
    return rememberMe;
  }
  




  public LoginRequestPart2 setRememberMe(Boolean rememberMe)
  {
    this.rememberMe = rememberMe;
    return this;
  }
  
  public Integer getTimezoneOffset()
  {
    return timezoneOffset;
  }
  




  public LoginRequestPart2 setTimezoneOffset(Integer timezoneOffset)
  {
    this.timezoneOffset = timezoneOffset;
    return this;
  }
  
  public String getUserAccessToken()
  {
    return userAccessToken;
  }
  




  public LoginRequestPart2 setUserAccessToken(String userAccessToken)
  {
    this.userAccessToken = userAccessToken;
    return this;
  }
  
  public String getUserId()
  {
    return userId;
  }
  




  public LoginRequestPart2 setUserId(String userId)
  {
    this.userId = userId;
    return this;
  }
  
  /**
   * Returns this type so generic set calls chain with the typed setters.
   */
  public LoginRequestPart2 set(String fieldName, Object value)
  {
    return (LoginRequestPart2)super.set(fieldName, value);
  }
  
  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  public LoginRequestPart2 clone()
  {
    return (LoginRequestPart2)super.clone();
  }
  
  static {
    // make sure the list element type is loaded for JSON parsing
    Data.nullOf(AdditionalServiceData.class);
  }
}
