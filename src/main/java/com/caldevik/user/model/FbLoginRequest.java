/*
 * Request body for the Fb login, carrying fbId, an access token, a user access token and a user id
 * alongside device, platform, IP address, remember-me flag and extra service entries. Several keys
 * are snake_case names given in @Key, so the JSON keys differ from the Java field names. Setters
 * return the instance for chaining, and set and clone are narrowed to this type.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class FbLoginRequest extends GenericJson
{
  /**
   * Maps to access_token; userAccessToken below is a separate key, user_access_token, and the two
   * are set independently.
   */
  @Key("access_token")
  private String accessToken;
  /**
   * The element type comes from the field's generic signature, which the JSON parser reads when
   * filling the list.
   */
  @Key
  private List<AdditionalServiceData> additionalServices;
  @Key
  private String device;
  /**
   * Serialized as fb_id.
   */
  @Key("fb_id")
  private String fbId;
  @Key("ip_address")
  private String ipAddress;
  @Key
  private String platform;
  @Key
  private Boolean rememberMe;
  @Key("user_access_token")
  private String userAccessToken;
  /**
   * Key user_id; typed String, so the value is sent as a JSON string, not a number.
   */
  @Key("user_id")
  private String userId;
  
  public String getAccessToken()
  {
    return accessToken;
  }
  




  public FbLoginRequest setAccessToken(String accessToken)
  {
    this.accessToken = accessToken;
    return this;
  }
  
  public List<AdditionalServiceData> getAdditionalServices()
  {
    return additionalServices;
  }
  




  public FbLoginRequest setAdditionalServices(List<AdditionalServiceData> additionalServices)
  {
    this.additionalServices = additionalServices;
    return this;
  }
  
  public String getDevice()
  {
    return device;
  }
  




  public FbLoginRequest setDevice(String device)
  {
    this.device = device;
    return this;
  }
  
  public String getFbId()
  {
    return fbId;
  }
  




  public FbLoginRequest setFbId(String fbId)
  {
    this.fbId = fbId;
    return this;
  }
  
  public String getIpAddress()
  {
    return ipAddress;
  }
  




  public FbLoginRequest setIpAddress(String ipAddress)
  {
    this.ipAddress = ipAddress;
    return this;
  }
  
  public String getPlatform()
  {
    return platform;
  }
  




  public FbLoginRequest setPlatform(String platform)
  {
    this.platform = platform;
    return this;
  }
  
  public Boolean getRememberMe()
  {
    return rememberMe;
  }
  




  public FbLoginRequest setRememberMe(Boolean rememberMe)
  {
    this.rememberMe = rememberMe;
    return this;
  }
  
  public String getUserAccessToken()
  {
    return userAccessToken;
  }
  




  public FbLoginRequest setUserAccessToken(String userAccessToken)
  {
    this.userAccessToken = userAccessToken;
    return this;
  }
  
  public String getUserId()
  {
    return userId;
  }
  




  public FbLoginRequest setUserId(String userId)
  {
    this.userId = userId;
    return this;
  }
  
  /**
   * Returns this type so generic set calls chain with the typed setters.
   */
  public FbLoginRequest set(String fieldName, Object value)
  {
    return (FbLoginRequest)super.set(fieldName, value);
  }
  
  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  public FbLoginRequest clone()
  {
    return (FbLoginRequest)super.clone();
  }
  
  static {
    // make sure the list element type is loaded for JSON parsing
    Data.nullOf(AdditionalServiceData.class);
  }
}
