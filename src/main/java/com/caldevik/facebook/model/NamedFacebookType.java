package com.caldevik.facebook.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for NamedFacebookType.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the facebook.
 * </p>
 *
 */
public final class NamedFacebookType extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Metadata metadata;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public NamedFacebookType setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Metadata getMetadata() {
    return metadata;
  }

  /**
   * @param metadata metadata or {@code null} for none
   */
  public NamedFacebookType setMetadata(Metadata metadata) {
    // Passing null omits "metadata" from the serialized JSON rather than writing a JSON null.
    this.metadata = metadata;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public NamedFacebookType setName(String name) {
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
  public NamedFacebookType setType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public NamedFacebookType set(String fieldName, Object value) {
    // Returns this as a NamedFacebookType. A name matching "id", "metadata", "name" or "type"
    // fills that field, and any other name is kept as an unknown key.
    return (NamedFacebookType) super.set(fieldName, value);
  }

  @Override
  public NamedFacebookType clone() {
    // The Metadata in the copy is a separate object, so editing it leaves this instance unchanged.
    return (NamedFacebookType) super.clone();
  }

}
