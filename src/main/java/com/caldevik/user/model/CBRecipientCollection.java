/*
 * Wraps a list of CBRecipient objects under the JSON key items, with set and clone narrowed so
 * chained calls keep this type.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

public final class CBRecipientCollection extends GenericJson
{
  /**
   * Null when the key is absent from the parsed JSON, so check before iterating.
   */
  @Key
  private List<CBRecipient> items;
  
  public List<CBRecipient> getItems()
  {
    return items;
  }
  




  public CBRecipientCollection setItems(List<CBRecipient> items)
  {
    this.items = items;
    return this;
  }
  
  public CBRecipientCollection set(String fieldName, Object value)
  {
    return (CBRecipientCollection)super.set(fieldName, value);
  }
  
  public CBRecipientCollection clone()
  {
    return (CBRecipientCollection)super.clone();
  }
}
