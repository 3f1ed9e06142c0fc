package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for Category.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.</p>
 */
@SuppressWarnings("javadoc")
public final class Category extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.Integer id;

  @com.google.api.client.util.Key
  private java.lang.String type;

  public Category setId(java.lang.Integer id) {
    this.id = id;
    return this;
  }

  public Category setType(java.lang.String type) {
    this.type = type;
    return this;
  }
}
