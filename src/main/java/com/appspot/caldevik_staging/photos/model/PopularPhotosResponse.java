package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for PopularPhotosResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Photos.
 * </p>
 *
 */
public final class PopularPhotosResponse extends com.google.api.client.json.GenericJson {

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private Integer errorCode;

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    // Parsed independently of success. No consistency is enforced between the error fields and
    // success.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public PopularPhotosResponse setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private String errorMessage;

  /**
   * @return value or {@code null} for none
   */
  public String getErrorMessage() {
    // Null when the reply has no "errorMessage".
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public PopularPhotosResponse setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private java.util.List<String> messages;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getMessages() {
    // Null when absent. Check for null before reading entries.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public PopularPhotosResponse setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private java.util.List<Photo> photos;

  static {
    // forces ProGuard to consider Photo used, since otherwise it would be stripped out
    com.google.api.client.util.Data.nullOf(Photo.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Photo> getPhotos() {
    // Null when the reply has no "photos" key, which is different from an empty list.
    return photos;
  }

  /**
   * @param photos photos or {@code null} for none
   */
  public PopularPhotosResponse setPhotos(java.util.List<Photo> photos) {
    this.photos = photos;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    // Boolean, so a missing "success" gives null. Unboxing it to boolean throws
    // NullPointerException.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public PopularPhotosResponse setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public PopularPhotosResponse set(String fieldName, Object value) {
    // Names other than the Key fields are kept as extra keys and serialized.
    return (PopularPhotosResponse) super.set(fieldName, value);
  }

  @Override
  public PopularPhotosResponse clone() {
    // The cast holds because the base clone keeps the runtime class.
    return (PopularPhotosResponse) super.clone();
  }
}
