package com.appspot.caldevik_staging.client.model;

/**
 * 
 * This is the request model for Vodafone Payment API.
 * 
 */
public final class VodafonePaymentRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Address address;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private java.lang.String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("card_id")
  private java.lang.String cardId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("cart_id")
  private java.lang.String cartId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String device;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String email;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("external_transaction_id")
  private java.lang.String externalTransactionId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("ip_address")
  private java.lang.String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("order_id")
  private java.lang.String orderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String product;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("promo_code")
  private java.lang.String promoCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String serviceId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("shipping_date")
  private java.lang.String shippingDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String token;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_access_token")
  private java.lang.String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private java.lang.String userId;

  /**
   * @return value or {@code null} for none
   */
  public Address getAddress() {
    return address;
  }

  /**
   * @param address address or {@code null} for none
   */
  public VodafonePaymentRequest setAddress(Address address) {
    // Every setter returns this so calls can be chained. None of them validates, so null clears
    // the field and any value, even an empty string, is stored as given.
    this.address = address;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public VodafonePaymentRequest setAppVersion(java.lang.String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCardId() {
    return cardId;
  }

  /**
   * @param cardId cardId or {@code null} for none
   */
  public VodafonePaymentRequest setCardId(java.lang.String cardId) {
    this.cardId = cardId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCartId() {
    return cartId;
  }

  /**
   * @param cartId cartId or {@code null} for none
   */
  public VodafonePaymentRequest setCartId(java.lang.String cartId) {
    this.cartId = cartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDevice() {
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public VodafonePaymentRequest setDevice(java.lang.String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public VodafonePaymentRequest setEmail(java.lang.String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getExternalTransactionId() {
    return externalTransactionId;
  }

  /**
   * @param externalTransactionId externalTransactionId or {@code null} for none
   */
  public VodafonePaymentRequest setExternalTransactionId(java.lang.String externalTransactionId) {
    // Here the JSON key is "external_transaction_id", while the response model reads the same
    // value under "externalTransactionId". Code that copies between the two maps must not reuse
    // one key string for both.
    this.externalTransactionId = externalTransactionId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIpAddress() {
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public VodafonePaymentRequest setIpAddress(java.lang.String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public VodafonePaymentRequest setOrderId(java.lang.String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPlatform() {
    return platform;
  }

  /**
   * @param platform platform or {@code null} for none
   */
  public VodafonePaymentRequest setPlatform(java.lang.String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getProduct() {
    return product;
  }

  /**
   * @param product product or {@code null} for none
   */
  public VodafonePaymentRequest setProduct(java.lang.String product) {
    this.product = product;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPromoCode() {
    return promoCode;
  }

  /**
   * @param promoCode promoCode or {@code null} for none
   */
  public VodafonePaymentRequest setPromoCode(java.lang.String promoCode) {
    this.promoCode = promoCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getServiceId() {
    return serviceId;
  }

  /**
   * @param serviceId serviceId or {@code null} for none
   */
  public VodafonePaymentRequest setServiceId(java.lang.String serviceId) {
    // serviceId is the one camelCase key in this request. Its @Key gives no name, so the JSON key
    // is "serviceId", unlike neighbours such as "promo_code". The same holds for address, device,
    // email, platform, product and token, whose keys are simply their field names.
    this.serviceId = serviceId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getShippingDate() {
    return shippingDate;
  }

  /**
   * @param shippingDate shippingDate or {@code null} for none
   */
  public VodafonePaymentRequest setShippingDate(java.lang.String shippingDate) {
    // The shipping date is carried as a plain string, and no date format is checked or converted
    // here.
    this.shippingDate = shippingDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getToken() {
    return token;
  }

  /**
   * @param token token or {@code null} for none
   */
  public VodafonePaymentRequest setToken(java.lang.String token) {
    this.token = token;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserAccessToken() {
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public VodafonePaymentRequest setUserAccessToken(java.lang.String userAccessToken) {
    // userAccessToken and token are separate keys, "user_access_token" and "token". Setting one
    // never fills the other.
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public VodafonePaymentRequest setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public VodafonePaymentRequest set(String fieldName, Object value) {
    return (VodafonePaymentRequest) super.set(fieldName, value);
  }

  /**
   * The cast relies on the inherited clone returning an object of this same class. Overriding it
   * only spares callers a cast.
   */
  @Override
  public VodafonePaymentRequest clone() {
    return (VodafonePaymentRequest) super.clone();
  }

}
