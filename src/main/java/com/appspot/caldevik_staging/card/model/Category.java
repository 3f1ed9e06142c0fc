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

  public java.lang.Integer getId() {
    return id;
  }

  public Category setId(java.lang.Integer id) {
    this.id = id;
    return this;
  }

  public java.lang.String getType() {
    return type;
  }

  public Category setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  @Override
  public Category set(String fieldName, Object value) {
    return (Category) super.set(fieldName, value);
  }

  @Override
  public Category clone() {
    return (Category) super.clone();
  }

}
