package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for CardListing.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CardListing extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer count;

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
  private java.util.List<java.lang.String> messages;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Product> products;

  static {
    // Creates and caches the null placeholder instance of Product.
    com.google.api.client.util.Data.nullOf(Product.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("subcategory_id")
  private java.lang.Integer subcategoryId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("subcategory_type")
  private java.lang.String subcategoryType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getCount() {
    // Nothing here ties count to products.size(). The two are set independently and may disagree.
    return count;
  }

  /**
   * @param count count or {@code null} for none
   */
  public CardListing setCount(java.lang.Integer count) {
    this.count = count;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    // Null when the response omitted it. Unboxing without a check throws NullPointerException.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public CardListing setErrorCode(java.lang.Integer errorCode) {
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
  public CardListing setErrorMessage(java.lang.String errorMessage) {
    this.errorMessage = errorMessage;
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
  public CardListing setMessages(java.util.List<java.lang.String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Product> getProducts() {
    // Returns the stored list by reference, and it is null when "products" was absent. Callers
    // must check for null before iterating.
    return products;
  }

  /**
   * @param products products or {@code null} for none
   */
  public CardListing setProducts(java.util.List<Product> products) {
    this.products = products;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getSubcategoryId() {
    return subcategoryId;
  }

  /**
   * @param subcategoryId subcategoryId or {@code null} for none
   */
  public CardListing setSubcategoryId(java.lang.Integer subcategoryId) {
    this.subcategoryId = subcategoryId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSubcategoryType() {
    return subcategoryType;
  }

  /**
   * @param subcategoryType subcategoryType or {@code null} for none
   */
  public CardListing setSubcategoryType(java.lang.String subcategoryType) {
    this.subcategoryType = subcategoryType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSuccess() {
    // Null when the key was missing, which is distinct from false.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public CardListing setSuccess(java.lang.Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names are matched against JSON keys such as
   * "subcategory_id".
   */
  @Override
  public CardListing set(String fieldName, Object value) {
    return (CardListing) super.set(fieldName, value);
  }

  /**
   * The cast holds because Object.clone keeps the runtime class.
   */
  @Override
  public CardListing clone() {
    return (CardListing) super.clone();
  }

}
