package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for AddressResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class AddressResponse extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer errorCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String errorMessage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private AddressExtra friend;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private AddressExtra me;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> messages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    // Nothing here ties errorCode, errorMessage and success together. Each holds whatever the
    // response carried, or null.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public AddressResponse setErrorCode(java.lang.Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getErrorMessage() {
    return errorMessage;
  }

  /**
   * @param errorMessage errorMessage or {@code null} for none
   */
  public AddressResponse setErrorMessage(java.lang.String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public AddressExtra getFriend() {
    // friend and me share the AddressExtra model, and either may be null on its own.
    return friend;
  }

  /**
   * @param friend friend or {@code null} for none
   */
  public AddressResponse setFriend(AddressExtra friend) {
    this.friend = friend;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public AddressExtra getMe() {
    return me;
  }

  /**
   * @param me me or {@code null} for none
   */
  public AddressResponse setMe(AddressExtra me) {
    this.me = me;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getMessages() {
    // Returns the stored list itself, so changes to it change this response. It is null when the
    // key was absent, not an empty list.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public AddressResponse setMessages(java.util.List<java.lang.String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSuccess() {
    // Boxed Boolean, so treat null as its own case; unboxing it throws NullPointerException.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public AddressResponse setSuccess(java.lang.Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public AddressResponse set(String fieldName, Object value) {
    // fieldName is the JSON key. Names that match no declared key are kept as extra keys.
    return (AddressResponse) super.set(fieldName, value);
  }

  @Override
  public AddressResponse clone() {
    return (AddressResponse) super.clone();
  }

}
