/*
 * JSON model for one extra service entry: identifier, id, redirect address, service name, token
 * and trial flag. The login request bodies carry a list of these. Each field maps to the JSON key
 * of the same name through @Key. Setters return the instance so values can be chained, and keys
 * without a field are kept by the GenericJson parent.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AdditionalServiceData
  extends GenericJson
{
  @Key
  private String customerIdentifier;
  @Key
  private String id;
  @Key
  private String redirectUrl;
  @Key
  private String service;
  @Key
  private String token;
  @Key
  private Boolean trial;
  
  public String getCustomerIdentifier()
  {
    return customerIdentifier;
  }
  




  public AdditionalServiceData setCustomerIdentifier(String customerIdentifier){
    this.customerIdentifier = customerIdentifier;
    return this;
  }
  
  public String getId()
  {
    return id;
  }
  




  public AdditionalServiceData setId(String id)
  {
    this.id = id;
    return this;
  }
  
  public String getRedirectUrl()
  {
    return redirectUrl;
  }
  




  public AdditionalServiceData setRedirectUrl(String redirectUrl)
  {
    this.redirectUrl = redirectUrl;
    return this;
  }
  
  public String getService()
  {
    return service;
  }
  




  public AdditionalServiceData setService(String service)
  {
    this.service = service;
    return this;
  }
  
  public String getToken()
  {
    return token;
  }
  




  public AdditionalServiceData setToken(String token)
  {
    this.token = token;
    return this;
  }
  
  public Boolean getTrial()
  {
    return trial;
  }
  




  public AdditionalServiceData setTrial(Boolean trial)
  {
    this.trial = trial;
    return this;
  }
  
  /**
   * Overridden only to return this type; a name with no matching field lands in the generic key
   * map.
   */
  public AdditionalServiceData set(String fieldName, Object value)
  {
    return (AdditionalServiceData)super.set(fieldName, value);
  }
  
  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  public AdditionalServiceData clone()
  {
    return (AdditionalServiceData)super.clone();
  }
}
