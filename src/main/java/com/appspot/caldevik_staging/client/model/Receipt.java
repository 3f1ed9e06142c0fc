package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Receipt.
 */
@SuppressWarnings("javadoc")
public final class Receipt extends com.google.api.client.json.GenericJson {

  /**
   * Each element is written as a nested JSON object. A null list and an empty list differ, and
   * only null is left out of the JSON.
   */
  @com.google.api.client.util.Key
  private java.util.List<Item> items;

  /**
   * The total reuses the Item shape rather than a separate type.
   */
  @com.google.api.client.util.Key
  private Item total;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Item> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public Receipt setItems(java.util.List<Item> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Item getTotal() {
    return total;
  }

  /**
   * @param total total or {@code null} for none
   */
  public Receipt setTotal(Item total) {
    this.total = total;
    return this;
  }

  @Override
  public Receipt set(String fieldName, Object value) {
    return (Receipt) super.set(fieldName, value);
  }

  @Override
  public Receipt clone() {
    return (Receipt) super.clone();
  }

}
