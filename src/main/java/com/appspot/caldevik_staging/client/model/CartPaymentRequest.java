package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for CartPaymentRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CartPaymentRequest extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Address address;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("app_version")
  private String appVersion;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private NewCard card;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("card_id")
  private String cardId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("cart_id")
  private String cartId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String cvc;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String device;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String email;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("ip_address")
  private String ipAddress;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("order_id")
  private String orderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String platform;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String product;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("promo_code")
  private String promoCode;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("shipping_date")
  private String shippingDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_access_token")
  private String userAccessToken;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key("user_id")
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public Address getAddress() {
    // The JSON object under "address" is parsed into an Address, and this is null when the key is
    // absent.
    return address;
  }

  /**
   * @param address address or {@code null} for none
   */
  public CartPaymentRequest setAddress(Address address) {
    // Stores the given reference, so later changes to that Address show up when this request is
    // serialized.
    this.address = address;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAppVersion() {
    return appVersion;
  }

  /**
   * @param appVersion appVersion or {@code null} for none
   */
  public CartPaymentRequest setAppVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public NewCard getCard() {
    // card is a nested NewCard under "card", while cardId is a string under "card_id". They are
    // independent keys, and either may be null.
    return card;
  }

  /**
   * @param card card or {@code null} for none
   */
  public CartPaymentRequest setCard(NewCard card) {
    this.card = card;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCardId() {
    return cardId;
  }

  /**
   * @param cardId cardId or {@code null} for none
   */
  public CartPaymentRequest setCardId(String cardId) {
    this.cardId = cardId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCartId() {
    return cartId;
  }

  /**
   * @param cartId cartId or {@code null} for none
   */
  public CartPaymentRequest setCartId(String cartId) {
    this.cartId = cartId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCvc() {
    // The key is the field name, "cvc". No format is checked before the value is stored.
    return cvc;
  }

  /**
   * @param cvc cvc or {@code null} for none
   */
  public CartPaymentRequest setCvc(String cvc) {
    this.cvc = cvc;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDevice() {
    return device;
  }

  /**
   * @param device device or {@code null} for none
   */
  public CartPaymentRequest setDevice(String device) {
    this.device = device;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmail() {
    return email;
  }

  /**
   * @param email email or {@code null} for none
   */
  public CartPaymentRequest setEmail(String email) {
    this.email = email;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * @param ipAddress ipAddress or {@code null} for none
   */
  public CartPaymentRequest setIpAddress(String ipAddress) {
    this.ipAddress = ipAddress;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getOrderId() {
    return orderId;
  }

  /**
   * @param orderId orderId or {@code null} for none
   */
  public CartPaymentRequest setOrderId(String orderId) {
    this.orderId = orderId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPlatform() {
    return platform;
  }

  /**
   * @param platform platform or {@code null} for none
   */
  public CartPaymentRequest setPlatform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getProduct() {
    return product;
  }

  /**
   * @param product product or {@code null} for none
   */
  public CartPaymentRequest setProduct(String product) {
    this.product = product;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getPromoCode() {
    // Read from "promo_code", and null when absent.
    return promoCode;
  }

  /**
   * @param promoCode promoCode or {@code null} for none
   */
  public CartPaymentRequest setPromoCode(String promoCode) {
    this.promoCode = promoCode;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getShippingDate() {
    // shippingDate is plain text under "shipping_date"; no date format is checked here.
    return shippingDate;
  }

  /**
   * @param shippingDate shippingDate or {@code null} for none
   */
  public CartPaymentRequest setShippingDate(String shippingDate) {
    this.shippingDate = shippingDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserAccessToken() {
    return userAccessToken;
  }

  /**
   * @param userAccessToken userAccessToken or {@code null} for none
   */
  public CartPaymentRequest setUserAccessToken(String userAccessToken) {
    // Written under "user_access_token". Setting null leaves the key out of the serialized JSON.
    this.userAccessToken = userAccessToken;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public CartPaymentRequest setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public CartPaymentRequest set(String fieldName, Object value) {
    // A declared key name sets that field; any other name is kept as an extra JSON entry.
    return (CartPaymentRequest) super.set(fieldName, value);
  }

  @Override
  public CartPaymentRequest clone() {
    // The cast holds because cloning keeps the runtime class.
    return (CartPaymentRequest) super.clone();
  }

}
