package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Upsell.
 */
@SuppressWarnings("javadoc")
public final class Upsell extends com.google.api.client.json.GenericJson {

  /**
   * name and title are separate optional keys, and each is null when absent.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * Each element is a nested Option object. Null means there was no "options" key, which differs
   * from an empty list.
   */
  @com.google.api.client.util.Key
  private java.util.List<Option> options;

  @com.google.api.client.util.Key
  private java.lang.String title;

  static {
    // Makes sure the list element type is known to the JSON data layer before parsing.
    com.google.api.client.util.Data.nullOf(Option.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public Upsell setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Option> getOptions() {
    return options;
  }

  /**
   * @param options options or {@code null} for none
   */
  public Upsell setOptions(java.util.List<Option> options) {
    this.options = options;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public Upsell setTitle(java.lang.String title) {
    this.title = title;
    return this;
  }

  /**
   * Unknown names are stored as extra JSON entries; declared names set the field.
   */
  @Override
  public Upsell set(String fieldName, Object value) {
    return (Upsell) super.set(fieldName, value);
  }

  @Override
  public Upsell clone() {
    return (Upsell) super.clone();
  }

}
