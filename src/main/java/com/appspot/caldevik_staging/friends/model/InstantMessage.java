package com.appspot.caldevik_staging.friends.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for InstantMessage.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class InstantMessage extends GenericJson {

  /**
   * Both keys match the Java field names, so renaming either field changes the JSON it reads and
   * writes. An absent key leaves the field null.
   */
  @Key
  private String name;

  @Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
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

  @Override
  public InstantMessage set(String fieldName, Object value) {
    // Narrows the return type so chained calls stay typed as InstantMessage.
    return (InstantMessage) super.set(fieldName, value);
  }

  @Override
  public InstantMessage clone() {
    return (InstantMessage) super.clone();
  }

}
