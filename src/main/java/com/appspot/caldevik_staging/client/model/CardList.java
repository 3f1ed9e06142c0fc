package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CardList.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CardList extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<CardReference> cards;

  static {
    // keeps the CardReference element type referenced for JSON parsing
    com.google.api.client.util.Data.nullOf(CardReference.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer errorCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String errorMessage;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> messages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<CardReference> getCards() {
    // Each element is parsed as a CardReference. Null means the key was absent, which is not the
    // same as an empty list sent as [].
    return cards;
  }

  /**
   * @param cards cards or {@code null} for none
   */
  public CardList setCards(java.util.List<CardReference> cards) {
    this.cards = cards;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    // Boxed so that a missing key stays null instead of becoming 0.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public CardList setErrorCode(Integer errorCode) {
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
  public CardList setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getMessages() {
    // The key is the field name, "messages". Null means absent.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public CardList setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    // Boxed Boolean, so null means the key was absent. Unboxing null throws a
    // NullPointerException, so test for null first.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public CardList setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public CardList set(String fieldName, Object value) {
    // A name that matches a declared key sets that field; any other name is stored as an extra
    // JSON entry.
    return (CardList) super.set(fieldName, value);
  }

  @Override
  public CardList clone() {
    return (CardList) super.clone();
  }

}
