package com.appspot.caldevik_staging.user;

/**
 * Base class for all user requests.
 */
public abstract class UserRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public UserRequest(User client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    // The uriTemplate is resolved against the client's base URL. Content may be null, in which
    // case no body is sent.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** V1 error format. */
  @com.google.api.client.util.Key
  private String alt;

  /**
   * Every Key-annotated field of a request is sent as a URL query parameter under its key name.
   * Fields left null are omitted from the URL.
   */
  public String getAlt() {
    return alt;
  }

  /** V1 error format. */
  public UserRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public UserRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  @com.google.api.client.util.Key
  private String key;

  public String getKey() {
    return key;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  public UserRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /**
   * This is sent as the query parameter "oauth_token", not "oauthToken", because of the explicit
   * Key name.
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public UserRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /**
   * The type is a Boolean object rather than a primitive, so null can mean "not sent" and leave
   * the server default in place.
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public UserRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user, but should not exceed 40 characters. Overrides userIp if both are provided. */
  @com.google.api.client.util.Key
  private String quotaUser;

  public String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user, but should not exceed 40 characters. Overrides userIp if both are provided. */
  public UserRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  @com.google.api.client.util.Key
  private String userIp;

  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  public UserRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  /**
   * This is final and the cast always holds, because the only constructor accepts a User client.
   */
  @Override
  public final User getAbstractGoogleClient() {
    return (User) super.getAbstractGoogleClient();
  }

  @Override
  public UserRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Each override only narrows the return type. The cast holds because the base setter returns
    // this.
    return (UserRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public UserRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (UserRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public UserRequest<T> set(String parameterName, Object value) {
    // A name that matches no declared field is still sent, as an extra query parameter.
    return (UserRequest<T>) super.set(parameterName, value);
  }
}
