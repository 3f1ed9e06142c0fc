package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for SubscriptionStatus.
 */
@SuppressWarnings("javadoc")
public final class SubscriptionStatus extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String currency;

  /**
   * Start and end times are strings. Comparing or ordering them needs parsing outside this class.
   */
  @com.google.api.client.util.Key
  private java.lang.String endDateTime;

  /**
   * id is a String and need not be numeric.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * Double price, while the refund amount is a Float. Keep the precision difference in mind when
   * comparing the two.
   */
  @com.google.api.client.util.Key
  private java.lang.Double price;

  @com.google.api.client.util.Key
  private java.lang.String startDateTime;

  /**
   * status is a String here, while SMS uses an Integer status.
   */
  @com.google.api.client.util.Key
  private java.lang.String status;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCurrency() {
    return currency;
  }

  /**
   * @param currency currency or {@code null} for none
   */
  public SubscriptionStatus setCurrency(java.lang.String currency) {
    this.currency = currency;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEndDateTime() {
    return endDateTime;
  }

  /**
   * @param endDateTime endDateTime or {@code null} for none
   */
  public SubscriptionStatus setEndDateTime(java.lang.String endDateTime) {
    this.endDateTime = endDateTime;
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
  public SubscriptionStatus setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getPrice() {
    return price;
  }

  /**
   * @param price price or {@code null} for none
   */
  public SubscriptionStatus setPrice(java.lang.Double price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStartDateTime() {
    return startDateTime;
  }

  /**
   * @param startDateTime startDateTime or {@code null} for none
   */
  public SubscriptionStatus setStartDateTime(java.lang.String startDateTime) {
    this.startDateTime = startDateTime;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public SubscriptionStatus setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  @Override
  public SubscriptionStatus set(String fieldName, Object value) {
    return (SubscriptionStatus) super.set(fieldName, value);
  }

  /**
   * Narrowed to SubscriptionStatus so chained calls keep the concrete type.
   */
  @Override
  public SubscriptionStatus clone() {
    return (SubscriptionStatus) super.clone();
  }

}
