package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CardReference.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CardReference extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("card_company")
  private String cardCompany;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("created_on")
  private String createdOn;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("expiry_month")
  private String expiryMonth;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("expiry_year")
  private String expiryYear;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("holder_name")
  private String holderName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String number;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String reference;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("shopper_reference")
  private String shopperReference;

  /**
   * @return value or {@code null} for none
   */
  public String getCardCompany() {
    // Read from "card_company". The underscore key is fixed by the annotation, so renaming the
    // field leaves the wire name unchanged.
    return cardCompany;
  }

  /**
   * @param cardCompany cardCompany or {@code null} for none
   */
  public CardReference setCardCompany(String cardCompany) {
    this.cardCompany = cardCompany;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCreatedOn() {
    // Kept as the raw string from the JSON; nothing here parses it as a date.
    return createdOn;
  }

  /**
   * @param createdOn createdOn or {@code null} for none
   */
  public CardReference setCreatedOn(String createdOn) {
    this.createdOn = createdOn;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getExpiryMonth() {
    // Held as a string, so the text is kept exactly as received. For example, "07" keeps its
    // leading zero, which an integer would drop.
    return expiryMonth;
  }

  /**
   * @param expiryMonth expiryMonth or {@code null} for none
   */
  public CardReference setExpiryMonth(String expiryMonth) {
    this.expiryMonth = expiryMonth;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getExpiryYear() {
    return expiryYear;
  }

  /**
   * @param expiryYear expiryYear or {@code null} for none
   */
  public CardReference setExpiryYear(String expiryYear) {
    this.expiryYear = expiryYear;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getHolderName() {
    return holderName;
  }

  /**
   * @param holderName holderName or {@code null} for none
   */
  public CardReference setHolderName(String holderName) {
    this.holderName = holderName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getId() {
    // id, number and reference have no explicit key, so their JSON names are the field names "id",
    // "number" and "reference".
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public CardReference setId(String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNumber() {
    return number;
  }

  /**
   * @param number number or {@code null} for none
   */
  public CardReference setNumber(String number) {
    this.number = number;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getReference() {
    return reference;
  }

  /**
   * @param reference reference or {@code null} for none
   */
  public CardReference setReference(String reference) {
    this.reference = reference;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getShopperReference() {
    return shopperReference;
  }

  /**
   * @param shopperReference shopperReference or {@code null} for none
   */
  public CardReference setShopperReference(String shopperReference) {
    // Read from "shopper_reference". Returns this so setters can chain.
    this.shopperReference = shopperReference;
    return this;
  }

  @Override
  public CardReference set(String fieldName, Object value) {
    // The cast holds because the superclass returns this object.
    return (CardReference) super.set(fieldName, value);
  }

  @Override
  public CardReference clone() {
    // The cast holds because cloning keeps the runtime class.
    return (CardReference) super.clone();
  }

}
