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

  public java.lang.String getEcardUrl() {
    return ecardUrl;
  }

  public java.lang.String getImageUrl() {
    return imageUrl;
  }

  public java.lang.String getPaymentId() {
    return paymentId;
  }

  public java.lang.String getSendOn() {
    return sendOn;
  }

  public java.lang.String getStatus() {
    return status;
  }

  public java.lang.String getTo() {
    return to;
  }

  public java.lang.String getToFbId() {
    return toFbId;
  }
}
