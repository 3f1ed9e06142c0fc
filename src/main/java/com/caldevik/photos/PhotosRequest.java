package com.caldevik.photos;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class PhotosRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
     * Data format for the response.
     */
    @Key
    private String alt;

    /**
     * Selector specifying which fields to include in a partial response.
     */
    @Key
    private String fields;

    /**
     * API key.
     */
    @Key
    private String key;

    /**
     * OAuth 2.0 token for the current user.
     */
    @Key("oauth_token")
    private String oauthToken;

    /**
     * Returns response with indentations and line breaks.
     */
    @Key
    private Boolean prettyPrint;

    /**
     * Available to use for quota purposes for server-side applications.
     */
    @Key
    private String quotaUser;

    /**
     * IP address of the site where the request originates.
     */
    @Key
    private String userIp;

    /**
     * @param client Google client
     * @param method HTTP Method
     * @param uriTemplate URI template for the path relative to the base URL
     * @param content A POJO that can be serialized into JSON or {@code null} for none
     * @param responseClass response class to parse into
     */
    public PhotosRequest(Photos client, String method, String uriTemplate, Object content, Class<T> responseClass) {
        // uriTemplate is resolved against the client's base URL; a null content means no request
        // body, as the GET methods pass.
        super(client, method, uriTemplate, content, responseClass);
    }

    /**
     * Data format for the response.
     *
     */
    public String getAlt() {
        return alt;
    }

    /**
     * Data format for the response.
     *
     */
    public PhotosRequest<T> setAlt(String alt) {
        this.alt = alt;
        return this;
    }

    /**
     * Selector specifying which fields to include in a partial response.
     *
     */
    public String getFields() {
        return fields;
    }

    /**
     * Selector specifying which fields to include in a partial response.
     *
     */
    public PhotosRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    /**
     * API key.
     *
     */
    public String getKey() {
        return key;
    }

    /**
     * API key.
     *
     */
    public PhotosRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * OAuth 2.0 token for the current user.
     *
     */
    public String getOauthToken() {
        return oauthToken;
    }

    /**
     * OAuth 2.0 token for the current user.
     *
     */
    public PhotosRequest<T> setOauthToken(String oauthToken) {
        // Sent under the name oauth_token, which comes from the @Key annotation and not from the
        // field name.
        this.oauthToken = oauthToken;
        return this;
    }

    /**
     * Returns response with indentations and line breaks.
     *
     */
    public Boolean getPrettyPrint() {
        return prettyPrint;
    }

    /**
     * Returns response with indentations and line breaks.
     *
     */
    public PhotosRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    /**
     * Available to use for quota purposes for server-side applications.
     *
     */
    public String getQuotaUser() {
        return quotaUser;
    }

    /**
     * Available to use for quota purposes for server-side applications.
     *
     */
    public PhotosRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    /**
     * IP address of the site where the request originates.
     *
     */
    public String getUserIp() {
        return userIp;
    }

    /**
     * IP address of the site where the request originates.
     *
     */
    public PhotosRequest<T> setUserIp(String userIp) {
        this.userIp = userIp;
        return this;
    }

    @Override
    public final Photos getAbstractGoogleClient() {
        // The cast cannot fail, because the only constructor takes a Photos client.
        return (Photos) super.getAbstractGoogleClient();
    }

    @Override
    public PhotosRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        // Returns PhotosRequest<T> so chained calls keep this type; the subclasses do not narrow
        // it further.
        return (PhotosRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public PhotosRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (PhotosRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public PhotosRequest<T> set(String parameterName, Object value) {
        // Extra parameters set here go in the query like the @Key fields; each subclass narrows
        // the return type again.
        return (PhotosRequest<T>) super.set(parameterName, value);
    }
}
