package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * JSON model of a Media API reply. Every field may be absent and is then null, so check each one
 * before use.
 */
public final class MediaResponse extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer errorCode;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String errorMessage;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String location;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private java.lang.Long mediaId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<String> messages;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public MediaResponse setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public MediaResponse setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public MediaResponse setLocation(String location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getMediaId() {
    return mediaId;
  }

  /**
   * @param mediaId mediaId or {@code null} for none
   */
  public MediaResponse setMediaId(java.lang.Long mediaId) {
    this.mediaId = mediaId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getMessages() {
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public MediaResponse setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public MediaResponse setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public MediaResponse set(String fieldName, Object value) {
    return (MediaResponse) super.set(fieldName, value);
  }

  @Override
  public MediaResponse clone() {
    return (MediaResponse) super.clone();
  }

}
