/*
 * JSON model for one postal recipient: name, two address lines, city, state, postcode and country
 * code, each read and written under the JSON key of the same name. Setters return this, so a
 * recipient can be built in one chained expression. CBRecipientCollection wraps a list of these as
 * its items.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class CBRecipient extends GenericJson
{
  @Key
  private String address1;
  @Key
  private String address2;
  @Key
  private String city;
  @Key
  private String countryCode;
  @Key
  private String name;
  @Key
  private String postcode;
  @Key
  private String state;
  
  public String getAddress1()
  {
    return address1;
  }
  




  public CBRecipient setAddress1(String address1)
  {
    this.address1 = address1;
    return this;
  }
  
  public String getAddress2()
  {
    return address2;
  }
  




  public CBRecipient setAddress2(String address2)
  {
    this.address2 = address2;
    return this;
  }
  
  public String getCity()
  {
    return city;
  }
  




  public CBRecipient setCity(String city)
  {
    this.city = city;
    return this;
  }
  
  public String getCountryCode()
  {
    return countryCode;
  }
  




  public CBRecipient setCountryCode(String countryCode)
  {
    this.countryCode = countryCode;
    return this;
  }
  
  public String getName()
  {
    return name;
  }
  




  public CBRecipient setName(String name)
  {
    this.name = name;
    return this;
  }
  
  public String getPostcode()
  {
    return postcode;
  }
  




  public CBRecipient setPostcode(String postcode)
  {
    this.postcode = postcode;
    return this;
  }
  
  public String getState()
  {
    return state;
  }
  




  public CBRecipient setState(String state)
  {
    this.state = state;
    return this;
  }
  
  /**
   * Returns CBRecipient instead of GenericJson, so set calls chain with the typed setters; a name
   * matching a field writes that field.
   */
  public CBRecipient set(String fieldName, Object value)
  {
    return (CBRecipient)super.set(fieldName, value);
  }
  
  /**
   * The cast holds because the inherited clone keeps the runtime class.
   */
  public CBRecipient clone()
  {
    return (CBRecipient)super.clone();
  }
}
