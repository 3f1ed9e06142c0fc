package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for Card.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Card extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("_bulk")
  private java.lang.Boolean bulk;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("_premium")
  private java.lang.Boolean premium;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Side back;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String categories;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String currencyCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String description;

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
  private java.util.List<Font> fonts;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Side front;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String image;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String industries;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<java.lang.String> messages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double price;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("product_type_id")
  private java.lang.String productTypeId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String styles;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  /** The value may be {@code null}. */
  @com.google.api.client.util.Key
  private java.lang.String title;
  
  /** The value may be {@code null}. */
  @com.google.api.client.util.Key
  private java.lang.String view;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getBulk() {
    // The JSON key is "_bulk", not the field name. A response without that key leaves this null,
    // and unboxing null to boolean throws NullPointerException, so test with
    // Boolean.TRUE.equals(...).
    return bulk;
  }

  /**
   * @param bulk bulk or {@code null} for none
   */
  public Card setBulk(java.lang.Boolean bulk) {
    // Only the annotation string sets the wire name, so renaming this field or setter still sends
    // "_bulk". Passing null leaves the key out of the serialized JSON rather than sending an
    // explicit JSON null.
    this.bulk = bulk;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getPremium() {
    // Read from the "_premium" key. Null means the key was absent, which is not the same as false.
    return premium;
  }

  /**
   * @param premium premium or {@code null} for none
   */
  public Card setPremium(java.lang.Boolean premium) {
    this.premium = premium;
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
  public Card setBack(Side back) {
    this.back = back;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCategories() {
    return categories;
  }

  /**
   * @param categories categories or {@code null} for none
   */
  public Card setCategories(java.lang.String categories) {
    this.categories = categories;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCurrencyCode() {
    return currencyCode;
  }

  /**
   * @param currencyCode currencyCode or {@code null} for none
   */
  public Card setCurrencyCode(java.lang.String currencyCode) {
    this.currencyCode = currencyCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public Card setDescription(java.lang.String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    // Null when the response had no errorCode. Unboxing it to int without a check throws
    // NullPointerException.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public Card setErrorCode(java.lang.Integer errorCode) {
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
  public Card setErrorMessage(java.lang.String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Font> getFonts() {
    // Returns the stored list itself, not a copy. Adding or removing fonts through it changes this
    // Card and what a later serialization sends.
    return fonts;
  }

  /**
   * @param fonts fonts or {@code null} for none
   */
  public Card setFonts(java.util.List<Font> fonts) {
    // Keeps the caller's list by reference, so the caller's later edits show up here too.
    this.fonts = fonts;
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
  public Card setFront(Side front) {
    this.front = front;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public Card setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getImage() {
    return image;
  }

  /**
   * @param image image or {@code null} for none
   */
  public Card setImage(java.lang.String image) {
    this.image = image;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIndustries() {
    return industries;
  }

  /**
   * @param industries industries or {@code null} for none
   */
  public Card setIndustries(java.lang.String industries) {
    this.industries = industries;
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
  public Card setMessages(java.util.List<java.lang.String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getPrice() {
    // A Double, so a missing price (null) stays distinct from 0.0.
    return price;
  }

  /**
   * @param price price or {@code null} for none
   */
  public Card setPrice(java.lang.Double price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getProductTypeId() {
    // Read from the "product_type_id" key and held as a String, unlike the Integer "product_type"
    // in CardListRequest.
    return productTypeId;
  }

  /**
   * @param productTypeId productTypeId or {@code null} for none
   */
  public Card setProductTypeId(java.lang.String productTypeId) {
    this.productTypeId = productTypeId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStyles() {
    return styles;
  }

  /**
   * @param styles styles or {@code null} for none
   */
  public Card setStyles(java.lang.String styles) {
    this.styles = styles;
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
  public Card setSuccess(java.lang.Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public Card setTitle(java.lang.String title) {
    this.title = title;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getView() {
    return view;
  }

  /**
   * @param view view or {@code null} for none
   */
  public Card setView(java.lang.String view) {
    this.view = view;
    return this;
  }

  /**
   * Narrows the return type so dynamic keys can chain like the typed setters. Keys match by their
   * JSON name and case, so set("_bulk", v) fills the bulk field. set("bulk", v) is kept as an
   * extra JSON key.
   */
  @Override
  public Card set(String fieldName, Object value) {
    return (Card) super.set(fieldName, value);
  }

  /**
   * Object.clone keeps the runtime class, so the cast to Card cannot fail.
   */
  @Override
  public Card clone() {
    return (Card) super.clone();
  }

}
