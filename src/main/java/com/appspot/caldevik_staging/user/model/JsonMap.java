package com.appspot.caldevik_staging.user.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for JsonMap.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the caldevik API.
 * </p>
 *
 */
public final class JsonMap extends GenericJson {

  /**
   * With no declared fields, every key passed here is kept as an extra entry and serialized as is.
   */
  @Override
  public JsonMap set(String fieldName, Object value) {
    return (JsonMap) super.set(fieldName, value);
  }

  @Override
  public JsonMap clone() {
    return (JsonMap) super.clone();
  }

}
