package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for Product.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.</p>
 */
@SuppressWarnings("javadoc")
public final class Product extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String id;

  @com.google.api.client.util.Key
  private java.lang.Integer height;

  @com.google.api.client.util.Key
  private java.lang.Integer width;

  @com.google.api.client.util.Key("is_premium")
  private java.lang.Boolean isPremium;

  public java.lang.String getId() {
    return id;
  }

  public Product setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public java.lang.Integer getHeight() {
    return height;
  }

  public Product setHeight(java.lang.Integer height) {
    this.height = height;
    return this;
  }

  public java.lang.Integer getWidth() {
    return width;
  }

  public Product setWidth(java.lang.Integer width) {
    this.width = width;
    return this;
  }

  public java.lang.Boolean getIsPremium() {
    return isPremium;
  }

  public Product setIsPremium(java.lang.Boolean isPremium) {
    this.isPremium = isPremium;
    return this;
  }
}
