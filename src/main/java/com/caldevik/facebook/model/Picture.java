package com.caldevik.facebook.model;

/**
 * Model definition for Picture.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the facebook API.</p>
 */
@SuppressWarnings("javadoc")
public final class Picture extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.util.Map<String, Object> data;

  public java.util.Map<String, Object> getData() {
    return data;
  }
}
