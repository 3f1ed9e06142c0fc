package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Item.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the client API.</p>
 */
@SuppressWarnings("javadoc")
public final class Item extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.Double amount;

  @com.google.api.client.util.Key("amount_label")
  private java.lang.String amountLabel;

  @com.google.api.client.util.Key
  private java.lang.String title;

  public java.lang.Double getAmount() {
    return amount;
  }

  public Item setAmount(java.lang.Double amount) {
    this.amount = amount;
    return this;
  }

  public java.lang.String getAmountLabel() {
    return amountLabel;
  }

  public Item setAmountLabel(java.lang.String amountLabel) {
    this.amountLabel = amountLabel;
    return this;
  }

  public java.lang.String getTitle() {
    return title;
  }

  public Item setTitle(java.lang.String title) {
    this.title = title;
    return this;
  }
}
