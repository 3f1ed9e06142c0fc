package com.appspot.caldevik_staging.photos;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 * Service definition for Photos (v1).
 *
 * <p>
 * This service uses {@link PhotosRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Photos extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads. If the client library's major version is not 1, or its minor
    // version is below 15, checkState throws IllegalStateException. The class then fails to
    // initialize, and every later use of Photos fails with NoClassDefFoundError.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION.intValue() == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION.intValue() >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the photos library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://photos-backend.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "photos/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Photos(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through the Builder so this constructor and Builder.build() use the same defaults:
    // DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH and no request initializer beyond the one passed in.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Photos(Builder builder) {
    // The base client reads its root URL, service path, initializers and check flags from the
    // builder here. Set them on the builder before calling build().
    super(builder);
  }

  /**
   * Only delegates. The base method applies the GoogleClientRequestInitializer, if one was set, to
   * each request that this client creates.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Creates an albumPhotos request.
   * @param content the {@link com.appspot.caldevik_staging.photos.model.FbPhotosRequest}
   * @return the request
   */
  public AlbumPhotos albumPhotos(com.appspot.caldevik_staging.photos.model.FbPhotosRequest content) throws java.io.IOException {
    // The request is built first and initialized second, so values from a PhotosRequestInitializer
    // are already present when the caller gets the request. Setters called on the result
    // afterwards override them. initialize() may throw IOException, which is why this factory
    // declares it.
    AlbumPhotos result = new AlbumPhotos(content);
    initialize(result);
    return result;
  }

  /**
   * Inner, non-static class tied to the enclosing client through Photos.this. It POSTs an
   * FbPhotosRequest as the JSON body and parses the reply into FbPhotosResponse.
   */
  public class AlbumPhotos extends PhotosRequest<com.appspot.caldevik_staging.photos.model.FbPhotosResponse> {

    private static final String REST_PATH = "albumPhotos";

    protected AlbumPhotos(com.appspot.caldevik_staging.photos.model.FbPhotosRequest content) {
      super(Photos.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.photos.model.FbPhotosResponse.class);
    }

    /**
     * These overrides only narrow the return type, so a chain such as setFields(..).setKey(..)
     * keeps the AlbumPhotos type.
     */
    @Override
    public AlbumPhotos setAlt(java.lang.String alt) {
      return (AlbumPhotos) super.setAlt(alt);
    }

    @Override
    public AlbumPhotos setFields(java.lang.String fields) {
      return (AlbumPhotos) super.setFields(fields);
    }

    @Override
    public AlbumPhotos setKey(java.lang.String key) {
      return (AlbumPhotos) super.setKey(key);
    }

    @Override
    public AlbumPhotos setOauthToken(java.lang.String oauthToken) {
      return (AlbumPhotos) super.setOauthToken(oauthToken);
    }

    @Override
    public AlbumPhotos setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AlbumPhotos) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AlbumPhotos setQuotaUser(java.lang.String quotaUser) {
      return (AlbumPhotos) super.setQuotaUser(quotaUser);
    }

    @Override
    public AlbumPhotos setUserIp(java.lang.String userIp) {
      return (AlbumPhotos) super.setUserIp(userIp);
    }

    /**
     * Sets any query parameter by name, including ones without a typed setter. A name that matches
     * a Key field, such as "oauth_token", writes that field.
     */
    @Override
    public AlbumPhotos set(String parameterName, Object value) {
      return (AlbumPhotos) super.set(parameterName, value);
    }
  }

  /**
   * Creates an albums request.
   * @param content the {@link com.appspot.caldevik_staging.photos.model.FbAlbumsRequest}
   * @return the request
   */
  public Albums albums(com.appspot.caldevik_staging.photos.model.FbAlbumsRequest content) throws java.io.IOException {
    // Same order as albumPhotos(): construct, then initialize, then return. The caller's setters
    // therefore win over initializer values.
    Albums result = new Albums(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs an FbAlbumsRequest body and parses the reply into AlbumsResponse. Albums is a request
   * type, not a model of albums.
   */
  public class Albums extends PhotosRequest<com.appspot.caldevik_staging.photos.model.AlbumsResponse> {

    /**
     * Resolves to DEFAULT_BASE_URL + "albums", that is ".../_ah/api/photos/v1/albums".
     */
    private static final String REST_PATH = "albums";

    protected Albums(com.appspot.caldevik_staging.photos.model.FbAlbumsRequest content) {
      super(Photos.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.photos.model.AlbumsResponse.class);
    }

    @Override
    public Albums setAlt(java.lang.String alt) {
      return (Albums) super.setAlt(alt);
    }

    @Override
    public Albums setFields(java.lang.String fields) {
      return (Albums) super.setFields(fields);
    }

    @Override
    public Albums setKey(java.lang.String key) {
      return (Albums) super.setKey(key);
    }

    @Override
    public Albums setOauthToken(java.lang.String oauthToken) {
      return (Albums) super.setOauthToken(oauthToken);
    }

    @Override
    public Albums setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Albums) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Albums setQuotaUser(java.lang.String quotaUser) {
      return (Albums) super.setQuotaUser(quotaUser);
    }

    @Override
    public Albums setUserIp(java.lang.String userIp) {
      return (Albums) super.setUserIp(userIp);
    }

    @Override
    public Albums set(String parameterName, Object value) {
      return (Albums) super.set(parameterName, value);
    }
  }

  /**
   * Creates a popularPhotos request.
   * @param content the {@link com.appspot.caldevik_staging.photos.model.PopularRequest}
   * @return the request
   */
  public Popular popular(com.appspot.caldevik_staging.photos.model.PopularRequest content) throws java.io.IOException {
    // Same construct-then-initialize order as the other factories.
    Popular result = new Popular(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs a PopularRequest body and parses the reply into PopularPhotosResponse.
   */
  public class Popular extends PhotosRequest<com.appspot.caldevik_staging.photos.model.PopularPhotosResponse> {

    /**
     * The path differs from the factory name: popular() calls ".../photos/v1/popularPhotos".
     * Renaming the method does not change the endpoint.
     */
    private static final String REST_PATH = "popularPhotos";

    protected Popular(com.appspot.caldevik_staging.photos.model.PopularRequest content) {
      super(Photos.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.photos.model.PopularPhotosResponse.class);
    }

    @Override
    public Popular setAlt(java.lang.String alt) {
      return (Popular) super.setAlt(alt);
    }

    @Override
    public Popular setFields(java.lang.String fields) {
      return (Popular) super.setFields(fields);
    }

    @Override
    public Popular setKey(java.lang.String key) {
      return (Popular) super.setKey(key);
    }

    @Override
    public Popular setOauthToken(java.lang.String oauthToken) {
      return (Popular) super.setOauthToken(oauthToken);
    }

    @Override
    public Popular setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Popular) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Popular setQuotaUser(java.lang.String quotaUser) {
      return (Popular) super.setQuotaUser(quotaUser);
    }

    @Override
    public Popular setUserIp(java.lang.String userIp) {
      return (Popular) super.setUserIp(userIp);
    }

    @Override
    public Popular set(String parameterName, Object value) {
      return (Popular) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Photos}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper, so replies are parsed as plain JSON
      // objects. A top-level "data" key then stays an ordinary field, for example
      // FbPhotosResponse.data.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Photos}. */
    @Override
    public Photos build() {
      // Each call creates a new client from the builder's current settings.
      return new Photos(this);
    }

    /**
     * The base URL is the root URL followed by the service path. Both should end with "/" so the
     * concatenation does not merge path segments.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Pattern and required-parameter checks happen on the client side before sending. Turning them
     * off only skips those checks.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link PhotosRequestInitializer}.
     */
    public Builder setPhotosRequestInitializer(
        PhotosRequestInitializer photosRequestInitializer) {
      // Fills the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last takes effect.
      return (Builder) super.setGoogleClientRequestInitializer(photosRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
