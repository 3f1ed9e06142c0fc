package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for FbPhotosResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Photos.
 * </p>
 *
 */
public final class FbPhotosResponse extends com.google.api.client.json.GenericJson {

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private java.util.List<Photo> data;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Photo> getData() {
    // An ordinary field named "data". The legacy data wrapper is off in the Builder, so this key
    // is not unwrapped. It is null when absent, not an empty list.
    return data;
  }

  /**
   * @param data data or {@code null} for none
   */
  public FbPhotosResponse setData(java.util.List<Photo> data) {
    this.data = data;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private Integer errorCode;

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    // Parsed independently of success. No consistency between the two is enforced here.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public FbPhotosResponse setErrorCode(Integer errorCode) {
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
  public FbPhotosResponse setErrorMessage(String errorMessage) {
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
    // Null when absent. Check for null before iterating.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public FbPhotosResponse setMessages(java.util.List<String> messages) {
    this.messages = messages;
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
    // Boolean, so a missing "success" reads as null, not false.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public FbPhotosResponse setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public FbPhotosResponse set(String fieldName, Object value) {
    // Names other than the Key fields are kept as extra keys.
    return (FbPhotosResponse) super.set(fieldName, value);
  }

  @Override
  public FbPhotosResponse clone() {
    return (FbPhotosResponse) super.clone();
  }

}
