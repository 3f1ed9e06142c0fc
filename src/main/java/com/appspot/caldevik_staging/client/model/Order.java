package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Order.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the client API.</p>
 */
@SuppressWarnings("javadoc")
public final class Order extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String created;

  @com.google.api.client.util.Key("ecard_url")
  private java.lang.String ecardUrl;

  @com.google.api.client.util.Key("image_url")
  private java.lang.String imageUrl;

  @com.google.api.client.util.Key("payment_id")
  private java.lang.String paymentId;

  @com.google.api.client.util.Key("send_on")
  private java.lang.String sendOn;

  @com.google.api.client.util.Key
  private java.lang.String status;

  @com.google.api.client.util.Key
  private java.lang.String to;

  @com.google.api.client.util.Key("to_fb_id")
  private java.lang.String toFbId;

  public java.lang.String getCreated() {
    return created;
  }

  public Order setCreated(java.lang.String created) {
    this.created = created;
    return this;
  }

  public java.lang.String getEcardUrl() {
    return ecardUrl;
  }

  public Order setEcardUrl(java.lang.String ecardUrl) {
    this.ecardUrl = ecardUrl;
    return this;
  }

  public java.lang.String getImageUrl() {
    return imageUrl;
  }

  public Order setImageUrl(java.lang.String imageUrl) {
    this.imageUrl = imageUrl;
    return this;
  }

  public java.lang.String getPaymentId() {
    return paymentId;
  }

  public Order setPaymentId(java.lang.String paymentId) {
    this.paymentId = paymentId;
    return this;
  }

  public java.lang.String getSendOn() {
    return sendOn;
  }

  public Order setSendOn(java.lang.String sendOn) {
    this.sendOn = sendOn;
    return this;
  }

  public java.lang.String getStatus() {
    return status;
  }

  public Order setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  public java.lang.String getTo() {
    return to;
  }

  public Order setTo(java.lang.String to) {
    this.to = to;
    return this;
  }

  public java.lang.String getToFbId() {
    return toFbId;
  }

  public Order setToFbId(java.lang.String toFbId) {
    this.toFbId = toFbId;
    return this;
  }

  @Override
  public Order set(String fieldName, Object value) {
    return (Order) super.set(fieldName, value);
  }

  @Override
  public Order clone() {
    return (Order) super.clone();
  }

}
