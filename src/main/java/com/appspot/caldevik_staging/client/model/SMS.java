package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for SMS.
 */
@SuppressWarnings("javadoc")
public final class SMS extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String address;

  @com.google.api.client.util.Key
  private java.lang.String body;

  @com.google.api.client.util.Key
  private java.lang.String creator;

  /**
   * date and dateSent are Integer. A value outside -2147483648 to 2147483647 cannot be held here.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer date;

  @com.google.api.client.util.Key
  private java.lang.Integer dateSent;

  @com.google.api.client.util.Key
  private java.lang.Integer errorCode;

  /**
   * id is a String while threadId and person are Integer. Keep these types when copying values
   * between fields.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * locked and replyPathPresent are Integer, not Boolean, so they travel as JSON numbers.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer locked;

  @com.google.api.client.util.Key
  private java.lang.Integer person;

  @com.google.api.client.util.Key
  private java.lang.Integer protocol;

  /**
   * read and seen are Boolean, and null means the key was absent. Unbox them only after a null
   * check.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean read;

  @com.google.api.client.util.Key
  private java.lang.Integer replyPathPresent;

  @com.google.api.client.util.Key
  private java.lang.Boolean seen;

  @com.google.api.client.util.Key
  private java.lang.String serviceCenter;

  /**
   * Integer status here, unlike the String status in PaymentStatusRequest and SubscriptionStatus.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer status;

  @com.google.api.client.util.Key
  private java.lang.String subject;

  @com.google.api.client.util.Key
  private java.lang.Integer subscriptionId;

  @com.google.api.client.util.Key
  private java.lang.Integer threadId;

  /**
   * type is an Integer here, while the other models in this package hold type as a String.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer type;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAddress() {
    return address;
  }

  /**
   * @param address address or {@code null} for none
   */
  public SMS setAddress(java.lang.String address) {
    this.address = address;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getBody() {
    return body;
  }

  /**
   * @param body body or {@code null} for none
   */
  public SMS setBody(java.lang.String body) {
    this.body = body;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCreator() {
    return creator;
  }

  /**
   * @param creator creator or {@code null} for none
   */
  public SMS setCreator(java.lang.String creator) {
    this.creator = creator;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDate() {
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public SMS setDate(java.lang.Integer date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getDateSent() {
    return dateSent;
  }

  /**
   * @param dateSent dateSent or {@code null} for none
   */
  public SMS setDateSent(java.lang.Integer dateSent) {
    this.dateSent = dateSent;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getErrorCode() {
    return errorCode;
  }

  /**
   * @param errorCode errorCode or {@code null} for none
   */
  public SMS setErrorCode(java.lang.Integer errorCode) {
    this.errorCode = errorCode;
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
  public SMS setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getLocked() {
    return locked;
  }

  /**
   * @param locked locked or {@code null} for none
   */
  public SMS setLocked(java.lang.Integer locked) {
    this.locked = locked;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getPerson() {
    return person;
  }

  /**
   * @param person person or {@code null} for none
   */
  public SMS setPerson(java.lang.Integer person) {
    this.person = person;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getProtocol() {
    return protocol;
  }

  /**
   * @param protocol protocol or {@code null} for none
   */
  public SMS setProtocol(java.lang.Integer protocol) {
    this.protocol = protocol;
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
  public SMS setRead(java.lang.Boolean read) {
    this.read = read;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getReplyPathPresent() {
    return replyPathPresent;
  }

  /**
   * @param replyPathPresent replyPathPresent or {@code null} for none
   */
  public SMS setReplyPathPresent(java.lang.Integer replyPathPresent) {
    this.replyPathPresent = replyPathPresent;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getSeen() {
    return seen;
  }

  /**
   * @param seen seen or {@code null} for none
   */
  public SMS setSeen(java.lang.Boolean seen) {
    this.seen = seen;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getServiceCenter() {
    return serviceCenter;
  }

  /**
   * @param serviceCenter serviceCenter or {@code null} for none
   */
  public SMS setServiceCenter(java.lang.String serviceCenter) {
    this.serviceCenter = serviceCenter;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public SMS setStatus(java.lang.Integer status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSubject() {
    return subject;
  }

  /**
   * @param subject subject or {@code null} for none
   */
  public SMS setSubject(java.lang.String subject) {
    this.subject = subject;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getSubscriptionId() {
    return subscriptionId;
  }

  /**
   * @param subscriptionId subscriptionId or {@code null} for none
   */
  public SMS setSubscriptionId(java.lang.Integer subscriptionId) {
    this.subscriptionId = subscriptionId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getThreadId() {
    return threadId;
  }

  /**
   * @param threadId threadId or {@code null} for none
   */
  public SMS setThreadId(java.lang.Integer threadId) {
    this.threadId = threadId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public SMS setType(java.lang.Integer type) {
    this.type = type;
    return this;
  }

  /**
   * Unknown names go to the extra-key map. A name matching a declared key must carry a value of
   * that field's type.
   */
  @Override
  public SMS set(String fieldName, Object value) {
    return (SMS) super.set(fieldName, value);
  }

  /**
   * Narrows clone to SMS so chained calls keep the concrete type.
   */
  @Override
  public SMS clone() {
    return (SMS) super.clone();
  }

}
