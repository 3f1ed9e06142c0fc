package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

/**
 * Model definition for Children.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the card service.
 * </p>
 */
public final class Children extends GenericJson {

  static {
    // references the list element class Child from this model
    Data.nullOf(Child.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Child> children;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Child> getChildren() {
    // Null when the response has no children key, so check it before iterating.
    return children;
  }

  /**
   * @param children children or {@code null} for none
   */
  public Children setChildren(java.util.List<Child> children) {
    // Stores the given list by reference, so later edits to that list change what this object
    // serializes.
    this.children = children;
    return this;
  }

  @Override
  public Children set(String fieldName, Object value) {
    return (Children) super.set(fieldName, value);
  }

  @Override
  public Children clone() {
    return (Children) super.clone();
  }

}
