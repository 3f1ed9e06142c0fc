package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for SubscriptionTransactionCollection.
 */
@SuppressWarnings("javadoc")
public final class SubscriptionTransactionCollection extends com.google.api.client.json.GenericJson {

  /**
   * The JSON key is "items". The list is null when the key is absent and empty when the server
   * sends [], so check both before iterating.
   */
  @com.google.api.client.util.Key
  private java.util.List<SubscriptionTransaction> items;

  static {
    // Makes sure the list element type is known to the JSON data layer before parsing.
    com.google.api.client.util.Data.nullOf(SubscriptionTransaction.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<SubscriptionTransaction> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public SubscriptionTransactionCollection setItems(java.util.List<SubscriptionTransaction> items) {
    this.items = items;
    return this;
  }

  /**
   * Narrowed return type keeps chained calls on the collection type.
   */
  @Override
  public SubscriptionTransactionCollection set(String fieldName, Object value) {
    return (SubscriptionTransactionCollection) super.set(fieldName, value);
  }

  @Override
  public SubscriptionTransactionCollection clone() {
    return (SubscriptionTransactionCollection) super.clone();
  }

}
