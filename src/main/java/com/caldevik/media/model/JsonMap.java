package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;

/**
 * Model definition for JsonMap.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted over HTTP when working with the media API. </p>
 *
 */
@SuppressWarnings("javadoc")
public final class JsonMap extends GenericJson {


  /**
   * With no declared fields, every JSON key goes through these generic entries; set returns
   * JsonMap so calls can chain.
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
