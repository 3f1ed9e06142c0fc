package com.caldevik.facebook.model;

/**
 * Model definition for FacebookFetchRequest.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class FacebookFetchRequest extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String fbAccessToken;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Boolean force;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.Integer maxDaysValidity;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String userId;

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getFbAccessToken() {
        // The token is an ordinary @Key field, so it is written into the JSON body like any other
        // field whenever it is non-null.
        return fbAccessToken;
    }

    /**
     * Value may be {@code null}.
     *
     * @param fbAccessToken fbAccessToken or {@code null} for none
     */
    public FacebookFetchRequest setFbAccessToken(java.lang.String fbAccessToken) {
        this.fbAccessToken = fbAccessToken;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Boolean getForce() {
        // A Boolean wrapper with three states. Null (absent) is distinct from false, and unboxing
        // null throws NullPointerException.
        return force;
    }

    /**
     * Value may be {@code null}.
     *
     * @param force force or {@code null} for none
     */
    public FacebookFetchRequest setForce(java.lang.Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.Integer getMaxDaysValidity() {
        // Integer rather than int, so an absent value stays distinct from 0. No range check is
        // made, so negative values are stored as given.
        return maxDaysValidity;
    }

    /**
     * Value may be {@code null}.
     *
     * @param maxDaysValidity maxDaysValidity or {@code null} for none
     */
    public FacebookFetchRequest setMaxDaysValidity(java.lang.Integer maxDaysValidity) {
        this.maxDaysValidity = maxDaysValidity;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.lang.String getUserId() {
        return userId;
    }

    /**
     * Value may be {@code null}.
     *
     * @param userId userId or {@code null} for none
     */
    public FacebookFetchRequest setUserId(java.lang.String userId) {
        // Stored independently of the token. Neither setter checks the other field.
        this.userId = userId;
        return this;
    }

    /**
     * Overridden only so that chained calls keep the request type.
     */
    @Override
    public FacebookFetchRequest set(String fieldName, Object value) {
        return (FacebookFetchRequest) super.set(fieldName, value);
    }

    @Override
    public FacebookFetchRequest clone() {
        return (FacebookFetchRequest) super.clone();
    }

}
