package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for InstantMessage.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class InstantMessage extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    // name and type use a bare @Key, so each field name is its JSON key, matched exactly.
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public InstantMessage setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public InstantMessage setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * Returns this class so chained calls keep their type. Unknown names become extra map entries.
   */
  @Override
  public InstantMessage set(String fieldName, Object value) {
    return (InstantMessage) super.set(fieldName, value);
  }

  @Override
  public InstantMessage clone() {
    return (InstantMessage) super.clone();
  }

}
