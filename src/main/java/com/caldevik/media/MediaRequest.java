/*
 * Base class for requests sent through the Media client, built on the Google API client's JSON
 * request type. It narrows the return types of inherited setters to MediaRequest<T> so calls chain
 * without casts. It also declares the standard query parameters as @Key fields, which the library
 * reads by reflection when it builds the request URL. Every setter returns this, so a caller sets
 * parameters and then executes.
 */
package com.caldevik.media;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class MediaRequest<T>
    extends AbstractGoogleJsonClientRequest<T> {

  public MediaRequest(Media client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    super(client, method, uriTemplate,
        content, responseClass);
  }

  @Override
  public final Media getAbstractGoogleClient() {
    // The cast holds because the constructor accepts only a Media client.
    return (Media) super.getAbstractGoogleClient();
  }

  @Override
  public MediaRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // The inherited method returns this request, so the cast only narrows the type for chaining.
    return (MediaRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public MediaRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (MediaRequest<T>) super.setRequestHeaders(headers);
  }

  @Key
  private String alt;

  /** Data format for the response.
   */
  public String getAlt() {
    return alt;
  }

  public MediaRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  @Key
  private String fields;

  /** Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  public MediaRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  @Key
  private String key;

  /** API key.
   */
  public String getKey() {
    return key;
  }

  public MediaRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * The explicit key sends this field as oauth_token rather than under the Java field name.
   */
  @Key("oauth_token")
  private String oauthToken;

  /** OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  public MediaRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /**
   * Boxed so it can stay null, which leaves the parameter unset.
   */
  @Key
  private Boolean prettyPrint;

  /** Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  public MediaRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  @Key
  private String quotaUser;

  /** An opaque string that represents a user for quota purposes.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  public MediaRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  @Key
  private String userIp;

  public String getUserIp() {
    return userIp;
  }

  public MediaRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public MediaRequest<T> set(String parameterName, Object value) {
    // set stores a parameter by name, including names that have no @Key field here; the override
    // only narrows the return type.
    return (MediaRequest<T>) super.set(parameterName, value);
  }
}
