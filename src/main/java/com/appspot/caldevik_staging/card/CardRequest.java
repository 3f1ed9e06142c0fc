package com.appspot.caldevik_staging.card;

import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * CardRequest extends AbstractGoogleJsonClientRequest for Card.
 */
public abstract class CardRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a full
   *        URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public CardRequest(Card client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // The client is typed Card, which is what lets getAbstractGoogleClient cast back to Card.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @Key
  private java.lang.String alt;

  /** Data format for the response. */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public CardRequest<T> setAlt(java.lang.String alt) {
    // Each @Key field is sent as a query parameter of that name. Setting it to null leaves it out
    // of the request.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private java.lang.String fields;

  /** Selector specifying which fields to include in a partial response. */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public CardRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @Key
  private java.lang.String key;

  /** API key. */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. */
  public CardRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private java.lang.String oauthToken;

  /** OAuth 2.0 token for the current user. */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public CardRequest<T> setOauthToken(java.lang.String oauthToken) {
    // Sent under the wire name "oauth_token" from its @Key annotation, not the field name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @Key
  private java.lang.Boolean prettyPrint;

  /** Returns response with indentations and line breaks. */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public CardRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    // Boolean rather than boolean so it can stay null and be omitted, leaving the choice to the
    // server.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
  @Key
  private java.lang.String quotaUser;

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
  public CardRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @Key
  private java.lang.String userIp;

  /** IP address of the site where the request originates. */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public CardRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final Card getAbstractGoogleClient() {
    // Final, and the cast always holds because the only constructor takes a Card.
    return (Card) super.getAbstractGoogleClient();
  }

  @Override
  public CardRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // The cast holds because the base method returns this. It keeps chained calls typed as
    // CardRequest.
    return (CardRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public CardRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (CardRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public CardRequest<T> set(String parameterName, Object value) {
    // The operation classes in Card narrow this further to their own type.
    return (CardRequest<T>) super.set(parameterName, value);
  }
}
