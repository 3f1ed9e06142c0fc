/*
 * Untyped JSON object: with no declared fields, every key is kept in the GenericJson map, and set
 * and clone return JsonMap.
 */
package com.caldevik.user.model;

import com.google.api.client.json.GenericJson;

public final class JsonMap
  extends GenericJson
{
  public JsonMap set(String fieldName, Object value)
  {
    return (JsonMap)super.set(fieldName, value);
  }
  
  public JsonMap clone()
  {
    return (JsonMap)super.clone();
  }
}
