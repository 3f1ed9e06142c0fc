package com.appspot.caldevik_staging.client.model;

/**
 * Call
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the API.
 * </p>
 *
 */
public final class Call extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String cachedName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String cachedNumber;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String cachedNumberLabel;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String cachedNumberType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String duration;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean hadVideo;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String incomingType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String location;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer missedType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String number;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean read;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String sortOrder;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCachedName() {
    // Every @Key in this class is bare, so the JSON keys are the Java names as written, e.g.
    // "cachedName".
    return cachedName;
  }

  /**
   * @param cachedName cachedName or {@code null} for none
   */
  public Call setCachedName(java.lang.String cachedName) {
    this.cachedName = cachedName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCachedNumber() {
    return cachedNumber;
  }

  /**
   * @param cachedNumber cachedNumber or {@code null} for none
   */
  public Call setCachedNumber(java.lang.String cachedNumber) {
    this.cachedNumber = cachedNumber;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCachedNumberLabel() {
    return cachedNumberLabel;
  }

  /**
   * @param cachedNumberLabel cachedNumberLabel or {@code null} for none
   */
  public Call setCachedNumberLabel(java.lang.String cachedNumberLabel) {
    this.cachedNumberLabel = cachedNumberLabel;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCachedNumberType() {
    return cachedNumberType;
  }

  /**
   * @param cachedNumberType cachedNumberType or {@code null} for none
   */
  public Call setCachedNumberType(java.lang.String cachedNumberType) {
    this.cachedNumberType = cachedNumberType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDate() {
    // date and duration are Strings, not numbers, and pass through unparsed. Any arithmetic needs
    // the caller to parse them and handle bad text.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public Call setDate(java.lang.String date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDuration() {
    return duration;
  }

  /**
   * @param duration duration or {@code null} for none
   */
  public Call setDuration(java.lang.String duration) {
    this.duration = duration;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getHadVideo() {
    // hadVideo and read are boxed: true, false, or null when absent.
    return hadVideo;
  }

  /**
   * @param hadVideo hadVideo or {@code null} for none
   */
  public Call setHadVideo(java.lang.Boolean hadVideo) {
    this.hadVideo = hadVideo;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIncomingType() {
    return incomingType;
  }

  /**
   * @param incomingType incomingType or {@code null} for none
   */
  public Call setIncomingType(java.lang.String incomingType) {
    this.incomingType = incomingType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLocation() {
    return location;
  }

  /**
   * @param location location or {@code null} for none
   */
  public Call setLocation(java.lang.String location) {
    this.location = location;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getMissedType() {
    // missedType is an Integer, while incomingType and type are Strings. Because it is boxed,
    // unboxing null throws NullPointerException.
    return missedType;
  }

  /**
   * @param missedType missedType or {@code null} for none
   */
  public Call setMissedType(java.lang.Integer missedType) {
    this.missedType = missedType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNumber() {
    // number and cachedNumber are separate keys, and neither is filled from the other.
    return number;
  }

  /**
   * @param number number or {@code null} for none
   */
  public Call setNumber(java.lang.String number) {
    this.number = number;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getRead() {
    return read;
  }

  /**
   * @param read read or {@code null} for none
   */
  public Call setRead(java.lang.Boolean read) {
    this.read = read;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSortOrder() {
    // Held as text, so string comparison orders "10" before "9".
    return sortOrder;
  }

  /**
   * @param sortOrder sortOrder or {@code null} for none
   */
  public Call setSortOrder(java.lang.String sortOrder) {
    this.sortOrder = sortOrder;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public Call setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  @Override
  public Call set(String fieldName, Object value) {
    // fieldName is the JSON key, which here matches the Java name. Unmatched names are kept as
    // extra keys.
    return (Call) super.set(fieldName, value);
  }

  @Override
  public Call clone() {
    // Narrows the return type to Call.
    return (Call) super.clone();
  }

}
