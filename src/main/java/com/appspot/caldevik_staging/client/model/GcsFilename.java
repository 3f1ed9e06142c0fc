package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for GcsFilename.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class GcsFilename extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String bucketName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String objectName;

  /**
   * @return value or {@code null} for none
   */
  public String getBucketName() {
    // bucketName and objectName are kept apart and never joined here. Either may be null on its
    // own.
    return bucketName;
  }

  /**
   * @param bucketName bucketName or {@code null} for none
   */
  public GcsFilename setBucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getObjectName() {
    return objectName;
  }

  /**
   * @param objectName objectName or {@code null} for none
   */
  public GcsFilename setObjectName(String objectName) {
    this.objectName = objectName;
    return this;
  }

  @Override
  public GcsFilename set(String fieldName, Object value) {
    // Narrows the return type for chaining. An undeclared name becomes an extra map entry.
    return (GcsFilename) super.set(fieldName, value);
  }

  @Override
  public GcsFilename clone() {
    return (GcsFilename) super.clone();
  }

}
