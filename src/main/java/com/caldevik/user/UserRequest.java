/*
 * Base for this API's JSON requests: it hands HTTP method, URI template, body and response type to
 * the library superclass, and its @Key fields are query parameters shared by every request. Each
 * setter and override returns this typed as UserRequest<T>, so a caller can chain parameters and
 * library options before executing.
 */
package com.caldevik.user;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class UserRequest<T> extends AbstractGoogleJsonClientRequest<T> {
  /**
   * Null fields are not sent; a non-null field whose key matches a placeholder in the URI template
   * fills it, and the rest are appended as query parameters.
   */
  @Key
  private String alt;

  @Key
  private String fields;

  @Key
  private String key;

  /**
   * Sent under the key oauth_token rather than the Java field name.
   */
  @Key("oauth_token")
  private String oauthToken;

  @Key
  private Boolean prettyPrint;

  @Key
  private String quotaUser;

  @Key
  private String userIp;

  /**
   * The client parameter is typed User, which is what lets getAbstractGoogleClient cast back
   * without failing.
   */
  public UserRequest(User client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  public String getAlt() {
    return this.alt;
  }

  public UserRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  public String getFields() {
    return this.fields;
  }

  public UserRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  public String getKey() {
    return this.key;
  }

  public UserRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  public String getOauthToken() {
    return this.oauthToken;
  }

  public UserRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  public Boolean getPrettyPrint() {
    return this.prettyPrint;
  }

  public UserRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  public String getQuotaUser() {
    return this.quotaUser;
  }

  public UserRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  public String getUserIp() {
    return this.userIp;
  }

  public UserRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * The cast cannot fail because the constructor accepts only a User.
   */
  public final User getAbstractGoogleClient() {
    return (User)super.getAbstractGoogleClient();
  }

  public UserRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (UserRequest<T>)super.setDisableGZipContent(disableGZipContent);
  }

  public UserRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (UserRequest<T>)super.setRequestHeaders(headers);
  }

  public UserRequest<T> set(String parameterName, Object value) {
    return (UserRequest<T>)super.set(parameterName, value);
  }
}
