package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for ECardResponse.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
public final class ECardResponse extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("ecard_facebook_share_url")
  private String ecardFacebookShareUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("ecard_url")
  private String ecardUrl;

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
  @com.google.api.client.util.Key("image_url")
  private String imageUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("keepsake_price")
  private String keepsakePrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<String> messages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("order_id")
  private String orderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("post_with_link_option")
  private Integer postWithLinkOption;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean success;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("text_inside")
  private java.util.List<String> textInside;

  /**
   * @return value or {@code null} for none
   */
  public String getEcardFacebookShareUrl() {
    // The JSON key here is "ecard_facebook_share_url". The snake_case wire names come only from
    // the @Key values, so renaming a field that has an explicit key leaves the wire format
    // unchanged.
    return ecardFacebookShareUrl;
  }

  /**
   * @param ecardFacebookShareUrl ecardFacebookShareUrl or {@code null} for none
   */
  public ECardResponse setEcardFacebookShareUrl(String ecardFacebookShareUrl) {
    this.ecardFacebookShareUrl = ecardFacebookShareUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEcardUrl() {
    return ecardUrl;
  }

  /**
   * @param ecardUrl ecardUrl or {@code null} for none
   */
  public ECardResponse setEcardUrl(String ecardUrl) {
    this.ecardUrl = ecardUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    // errorCode, errorMessage, messages and success use a bare @Key, so their Java field names are
    // also their JSON keys. Renaming any of them changes what is read and written.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public ECardResponse setErrorCode(Integer errorCode) {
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
  public ECardResponse setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getImageUrl() {
    return imageUrl;
  }

  /**
   * @param imageUrl imageUrl or {@code null} for none
   */
  public ECardResponse setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getKeepsakePrice() {
    return keepsakePrice;
  }

  /**
   * @param keepsakePrice keepsakePrice or {@code null} for none
   */
  public ECardResponse setKeepsakePrice(String keepsakePrice) {
    this.keepsakePrice = keepsakePrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getMessages() {
    // Returns the stored list itself, not a copy, so edits made through it show up in this
    // response.
    return messages;
  }

  /**
   * @param messages messages or {@code null} for none
   */
  public ECardResponse setMessages(java.util.List<String> messages) {
    // Keeps the caller's list reference as given, so later changes to that list also change this
    // object.
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public ECardResponse setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPostWithLinkOption() {
    return postWithLinkOption;
  }

  /**
   * @param postWithLinkOption postWithLinkOption or {@code null} for none
   */
  public ECardResponse setPostWithLinkOption(Integer postWithLinkOption) {
    this.postWithLinkOption = postWithLinkOption;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    // Boxed so that a missing key leaves it null rather than false. Unboxing it without a null
    // check throws NullPointerException.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public ECardResponse setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<String> getTextInside() {
    return textInside;
  }

  /**
   * @param textInside textInside or {@code null} for none
   */
  public ECardResponse setTextInside(java.util.List<String> textInside) {
    this.textInside = textInside;
    return this;
  }

  /**
   * Narrows the return type so chained calls keep this class. A name matching a declared key fills
   * that field, and any other name is kept as an extra entry in the map.
   */
  @Override
  public ECardResponse set(String fieldName, Object value) {
    return (ECardResponse) super.set(fieldName, value);
  }

  /**
   * The cast holds because the inherited clone returns an object of the same runtime class.
   */
  @Override
  public ECardResponse clone() {
    return (ECardResponse) super.clone();
  }

}
