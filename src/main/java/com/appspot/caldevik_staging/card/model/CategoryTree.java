package com.appspot.caldevik_staging.card.model;

/**
 * Model definition for CategoryTree.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the card API.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CategoryTree extends com.google.api.client.json.GenericJson {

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
  private java.util.List<ProductType> productTypes;

  static {
    // Creates and caches the null placeholder instance of ProductType.
    com.google.api.client.util.Data.nullOf(ProductType.class);
  }

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Children> structure;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public CategoryTree setErrorCode(java.lang.Integer errorCode) {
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
  public CategoryTree setErrorMessage(java.lang.String errorMessage) {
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
  public CategoryTree setMessages(java.util.List<java.lang.String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ProductType> getProductTypes() {
    // Returns the stored list by reference, and it is null when "productTypes" was absent. Check
    // for null before iterating.
    return productTypes;
  }

  /**
   * @param productTypes productTypes or {@code null} for none
   */
  public CategoryTree setProductTypes(java.util.List<ProductType> productTypes) {
    this.productTypes = productTypes;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Children> getStructure() {
    // "structure" is a list of Children held by reference. Edits through the returned list change
    // this tree.
    return structure;
  }

  /**
   * @param structure structure or {@code null} for none
   */
  public CategoryTree setStructure(java.util.List<Children> structure) {
    this.structure = structure;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSuccess() {
    // Null when the key was missing, which is distinct from false. Unboxing it without a check
    // throws NullPointerException.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public CategoryTree setSuccess(java.lang.Boolean success) {
    this.success = success;
    return this;
  }

  /**
   * Narrows the return type for chaining. Names match JSON keys exactly, including case.
   */
  @Override
  public CategoryTree set(String fieldName, Object value) {
    return (CategoryTree) super.set(fieldName, value);
  }

  /**
   * The cast holds because Object.clone keeps the runtime class.
   */
  @Override
  public CategoryTree clone() {
    return (CategoryTree) super.clone();
  }

}
