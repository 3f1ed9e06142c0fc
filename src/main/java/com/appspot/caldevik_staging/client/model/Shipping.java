package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Shipping.
 */
@SuppressWarnings("javadoc")
public final class Shipping extends com.google.api.client.json.GenericJson {

  /**
   * Held as a plain string. This class does no date parsing, so the format is whatever the server
   * sends.
   */
  @com.google.api.client.util.Key("default_shipping_date")
  private java.lang.String defaultShippingDate;

  /**
   * Unlike defaultShippingDate, this is a nested EstimatedDate object under the key
   * "estimated_delivery_date".
   */
  @com.google.api.client.util.Key("estimated_delivery_date")
  private EstimatedDate estimatedDeliveryDate;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDefaultShippingDate() {
    return defaultShippingDate;
  }

  /**
   * @param defaultShippingDate defaultShippingDate or {@code null} for none
   */
  public Shipping setDefaultShippingDate(java.lang.String defaultShippingDate) {
    this.defaultShippingDate = defaultShippingDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public EstimatedDate getEstimatedDeliveryDate() {
    return estimatedDeliveryDate;
  }

  /**
   * @param estimatedDeliveryDate estimatedDeliveryDate or {@code null} for none
   */
  public Shipping setEstimatedDeliveryDate(EstimatedDate estimatedDeliveryDate) {
    this.estimatedDeliveryDate = estimatedDeliveryDate;
    return this;
  }

  @Override
  public Shipping set(String fieldName, Object value) {
    return (Shipping) super.set(fieldName, value);
  }

  @Override
  public Shipping clone() {
    return (Shipping) super.clone();
  }

}
