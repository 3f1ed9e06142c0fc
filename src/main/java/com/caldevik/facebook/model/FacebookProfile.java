package com.caldevik.facebook.model;

/**
 * Model definition for FacebookProfile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class FacebookProfile extends com.google.api.client.json.GenericJson {

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.lang.String facebookId;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private LocalDateTime lastFetched;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<CategorizedFacebookType> likes;

    /**
     * Value may be {@code null}.
     */
    @com.google.api.client.util.Key
    private java.util.List<StatusMessage> statusMessages;

    /**
     * The returned identity object or {@code null} for none.
     */
    @com.google.api.client.util.Key
    private User user;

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
    public java.lang.String getFacebookId() {
        // facebookId, userId and the id inside user are separate fields. Setting one never updates
        // the others.
        return facebookId;
    }

    /**
     * Value may be {@code null}.
     *
     * @param facebookId facebookId or {@code null} for none
     */
    public FacebookProfile setFacebookId(java.lang.String facebookId) {
        this.facebookId = facebookId;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public LocalDateTime getLastFetched() {
        // LocalDateTime has no import, so it resolves to a type in this package, not java.time.
        return lastFetched;
    }

    /**
     * Value may be {@code null}.
     *
     * @param lastFetched lastFetched or {@code null} for none
     */
    public FacebookProfile setLastFetched(LocalDateTime lastFetched) {
        this.lastFetched = lastFetched;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.util.List<CategorizedFacebookType> getLikes() {
        // Returns the stored list itself, so changes through it alter this profile.
        return likes;
    }

    /**
     * Value may be {@code null}.
     *
     * @param likes likes or {@code null} for none
     */
    public FacebookProfile setLikes(java.util.List<CategorizedFacebookType> likes) {
        // The list is stored by reference and not copied. An empty list is kept and serialized as
        // an empty array, unlike null, which is omitted.
        this.likes = likes;
        return this;
    }

    /**
     * Value may be {@code null}.
     *
     * @return value or {@code null} for none
     */
    public java.util.List<StatusMessage> getStatusMessages() {
        return statusMessages;
    }

    /**
     * Value may be {@code null}.
     *
     * @param statusMessages statusMessages or {@code null} for none
     */
    public FacebookProfile setStatusMessages(java.util.List<StatusMessage> statusMessages) {
        this.statusMessages = statusMessages;
        return this;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @return value or {@code null} for none
     */
    public User getUser() {
        return user;
    }

    /**
     * The returned identity object or {@code null} for none.
     *
     * @param user user or {@code null} for none
     */
    public FacebookProfile setUser(User user) {
        // Setting user does not change facebookId or userId on this profile.
        this.user = user;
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
    public FacebookProfile setUserId(java.lang.String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * Overridden only to narrow the return type. Names that are not declared fields become extra
     * keys.
     */
    @Override
    public FacebookProfile set(String fieldName, Object value) {
        return (FacebookProfile) super.set(fieldName, value);
    }

    /**
     * The cast holds because the inherited clone keeps the runtime class.
     */
    @Override
    public FacebookProfile clone() {
        return (FacebookProfile) super.clone();
    }

}
