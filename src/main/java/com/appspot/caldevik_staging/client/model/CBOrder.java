package com.appspot.caldevik_staging.client.model;

/**
 * CBOrder
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class CBOrder extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String appliedCoupon;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer appliedCredits;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer availableCredits;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime cancelled;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String chosenPromoCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean empty;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money grandTotal;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money grandTotalDiscount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime lastUpdate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime paid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long panoramaCartId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime paymentAttempted;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String referralCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<CBShipment> shipments;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private DateTime submitted;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money tax;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money totalDiscount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money totalPrice;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money totalShippingDiscount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Money totalShippingPrice;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppliedCoupon() {
    return appliedCoupon;
  }

  /**
   * @param appliedCoupon appliedCoupon or {@code null} for none
   */
  public CBOrder setAppliedCoupon(java.lang.String appliedCoupon) {
    this.appliedCoupon = appliedCoupon;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getAppliedCredits() {
    // Boxed Integer. Null is distinct from 0 credits, and unboxing null throws
    // NullPointerException.
    return appliedCredits;
  }

  /**
   * @param appliedCredits appliedCredits or {@code null} for none
   */
  public CBOrder setAppliedCredits(java.lang.Integer appliedCredits) {
    this.appliedCredits = appliedCredits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getAvailableCredits() {
    // No relation to appliedCredits is enforced; the two are stored independently.
    return availableCredits;
  }

  /**
   * @param availableCredits availableCredits or {@code null} for none
   */
  public CBOrder setAvailableCredits(java.lang.Integer availableCredits) {
    this.availableCredits = availableCredits;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getCancelled() {
    // Null when "cancelled" was absent. The same holds for paid, submitted, paymentAttempted and
    // lastUpdate.
    return cancelled;
  }

  /**
   * @param cancelled cancelled or {@code null} for none
   */
  public CBOrder setCancelled(DateTime cancelled) {
    this.cancelled = cancelled;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getChosenPromoCode() {
    return chosenPromoCode;
  }

  /**
   * @param chosenPromoCode chosenPromoCode or {@code null} for none
   */
  public CBOrder setChosenPromoCode(java.lang.String chosenPromoCode) {
    this.chosenPromoCode = chosenPromoCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getEmpty() {
    // Stored independently of shipments. Nothing here derives it from the list, so it can disagree
    // with the list or be null.
    return empty;
  }

  /**
   * @param empty empty or {@code null} for none
   */
  public CBOrder setEmpty(java.lang.Boolean empty) {
    this.empty = empty;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getGrandTotal() {
    // No Money total is computed here. grandTotal, tax and the discount fields are stored as
    // received, so changing one never updates another.
    return grandTotal;
  }

  /**
   * @param grandTotal grandTotal or {@code null} for none
   */
  public CBOrder setGrandTotal(Money grandTotal) {
    this.grandTotal = grandTotal;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getGrandTotalDiscount() {
    return grandTotalDiscount;
  }

  /**
   * @param grandTotalDiscount grandTotalDiscount or {@code null} for none
   */
  public CBOrder setGrandTotalDiscount(Money grandTotalDiscount) {
    this.grandTotalDiscount = grandTotalDiscount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getId() {
    // id is a Long written as a JSON string, e.g. 9007199254740993 goes out as "9007199254740993".
    // That number is above 2^53 and cannot be held exactly by a double, which the string form
    // avoids. A bare JSON number under this key fails to parse.
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CBOrder setId(java.lang.Long id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getLastUpdate() {
    return lastUpdate;
  }

  /**
   * @param lastUpdate lastUpdate or {@code null} for none
   */
  public CBOrder setLastUpdate(DateTime lastUpdate) {
    this.lastUpdate = lastUpdate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getPaid() {
    return paid;
  }

  /**
   * @param paid paid or {@code null} for none
   */
  public CBOrder setPaid(DateTime paid) {
    this.paid = paid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getPanoramaCartId() {
    // Uses the same string form as id. The setter takes a Long, so callers never build the quoted
    // text themselves.
    return panoramaCartId;
  }

  /**
   * @param panoramaCartId panoramaCartId or {@code null} for none
   */
  public CBOrder setPanoramaCartId(java.lang.Long panoramaCartId) {
    this.panoramaCartId = panoramaCartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getPaymentAttempted() {
    return paymentAttempted;
  }

  /**
   * @param paymentAttempted paymentAttempted or {@code null} for none
   */
  public CBOrder setPaymentAttempted(DateTime paymentAttempted) {
    this.paymentAttempted = paymentAttempted;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getReferralCode() {
    return referralCode;
  }

  /**
   * @param referralCode referralCode or {@code null} for none
   */
  public CBOrder setReferralCode(java.lang.String referralCode) {
    this.referralCode = referralCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<CBShipment> getShipments() {
    // Returns the list itself, so edits through it change this order. It is null when absent, not
    // an empty list.
    return shipments;
  }

  /**
   * @param shipments shipments or {@code null} for none
   */
  public CBOrder setShipments(java.util.List<CBShipment> shipments) {
    this.shipments = shipments;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    // Free text. No fixed set of values is checked here.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public CBOrder setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public DateTime getSubmitted() {
    return submitted;
  }

  /**
   * @param submitted submitted or {@code null} for none
   */
  public CBOrder setSubmitted(DateTime submitted) {
    this.submitted = submitted;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getTax() {
    return tax;
  }

  /**
   * @param tax tax or {@code null} for none
   */
  public CBOrder setTax(Money tax) {
    this.tax = tax;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getTotalDiscount() {
    return totalDiscount;
  }

  /**
   * @param totalDiscount totalDiscount or {@code null} for none
   */
  public CBOrder setTotalDiscount(Money totalDiscount) {
    this.totalDiscount = totalDiscount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getTotalPrice() {
    return totalPrice;
  }

  /**
   * @param totalPrice totalPrice or {@code null} for none
   */
  public CBOrder setTotalPrice(Money totalPrice) {
    this.totalPrice = totalPrice;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getTotalShippingDiscount() {
    return totalShippingDiscount;
  }

  /**
   * @param totalShippingDiscount totalShippingDiscount or {@code null} for none
   */
  public CBOrder setTotalShippingDiscount(Money totalShippingDiscount) {
    this.totalShippingDiscount = totalShippingDiscount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Money getTotalShippingPrice() {
    return totalShippingPrice;
  }

  /**
   * @param totalShippingPrice totalShippingPrice or {@code null} for none
   */
  public CBOrder setTotalShippingPrice(Money totalShippingPrice) {
    this.totalShippingPrice = totalShippingPrice;
    return this;
  }

  @Override
  public CBOrder set(String fieldName, Object value) {
    // fieldName is the JSON key. For "id" and "panoramaCartId" a Long is expected; the quoted form
    // applies only to JSON input and output.
    return (CBOrder) super.set(fieldName, value);
  }

  @Override
  public CBOrder clone() {
    // Narrows the return type to CBOrder.
    return (CBOrder) super.clone();
  }

}
