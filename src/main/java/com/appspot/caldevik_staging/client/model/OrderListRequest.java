package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for OrderListRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class OrderListRequest extends com.google.api.client.json.GenericJson {

    /**
     * Request parameters.
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String action;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key("app_version")
    private java.lang.String appVersion;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String device;

    /**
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
     * Authorization parameters.
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String uat;

    /**
     * The value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String user;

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
     * Request parameters.
     * @return value or {@code null} for none
     */
    public java.lang.String getAction() {
        // Two pairs of keys look alike but are separate: "uat" and "user_access_token", and "user"
        // and "user_id". Setting one never fills the other. Each non-null value is sent under its
        // own key.
        return action;
    }

    /**
     * Request parameters.
     * @param action action or {@code null} for none
     */
    public OrderListRequest setAction(java.lang.String action) {
        this.action = action;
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
    public OrderListRequest setAppVersion(java.lang.String appVersion) {
        // Sent as "app_version". Only the Key string fixes the wire name, so the Java name can
        // change without affecting the JSON.
        this.appVersion = appVersion;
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
    public OrderListRequest setDevice(java.lang.String device) {
        this.device = device;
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
    public OrderListRequest setIpAddress(java.lang.String ipAddress) {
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
    public OrderListRequest setPlatform(java.lang.String platform) {
        this.platform = platform;
        return this;
    }

    /**
     * Authorization parameters.
     * @return value or {@code null} for none
     */
    public java.lang.String getUat() {
        return uat;
    }

    /**
     * Authorization parameters.
     * @param uat uat or {@code null} for none
     */
    public OrderListRequest setUat(java.lang.String uat) {
        // The value is stored as given. Nothing here copies it into userAccessToken or checks its
        // form.
        this.uat = uat;
        return this;
    }

    /**
     * @return value or {@code null} for none
     */
    public java.lang.String getUser() {
        return user;
    }

    /**
     * @param user user or {@code null} for none
     */
    public OrderListRequest setUser(java.lang.String user) {
        this.user = user;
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
    public OrderListRequest setUserAccessToken(java.lang.String userAccessToken) {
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
    public OrderListRequest setUserId(java.lang.String userId) {
        // Sent as "user_id". This is distinct from user, which travels under "user".
        this.userId = userId;
        return this;
    }

    @Override
    public OrderListRequest set(String fieldName, Object value) {
        // Lookup uses the wire key. set("user_id", "42") writes userId, but set("userId", "42")
        // adds a separate "userId" key.
        return (OrderListRequest) super.set(fieldName, value);
    }

    @Override
    public OrderListRequest clone() {
        // The cast holds because the copy keeps this object's runtime class.
        return (OrderListRequest) super.clone();
    }

}
