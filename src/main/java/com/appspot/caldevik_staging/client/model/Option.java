package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Option.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the client API.</p>
 */
@SuppressWarnings("javadoc")
public final class Option extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.Boolean selected;

  @com.google.api.client.util.Key
  private java.lang.String title;

  @com.google.api.client.util.Key
  private java.lang.Integer value;

  public java.lang.Boolean getSelected() {
    return selected;
  }

  public Option setSelected(java.lang.Boolean selected) {
    this.selected = selected;
    return this;
  }

  public java.lang.String getTitle() {
    return title;
  }

  public Option setTitle(java.lang.String title) {
    this.title = title;
    return this;
  }

  public Option setValue(java.lang.Integer value) {
    this.value = value;
    return this;
  }
}
