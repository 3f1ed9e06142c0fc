/*
 * Request body for the GPlus login, carrying an access token, first and last name and gender,
 * together with the device, platform, IP address, remember-me flag and extra service entries also
 * found in the other login bodies. The keys for accessToken, firstName, lastName and ipAddress are
 * snake_case names given in @Key; the rest use the field names. Setters return the instance for
 * chaining.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class GPlusLoginRequest extends GenericJson
{
  @Key("access_token")
  private String accessToken;
  @Key
  private List<AdditionalServiceData> additionalServices;
  @Key
  private String device;
  /**
   * Written as first_name; lastName below pairs with it as last_name.
   */
  @Key("first_name")
  private String firstName;
  /**
   * Plain text; no set of values is checked here.
   */
  @Key
  private String gender;
  @Key("ip_address")
  private String ipAddress;
  @Key("last_name")
  private String lastName;
  @Key
  private String platform;
  /**
   * Boxed so it can stay null and be left out of the body.
   */
  @Key
  private Boolean rememberMe;
  
  public String getAccessToken()
  {
    return accessToken;
  }
  




  public GPlusLoginRequest setAccessToken(String accessToken)
  {
    this.accessToken = accessToken;
    return this;
  }
  
  public List<AdditionalServiceData> getAdditionalServices()
  {
    return additionalServices;
  }
  




  public GPlusLoginRequest setAdditionalServices(List<AdditionalServiceData> additionalServices)
  {
    this.additionalServices = additionalServices;
    return this;
  }
  
  public String getDevice()
  {
    return device;
  }
  




  public GPlusLoginRequest setDevice(String device)
  {
    this.device = device;
    return this;
  }
  
  public String getFirstName()
  {
    return firstName;
  }
  




  public GPlusLoginRequest setFirstName(String firstName)
  {
    this.firstName = firstName;
    return this;
  }
  
  public String getGender()
  {
    return gender;
  }
  




  public GPlusLoginRequest setGender(String gender)
  {
    this.gender = gender;
    return this;
  }
  
  public String getIpAddress()
  {
    return ipAddress;
  }
  




  public GPlusLoginRequest setIpAddress(String ipAddress)
  {
    this.ipAddress = ipAddress;
    return this;
  }
  
  public String getLastName()
  {
    return lastName;
  }
  




  public GPlusLoginRequest setLastName(String lastName)
  {
    this.lastName = lastName;
    return this;
  }
  
  public String getPlatform()
  {
    return platform;
  }
  




  public GPlusLoginRequest setPlatform(String platform)
  {
    this.platform = platform;
    return this;
  }
  
  public Boolean getRememberMe()
  {
    return rememberMe;
  }
  




  public GPlusLoginRequest setRememberMe(Boolean rememberMe)
  {
    this.rememberMe = rememberMe;
    return this;
  }
  
  /**
   * Returns this type so generic set calls chain with the typed setters.
   */
  public GPlusLoginRequest set(String fieldName, Object value)
  {
    return (GPlusLoginRequest)super.set(fieldName, value);
  }
  
  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  public GPlusLoginRequest clone()
  {
    return (GPlusLoginRequest)super.clone();
  }
  
  static {
    // make sure the list element type is loaded for JSON parsing
    Data.nullOf(AdditionalServiceData.class);
  }
}
