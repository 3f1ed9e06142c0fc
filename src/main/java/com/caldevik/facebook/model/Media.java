package com.caldevik.facebook.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Media.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the facebook.
 * </p>
 *
 */
public final class Media extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Image image;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Metadata metadata;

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
  public Media setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Image getImage() {
    return image;
  }

  /**
   * @param image image or {@code null} for none
   */
  public Media setImage(Image image) {
    // Stores the Image by reference, so changes made through the caller's object appear here.
    this.image = image;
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
  public Media setMetadata(Metadata metadata) {
    this.metadata = metadata;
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
  public Media setType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public Media set(String fieldName, Object value) {
    // The cast keeps chaining typed. Unknown names are kept in the unknown-key map rather than
    // rejected.
    return (Media) super.set(fieldName, value);
  }

  @Override
  public Media clone() {
    // Deep copy from GenericData: the Image and Metadata in the copy are separate from this
    // object's.
    return (Media) super.clone();
  }

}
