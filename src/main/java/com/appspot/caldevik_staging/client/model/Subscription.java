package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Subscription.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the client API.</p>
 */
@SuppressWarnings("javadoc")
public final class Subscription extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String currency;

  @com.google.api.client.util.Key
  private java.lang.String id;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  private java.lang.String price;

  @com.google.api.client.util.Key
  private java.lang.String type;

  public java.lang.String getCurrency() {
    return currency;
  }

  public Subscription setCurrency(java.lang.String currency) {
    this.currency = currency;
    return this;
  }

  public java.lang.String getId() {
    return id;
  }

  public Subscription setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public Subscription setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.String getPrice() {
    return price;
  }

  public Subscription setPrice(java.lang.String price) {
    this.price = price;
    return this;
  }

  public java.lang.String getType() {
    return type;
  }

  public Subscription setType(java.lang.String type) {
    this.type = type;
    return this;
  }
}
