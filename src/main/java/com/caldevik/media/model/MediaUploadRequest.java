package com.caldevik.media.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * JSON body describing a file to upload. Null fields are left out of the serialized JSON.
 */
public final class MediaUploadRequest extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String contentType;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String fileName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String folder;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private java.lang.Long length;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private java.lang.Long userId;

  /**
   * @return value or {@code null} for none
   */
  public String getContentType() {
    return contentType;
  }

  /**
   * @param contentType contentType or {@code null} for none
   */
  public MediaUploadRequest setContentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFileName() {
    return fileName;
  }

  /**
   * @param fileName fileName or {@code null} for none
   */
  public MediaUploadRequest setFileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getFolder() {
    return folder;
  }

  /**
   * @param folder folder or {@code null} for none
   */
  public MediaUploadRequest setFolder(String folder) {
    this.folder = folder;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getLength() {
    return length;
  }

  /**
   * @param length length or {@code null} for none
   */
  public MediaUploadRequest setLength(java.lang.Long length) {
    this.length = length;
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
  public MediaUploadRequest setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public MediaUploadRequest setUserId(java.lang.Long userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public MediaUploadRequest set(String fieldName, Object value) {
    return (MediaUploadRequest) super.set(fieldName, value);
  }

  /**
   * Narrowing override, so a copy keeps the MediaUploadRequest type.
   */
  @Override
  public MediaUploadRequest clone() {
    return (MediaUploadRequest) super.clone();
  }

}
