/*
 * Request body for signing in with email and password, also carrying device, platform, client IP
 * address, a remember-me flag and a list of extra service entries. Fields are written under their
 * own names except ipAddress, which goes out as ip_address. Setters return the instance for
 * chaining. The static block runs once, when the class is first initialized.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

public final class EmailLoginRequest extends GenericJson
{
  /**
   * Each element is parsed as AdditionalServiceData; a null list leaves the key out of the
   * serialized body.
   */
  @Key
  private List<AdditionalServiceData> additionalServices;
  @Key
  private String device;
  @Key
  private String email;
  /**
   * Serialized as ip_address, unlike the camel-case keys around it.
   */
  @Key("ip_address")
  private String ipAddress;
  @Key
  private String password;
  @Key
  private String platform;
  /**
   * Boxed so it can stay null and be left out, which differs from sending an explicit false.
   */
  @Key
  private Boolean rememberMe;
  
  public List<AdditionalServiceData> getAdditionalServices()
  {
    return additionalServices;
  }
  




  public EmailLoginRequest setAdditionalServices(List<AdditionalServiceData> additionalServices)
  {
    this.additionalServices = additionalServices;
    return this;
  }
  
  public String getDevice()
  {
    return device;
  }
  




  public EmailLoginRequest setDevice(String device)
  {
    this.device = device;
    return this;
  }
  
  public String getEmail()
  {
    return email;
  }
  




  public EmailLoginRequest setEmail(String email)
  {
    this.email = email;
    return this;
  }
  
  public String getIpAddress()
  {
    return ipAddress;
  }
  




  public EmailLoginRequest setIpAddress(String ipAddress)
  {
    this.ipAddress = ipAddress;
    return this;
  }
  
  public String getPassword()
  {
    return password;
  }
  




  public EmailLoginRequest setPassword(String password)
  {
    this.password = password;
    return this;
  }
  
  public String getPlatform()
  {
    return platform;
  }
  




  public EmailLoginRequest setPlatform(String platform)
  {
    this.platform = platform;
    return this;
  }
  
  public Boolean getRememberMe()
  {
    return rememberMe;
  }
  




  public EmailLoginRequest setRememberMe(Boolean rememberMe)
  {
    this.rememberMe = rememberMe;
    return this;
  }
  
  /**
   * Returns this type so set can be chained with the typed setters.
   */
  public EmailLoginRequest set(String fieldName, Object value)
  {
    return (EmailLoginRequest)super.set(fieldName, value);
  }
  
  public EmailLoginRequest clone()
  {
    return (EmailLoginRequest)super.clone();
  }
  
  static {
    // make sure the list element type is loaded for JSON parsing
    Data.nullOf(AdditionalServiceData.class);
  }
}
