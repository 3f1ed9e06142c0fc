package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for NewCards.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that
 * is transmitted over HTTP when working with the card service.
 * </p>
 */
public final class NewCards extends GenericJson {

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
  private java.util.List<String> messages;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.util.List<Product> products;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean success;

  /**
   * @return value or {@code null} for none
   */
  public Integer getErrorCode() {
    // Integer, so an absent code reads as null. Comparing it with == against an int unboxes it and
    // throws on null.
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public NewCards setErrorCode(Integer errorCode) {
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
  public NewCards setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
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
  public NewCards setMessages(java.util.List<String> messages) {
    this.messages = messages;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Product> getProducts() {
    // Null when no products key came back, so check it before iterating instead of assuming an
    // empty list.
    return products;
  }

  /**
   * @param products products or {@code null} for none
   */
  public NewCards setProducts(java.util.List<Product> products) {
    this.products = products;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getSuccess() {
    // May be null as well as true or false. Testing it directly with if (getSuccess()) unboxes it
    // and throws NullPointerException when the key was absent.
    return success;
  }

  /**
   * @param success success or {@code null} for none
   */
  public NewCards setSuccess(Boolean success) {
    this.success = success;
    return this;
  }

  @Override
  public NewCards set(String fieldName, Object value) {
    return (NewCards) super.set(fieldName, value);
  }

  @Override
  public NewCards clone() {
    return (NewCards) super.clone();
  }

}
