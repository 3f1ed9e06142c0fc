package com.appspot.caldevik_staging.photos;

/**
 * Base class for all Photos requests.
 */
public abstract class PhotosRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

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
  public PhotosRequest(Photos client, String method, String uriTemplate, Object content,
      Class<T> responseClass) {
    // Requests of every kind share these query fields. Each Key field left null is not sent.
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private String alt;

  /**
   * Data format for the response.
   *
   */
  public String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public PhotosRequest<T> setAlt(String alt) {
    // Sent as the "alt" query parameter. Null leaves it out.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private String fields;

  /**
   * Selector specifying which fields to include in a partial response.
   *
   */
  public String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public PhotosRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  @com.google.api.client.util.Key
  private String key;

  /**
   * API key.
   *
   */
  public String getKey() {
    return key;
  }

  /** API key. */
  public PhotosRequest<T> setKey(String key) {
    // Sent as the "key" query parameter on every request that has it set.
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private String oauthToken;

  /**
   * OAuth 2.0 token for the current user.
   *
   */
  public String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public PhotosRequest<T> setOauthToken(String oauthToken) {
    // The field's Key maps this to the query name "oauth_token", not "oauthToken". Generic set()
    // calls must use that name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private Boolean prettyPrint;

  /**
   * Returns response with indentations and line breaks.
   *
   */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public PhotosRequest<T> setPrettyPrint(Boolean prettyPrint) {
    // Boolean rather than boolean, so null means "not sent" instead of false.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. */
  @com.google.api.client.util.Key
  private String quotaUser;

  /**
   * Available to use for quota purposes for server-side applications.
   *
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. */
  public PhotosRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. */
  @com.google.api.client.util.Key
  private String userIp;

  /**
   * IP address of the site where the request originates.
   *
   */
  public String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. */
  public PhotosRequest<T> setUserIp(String userIp) {
    // Sent as the "userIp" query parameter. This value is separate from the ip_address field in
    // the request bodies.
    this.userIp = userIp;
    return this;
  }

  /**
   * Final, and the cast holds because the constructor only accepts a Photos client.
   */
  @Override
  public final Photos getAbstractGoogleClient() {
    return (Photos) super.getAbstractGoogleClient();
  }

  @Override
  public PhotosRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Only narrows the return type for chaining. GZip content is controlled by the base class.
    return (PhotosRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public PhotosRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    return (PhotosRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public PhotosRequest<T> set(String parameterName, Object value) {
    // A name that matches a Key field updates that field. Any other name is added as an extra
    // query parameter.
    return (PhotosRequest<T>) super.set(parameterName, value);
  }
}
