package com.appspot.caldevik_staging.card.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Unlike RenderRequest, these keys use the Java names as they stand (errorCode, errorMessage), so
 * this JSON is camelCase. Every field may be null, lists included.
 */
public final class RenderResult extends GenericJson {

  /**
   * Error code
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private Integer errorCode;

  /**
   * Error message
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private String errorMessage;    
  
  /**
   * Response messages
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private List<String> messages;
  
  /**
   * Rendered products
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private List<RenderedProduct> products;
  
  /**
   * Success
   * <p>
   * The value may be {@code null}.
   * </p>
   */
  @Key
  private Boolean success;

  public Integer getErrorCode() {
    return errorCode;
  }

  public RenderResult setErrorCode(Integer errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public RenderResult setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }
  
  public List<String> getMessages() {
      return messages;
  }
  
  /**
   * Setters store the list reference as given. Later changes to the caller's list show through
   * this result.
   */
  public RenderResult setMessages(List<String> messages) {
      this.messages = messages;
      return this;
  }
  
  public List<RenderedProduct> getProducts() {
      return products;
  }
  
  public RenderResult setProducts(List<RenderedProduct> products) {
      this.products = products;
      return this;
  }
  
  /**
   * success is a Boolean, so an absent key gives null, and if (getSuccess()) then throws
   * NullPointerException. Use Boolean.TRUE.equals(getSuccess()) to treat null as false.
   */
  public Boolean getSuccess() {
      return success;
  }
  
  
  public RenderResult setSuccess(Boolean success) {
      this.success = success;
      return this;
  }
  
  @Override
  public RenderResult set(String fieldName, Object value) {
    return (RenderResult) super.set(fieldName, value);
  }

  @Override
  public RenderResult clone() {
    return (RenderResult) super.clone();
  }

}
