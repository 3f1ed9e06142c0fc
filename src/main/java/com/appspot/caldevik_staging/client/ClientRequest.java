package com.appspot.caldevik_staging.client;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * ClientRequest that should be inherited by all requests.
 *
 * @param <T> type of the response object of the request
 */
public abstract class ClientRequest<T> extends
    AbstractGoogleJsonClientRequest<T> {

  public ClientRequest(
      Client client,
      String method,
      String uriTemplate,
      Object content,
      Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  /**
   * The cast holds because the constructor accepts only a Client. The method is final so
   * subclasses cannot widen the type again.
   */
  @Override
  public final Client getAbstractGoogleClient() {
    return (Client) super.getAbstractGoogleClient();
  }

  /**
   * Narrowing the return type keeps the ClientRequest setters available in a chain.
   */
  @Override
  public ClientRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (ClientRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public ClientRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (ClientRequest<T>) super.setRequestHeaders(headers);
  }

  /**
   * A name matching a key such as "oauth_token" fills that field. Any other name is kept as an
   * extra key and also sent as a query parameter.
   */
  @Override
  public ClientRequest<T> set(String parameterName, Object value) {
    return (ClientRequest<T>) super.set(parameterName, value);
  }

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
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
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
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user, but should not exceed 40 characters.
   */
  @Key
  private String quotaUser;

  /**
   * IP address of the end user for whom the API call is being made.
   */
  @Key
  private String userIp;

  /**
   * Data format for the response.
   */
  public String getAlt() {
    return alt;
  }

  /**
   * Data format for the response.
   */
  public ClientRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public String getFields() {
    return fields;
  }

  /**
   * Selector specifying which fields to include in a partial response.
   */
  public ClientRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  public String getKey() {
    return key;
  }

  /**
   * API key. Your API key identifies your project and provides you with API access, quota, and
   * reports. Required unless you provide an OAuth 2.0 token.
   */
  public ClientRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /**
   * OAuth 2.0 token for the current user.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /**
   * OAuth 2.0 token for the current user.
   */
  public ClientRequest<T> setOauthToken(String oauthToken) {
    // Sent as the query parameter "oauth_token"; the Java name differs from that parameter name.
    this.oauthToken = oauthToken;
    return this;
  }

  /**
   * Returns response with indentations and line breaks.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /**
   * Returns response with indentations and line breaks.
   */
  public ClientRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // Boxed so that null leaves the parameter out entirely, which is distinct from sending false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user, but should not exceed 40 characters.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string
   * assigned to a user, but should not exceed 40 characters.
   */
  public ClientRequest<T> setQuotaUser(String quotaUser) {
    // The 40-character limit is not checked here; the value is sent as given.
    this.quotaUser = quotaUser;
    return this;
  }

  /**
   * IP address of the end user for whom the API call is being made.
   */
  public String getUserIp() {
    return userIp;
  }

  /**
   * IP address of the end user for whom the API call is being made.
   */
  public ClientRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

}
