package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for CardUpdate.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CardUpdate extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("BACKGROUND")
  private java.lang.String bACKGROUND;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Side back;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String background;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.json.JsonString
  @com.google.api.client.util.Key
  private java.lang.Long cardId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String cover;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String coverBack;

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
  private Side front;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer maxPixelScaleOfSvgImages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> messages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String orderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Upsell upsell;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBACKGROUND() {
    // "BACKGROUND" and "background" are two separate JSON keys, and matching is case-sensitive.
    // This field and the background field are filled independently.
    return bACKGROUND;
  }

  /**
   * @param bACKGROUND bACKGROUND or {@code null} for none
   */
  public CardUpdate setBACKGROUND(java.lang.String bACKGROUND) {
    this.bACKGROUND = bACKGROUND;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Side getBack() {
    return back;
  }

  /**
   * @param back back or {@code null} for none
   */
  public CardUpdate setBack(Side back) {
    this.back = back;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBackground() {
    // Read from the lowercase "background" key only. It never holds the value of "BACKGROUND".
    return background;
  }

  /**
   * @param background background or {@code null} for none
   */
  public CardUpdate setBackground(java.lang.String background) {
    this.background = background;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getCardId() {
    // @JsonString carries this Long as a quoted string, so 1234567890123 travels as
    // "1234567890123". This keeps ids above 2^53 (9007199254740992) exact for parsers that read
    // numbers as doubles. A bare JSON number for this key is rejected when parsing.
    return cardId;
  }

  /**
   * @param cardId cardId or {@code null} for none
   */
  public CardUpdate setCardId(java.lang.Long cardId) {
    this.cardId = cardId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCover() {
    return cover;
  }

  /**
   * @param cover cover or {@code null} for none
   */
  public CardUpdate setCover(java.lang.String cover) {
    this.cover = cover;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCoverBack() {
    return coverBack;
  }

  /**
   * @param coverBack coverBack or {@code null} for none
   */
  public CardUpdate setCoverBack(java.lang.String coverBack) {
    this.coverBack = coverBack;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public CardUpdate setErrorCode(java.lang.Integer errorCode) {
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
  public CardUpdate setErrorMessage(java.lang.String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Side getFront() {
    return front;
  }

  /**
   * @param front front or {@code null} for none
   */
  public CardUpdate setFront(Side front) {
    this.front = front;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMaxPixelScaleOfSvgImages() {
    // Null when the key is absent. It is not range-checked here.
    return maxPixelScaleOfSvgImages;
  }

  /**
   * @param maxPixelScaleOfSvgImages maxPixelScaleOfSvgImages or {@code null} for none
   */
  public CardUpdate setMaxPixelScaleOfSvgImages(java.lang.Integer maxPixelScaleOfSvgImages) {
    this.maxPixelScaleOfSvgImages = maxPixelScaleOfSvgImages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<java.lang.String> getMessages() {
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public CardUpdate setMessages(java.util.List<java.lang.String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public CardUpdate setOrderId(java.lang.String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSuccess() {
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public CardUpdate setSuccess(java.lang.Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Upsell getUpsell() {
    // Returns the nested Upsell by reference. Edits to it change this CardUpdate.
    return upsell;
  }

  /**
   * @param upsell upsell or {@code null} for none
   */
  public CardUpdate setUpsell(Upsell upsell) {
    this.upsell = upsell;
    return this;
  }

  /**
   * Dynamic names are case-sensitive, so "BACKGROUND" and "background" reach different fields.
   */
  @Override
  public CardUpdate set(String fieldName, Object value) {
    return (CardUpdate) super.set(fieldName, value);
  }

  /**
   * The cast holds because Object.clone keeps the runtime class.
   */
  @Override
  public CardUpdate clone() {
    return (CardUpdate) super.clone();
  }

}
