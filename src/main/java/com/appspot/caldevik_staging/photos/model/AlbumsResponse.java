package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for AlbumsResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Photos.
 * </p>
 *
 */
public final class AlbumsResponse extends com.google.api.client.json.GenericJson {

  /**
   * @return value or {@code null} for none
   */
  @com.google.api.client.util.Key
  private java.util.List<Album> albums;

  static {
    // forces ProGuard to consider Album used, since otherwise it would be stripped out
    com.google.api.client.util.Data.nullOf(Album.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Album> getAlbums() {
    // Null when the reply has no "albums" key, which is different from an empty list. Check for
    // null before iterating.
    return albums;
  }

  /**
   * @param albums albums or {@code null} for none
   */
  public AlbumsResponse setAlbums(java.util.List<Album> albums) {
    this.albums = albums;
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
    // Parsed independently of success. This class does not enforce consistency between errorCode,
    // errorMessage and success.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public AlbumsResponse setErrorCode(Integer errorCode) {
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
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public AlbumsResponse setErrorMessage(String errorMessage) {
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
    // Null when absent, so callers must check before reading entries.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public AlbumsResponse setMessages(java.util.List<String> messages) {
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
    // Boolean, so a reply without "success" gives null. Treating null as false or true is up to
    // the caller.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public AlbumsResponse setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public AlbumsResponse set(String fieldName, Object value) {
    // Names other than the Key fields are kept as extra keys.
    return (AlbumsResponse) super.set(fieldName, value);
  }

  @Override
  public AlbumsResponse clone() {
    return (AlbumsResponse) super.clone();
  }

}
