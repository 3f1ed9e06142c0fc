package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for OrderCreationRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class OrderCreationRequest extends com.google.api.client.json.GenericJson {

    /**
     * Addresses Array
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<AddressExtra> addresses;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("app_version")
    private java.lang.String appVersion;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("category_id")
    private java.lang.Integer categoryId;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("category_type")
    private java.lang.String categoryType;

    /**
     * Current Device Type. Example: Samsung-S4
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String device;

    /**
     * Current ip address. <br>Example: 203.0.113.164
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("ip_address")
    private java.lang.String ipAddress;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String platform;

    /**
     * Request Premium offer from Upsell method for this order. Default: 0 <br>If equals to 1 - premium
     * is requested and will be used for this order
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer premium;

    /**
     * Product id. Community method is used to retrieve it
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("product_id")
    private java.lang.String productId;

    /**
     * Sender Email Address
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("sender_id")
    private java.lang.String senderId;

    /**
     * Subscription type. If User is subscribed you must pass trial. Available values include: [trial,
     * oneoff, trial-yearly]
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String type;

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
     * Addresses Array
     * @return value or {@code null} for none
     */
    public java.util.List<AddressExtra> getAddresses() {
        // Wire keys come from the Key strings where given, e.g. appVersion travels as
        // "app_version". addresses, device, platform, premium and type use the field name itself,
        // so renaming those fields changes the JSON.
        return addresses;
    }

    /**
     * Addresses Array
     * @param addresses addresses or {@code null} for none
     */
    public OrderCreationRequest setAddresses(java.util.List<AddressExtra> addresses) {
        // The list is kept by reference, not copied. Edits made after this call are what gets
        // serialized.
        this.addresses = addresses;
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
    public OrderCreationRequest setAppVersion(java.lang.String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.Integer getCategoryId() {
        return categoryId;
    }

    /**
     * @param categoryId categoryId or {@code null} for none
     */
    public OrderCreationRequest setCategoryId(java.lang.Integer categoryId) {
        // categoryId is an Integer while productId is a String, so numeric and textual ids are not
        // interchangeable between these setters.
        this.categoryId = categoryId;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.String getCategoryType() {
        return categoryType;
    }

    /**
     * @param categoryType categoryType or {@code null} for none
     */
    public OrderCreationRequest setCategoryType(java.lang.String categoryType) {
        this.categoryType = categoryType;
        return this;
    }

    /**
     * Current Device Type. Example: Samsung-S4
     * @return value or {@code null} for none
     */
    public java.lang.String getDevice() {
        return device;
    }

    /**
     * Current Device Type. Example: Samsung-S4
     * @param device device or {@code null} for none
     */
    public OrderCreationRequest setDevice(java.lang.String device) {
        this.device = device;
        return this;
    }

    /**
     * Current ip address. <br>Example: 203.0.113.164
     * @return value or {@code null} for none
     */
    public java.lang.String getIpAddress() {
        return ipAddress;
    }

    /**
     * Current ip address. <br>Example: 203.0.113.164
     * @param ipAddress ipAddress or {@code null} for none
     */
    public OrderCreationRequest setIpAddress(java.lang.String ipAddress) {
        this.ipAddress = ipAddress;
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
    public OrderCreationRequest setPlatform(java.lang.String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Request Premium offer from Upsell method for this order. Default: 0 <br>If equals to 1 - premium
     * is requested and will be used for this order
     * @return value or {@code null} for none
     */
    public java.lang.Integer getPremium() {
        return premium;
    }

    /**
     * Request Premium offer from Upsell method for this order. Default: 0 <br>If equals to 1 - premium
     * is requested and will be used for this order
     * @param premium premium or {@code null} for none
     */
    public OrderCreationRequest setPremium(java.lang.Integer premium) {
        // This is an Integer, not a Boolean. Any value, such as 2 or -1, is accepted without a
        // check. A null leaves the key out of the request rather than sending 0.
        this.premium = premium;
        return this;
    }

    /**
     * Product id. Community method is used to retrieve it
     * @return value or {@code null} for none
     */
    public java.lang.String getProductId() {
        return productId;
    }

    /**
     * Product id. Community method is used to retrieve it
     * @param productId productId or {@code null} for none
     */
    public OrderCreationRequest setProductId(java.lang.String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * Sender Email Address
     * @return value or {@code null} for none
     */
    public java.lang.String getSenderId() {
        return senderId;
    }

    /**
     * Sender Email Address
     * @param senderId senderId or {@code null} for none
     */
    public OrderCreationRequest setSenderId(java.lang.String senderId) {
        this.senderId = senderId;
        return this;
    }

    /**
     * Subscription type. If User is subscribed you must pass trial. Available values include: [trial,
     * oneoff, trial-yearly]
     * @return value or {@code null} for none
     */
    public java.lang.String getType() {
        return type;
    }

    /**
     * Subscription type. If User is subscribed you must pass trial. Available values include: [trial,
     * oneoff, trial-yearly]
     * @param type type or {@code null} for none
     */
    public OrderCreationRequest setType(java.lang.String type) {
        // No check against the listed values is made, so a misspelling such as "one-off" is sent
        // as given.
        this.type = type;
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
    public OrderCreationRequest setUserAccessToken(java.lang.String userAccessToken) {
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
    public OrderCreationRequest setUserId(java.lang.String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public OrderCreationRequest set(String fieldName, Object value) {
        // Lookup uses the wire key, not the Java name. set("app_version", "1.0") writes
        // appVersion, but set("appVersion", "1.0") adds a separate "appVersion" key to the generic
        // map.
        return (OrderCreationRequest) super.set(fieldName, value);
    }

    @Override
    public OrderCreationRequest clone() {
        // The cast holds because the copy keeps this object's runtime class.
        return (OrderCreationRequest) super.clone();
    }

    static {
        // references the list element type
        com.google.api.client.util.Data.nullOf(com.appspot.caldevik_staging.client.model.AddressExtra.class);
    }

}
