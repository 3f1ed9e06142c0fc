package com.caldevik.photos;

import com.caldevik.photos.model.AlbumCollection;
import com.caldevik.photos.model.AlbumsResponse;
import com.caldevik.photos.model.FbAlbumsRequest;
import com.caldevik.photos.model.FbPhotosRequest;
import com.caldevik.photos.model.FbPhotosResponse;
import com.caldevik.photos.model.PhotoV2Collection;
import com.caldevik.photos.model.PopularPhotosResponse;
import com.caldevik.photos.model.PopularRequest;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Key;

import java.io.IOException;

public class Photos
extends AbstractGoogleJsonClient {

    static {
        // Class loading fails with an IllegalStateException unless google-api-client is major
        // version 1 with minor version 15 or higher; any other major version is rejected too.
        com.google.api.client.util.Preconditions.checkState(
                com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
                com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. " +
                "You need at least version 1.15 of google-api-client to run version " +
                "1.22.0 of the photos library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
    }

    /**
     * The default encoded root URL of the service.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static final String DEFAULT_ROOT_URL = "https://app-staging.example/_ah/api/";

    /**
     * The default encoded service path of the service.
     */
    public static final String DEFAULT_SERVICE_PATH = "photos/v2/";

    /**
     * The default encoded base URL of the service.
     */
    public static final String DEFAULT_BASE_URL
            = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;


    /**
     * Constructor.
     *
     * <p>
     * Use {@link Builder} if you need to specify any of the optional parameters.
     * </p>
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Photos(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
            com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
        // Uses the default root URL and service path; go through Builder to change them or to set
        // other options.
        this(new Builder(transport, jsonFactory, httpRequestInitializer));
    }

    /**
     * @param builder builder
     */
    Photos(Builder builder) {
        super(builder);
    }

    @Override
    protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
        // The base call runs the GoogleClientRequestInitializer set on the Builder, if any. Every
        // factory method below calls this before returning its request.
        super.initialize(httpClientRequest);
    }

    /**
     * Create a request for the method "albumPhotos".
     *
     * This request holds the parameters needed by the photos server.  After setting any optional
     * parameters, call the {@link AlbumPhotos#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.photos.model.FbPhotosRequest}
     * @return the request
     * @throws IOException if the request initialization produces an error
     */
    public AlbumPhotos albumPhotos(FbPhotosRequest content) throws IOException {
        // The request constructors are protected, so callers outside the package get requests only
        // through methods like this one, which initialize them first.
        AlbumPhotos result = new AlbumPhotos(content);
        initialize(result);
        return result;
    }

    /**
     * POST to albumPhotos under the base URL, with the FbPhotosRequest as JSON body and the reply
     * parsed into FbPhotosResponse. As an inner class, each request stays tied to the Photos
     * instance that made it.
     */
    public class AlbumPhotos extends PhotosRequest<FbPhotosResponse> {

        private static final String REST_PATH = "albumPhotos";

        /**
         * Create a request for the method "albumPhotos".
         *
         * This request holds the parameters needed by the photos server.  After setting any optional
         * parameters, call the {@link AlbumPhotos#execute()} method to invoke the remote operation. <p>
         * {@link
         * Photos#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param content the {@link com.caldevik.photos.model.FbPhotosRequest}
         */
        protected AlbumPhotos(FbPhotosRequest content) {
            // REST_PATH has no placeholders, so the path is fixed and only the body varies.
            super(Photos.this, "POST", REST_PATH, content, FbPhotosResponse.class);
        }


        @Override
        public AlbumPhotos setAlt(String alt) {
            // The cast holds because the base setter returns this; overriding keeps chained calls
            // typed as AlbumPhotos.
            return (AlbumPhotos) super.setAlt(alt);
        }

        @Override
        public AlbumPhotos setFields(String fields) {
            return (AlbumPhotos) super.setFields(fields);
        }

        @Override
        public AlbumPhotos setKey(String key) {
            return (AlbumPhotos) super.setKey(key);
        }

        @Override
        public AlbumPhotos setOauthToken(String oauthToken) {
            return (AlbumPhotos) super.setOauthToken(oauthToken);
        }

        @Override
        public AlbumPhotos setPrettyPrint(Boolean prettyPrint) {
            return (AlbumPhotos) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public AlbumPhotos setQuotaUser(String quotaUser) {
            return (AlbumPhotos) super.setQuotaUser(quotaUser);
        }

        @Override
        public AlbumPhotos setUserIp(String userIp) {
            return (AlbumPhotos) super.setUserIp(userIp);
        }

        @Override
        public AlbumPhotos set(String parameterName, Object value) {
            // Extra parameters set here are sent in the query string.
            return (AlbumPhotos) super.set(parameterName, value);
        }
    }
    /**
     * Create a request for the method "albums".
     *
     * This request holds the parameters needed by the photos server.  After setting any optional
     * parameters, call the {@link Albums#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.photos.model.FbAlbumsRequest}
     * @return the request
     * @throws IOException if the request initialization produces an error
     */
    public Albums albums(FbAlbumsRequest content) throws IOException {
        // Initialized before it is returned, as in albumPhotos.
        Albums result = new Albums(content);
        initialize(result);
        return result;
    }

    /**
     * POST to albums with an FbAlbumsRequest body; the reply is parsed into AlbumsResponse.
     */
    public class Albums extends PhotosRequest<AlbumsResponse> {

        private static final String REST_PATH = "albums";

        /**
         * Create a request for the method "albums".
         *
         * This request holds the parameters needed by the photos server.  After setting any optional
         * parameters, call the {@link Albums#execute()} method to invoke the remote operation. <p>
         * {@link
         * Photos#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param content the {@link com.caldevik.photos.model.FbAlbumsRequest}
         */
        protected Albums(FbAlbumsRequest content) {
            super(Photos.this, "POST", REST_PATH, content, AlbumsResponse.class);
        }


        @Override
        public Albums setAlt(String alt) {
            // The cast holds because the base setter returns this; chained calls stay typed as
            // Albums.
            return (Albums) super.setAlt(alt);
        }

        @Override
        public Albums setFields(String fields) {
            return (Albums) super.setFields(fields);
        }

        @Override
        public Albums setKey(String key) {
            return (Albums) super.setKey(key);
        }

        @Override
        public Albums setOauthToken(String oauthToken) {
            return (Albums) super.setOauthToken(oauthToken);
        }

        @Override
        public Albums setPrettyPrint(Boolean prettyPrint) {
            return (Albums) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Albums setQuotaUser(String quotaUser) {
            return (Albums) super.setQuotaUser(quotaUser);
        }

        @Override
        public Albums setUserIp(String userIp) {
            return (Albums) super.setUserIp(userIp);
        }

        @Override
        public Albums set(String parameterName, Object value) {
            return (Albums) super.set(parameterName, value);
        }
    }
    /**
     * Create a request for the method "getAlbums".
     *
     * This request holds the parameters needed by the photos server.  After setting any optional
     * parameters, call the {@link GetAlbums#execute()} method to invoke the remote operation.
     *
     * @return the request
     * @throws IOException if the request initialization produces an error
     */
    public GetAlbums getAlbums(String friendId) throws IOException {
        // friendId must be non-null; a null fails in the constructor before initialize runs.
        GetAlbums result = new GetAlbums(friendId);
        initialize(result);
        return result;
    }

    /**
     * GET to getalbums with no body. friendId travels as a query parameter because the path has no
     * placeholder for it. The reply is parsed into AlbumCollection.
     */
    public class GetAlbums extends PhotosRequest<AlbumCollection> {

        private static final String REST_PATH = "getalbums";

        /**
         * Create a request for the method "getAlbums".
         *
         * This request holds the parameters needed by the photos server.  After setting any optional
         * parameters, call the {@link GetAlbums#execute()} method to invoke the remote operation. <p>
         * {@link
         * Photos#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         */
        protected GetAlbums(String friendId) {
            super(Photos.this, "GET", REST_PATH, null, AlbumCollection.class);
            // A null friendId throws NullPointerException with this message; the check runs only
            // here, at construction.
            this.friendId = com.google.api.client.util.Preconditions.checkNotNull(friendId, "Required parameter friendId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
            // Overridden only to make it public; a HEAD request returns headers without a parsed
            // body.
            return super.executeUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
            // Public for the same reason as executeUsingHead; builds the HEAD request without
            // sending it.
            return super.buildHttpRequestUsingHead();
        }

        @Override
        public GetAlbums setAlt(String alt) {
            // The cast holds because the base setter returns this; chained calls stay typed as
            // GetAlbums.
            return (GetAlbums) super.setAlt(alt);
        }

        @Override
        public GetAlbums setFields(String fields) {
            return (GetAlbums) super.setFields(fields);
        }

        @Override
        public GetAlbums setKey(String key) {
            return (GetAlbums) super.setKey(key);
        }

        @Override
        public GetAlbums setOauthToken(String oauthToken) {
            return (GetAlbums) super.setOauthToken(oauthToken);
        }

        @Override
        public GetAlbums setPrettyPrint(Boolean prettyPrint) {
            return (GetAlbums) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public GetAlbums setQuotaUser(String quotaUser) {
            return (GetAlbums) super.setQuotaUser(quotaUser);
        }

        @Override
        public GetAlbums setUserIp(String userIp) {
            return (GetAlbums) super.setUserIp(userIp);
        }

        /**
         * The field name is the query parameter name, so renaming the field changes what the
         * server receives.
         */
        @Key
        private String friendId;

        public String getFriendId() {
            return friendId;
        }

        public GetAlbums setFriendId(String friendId) {
            // Unlike the constructor, this accepts null; a null value is left out of the query.
            this.friendId = friendId;
            return this;
        }

        @Override
        public GetAlbums set(String parameterName, Object value) {
            return (GetAlbums) super.set(parameterName, value);
        }
    }
    /**
     * Create a request for the method "getPhotos".
     *
     * This request holds the parameters needed by the photos server.  After setting any optional
     * parameters, call the {@link GetPhotos#execute()} method to invoke the remote operation.
     *
     * @return the request
     * @throws IOException if the request initialization produces an error
     */
    public GetPhotos getPhotos(String albumId, String friendId) throws IOException {
        // Both ids are required here; offset and limit are optional and set afterwards.
        GetPhotos result = new GetPhotos(albumId, friendId);
        initialize(result);
        return result;
    }

    /**
     * GET to getphotos with no body. albumId, friendId and, when set, offset and limit all go in
     * the query string. The reply is parsed into PhotoV2Collection.
     */
    public class GetPhotos extends PhotosRequest<PhotoV2Collection> {

        private static final String REST_PATH = "getphotos";

        /**
         * Create a request for the method "getPhotos".
         *
         * This request holds the parameters needed by the photos server.  After setting any optional
         * parameters, call the {@link GetPhotos#execute()} method to invoke the remote operation. <p>
         * {@link
         * Photos#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         */
        protected GetPhotos(String albumId, String friendId) {
            super(Photos.this, "GET", REST_PATH, null, PhotoV2Collection.class);
            // albumId is checked first, so when both ids are null the message names albumId.
            this.albumId = com.google.api.client.util.Preconditions.checkNotNull(albumId, "Required parameter albumId must be specified.");
            this.friendId = com.google.api.client.util.Preconditions.checkNotNull(friendId, "Required parameter friendId must be specified.");
        }

        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
            // Public only to widen access, as in GetAlbums.
            return super.executeUsingHead();
        }

        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
            return super.buildHttpRequestUsingHead();
        }

        @Override
        public GetPhotos setAlt(String alt) {
            // The cast holds because the base setter returns this; chained calls stay typed as
            // GetPhotos.
            return (GetPhotos) super.setAlt(alt);
        }

        @Override
        public GetPhotos setFields(String fields) {
            return (GetPhotos) super.setFields(fields);
        }

        @Override
        public GetPhotos setKey(String key) {
            return (GetPhotos) super.setKey(key);
        }

        @Override
        public GetPhotos setOauthToken(String oauthToken) {
            return (GetPhotos) super.setOauthToken(oauthToken);
        }

        @Override
        public GetPhotos setPrettyPrint(Boolean prettyPrint) {
            return (GetPhotos) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public GetPhotos setQuotaUser(String quotaUser) {
            return (GetPhotos) super.setQuotaUser(quotaUser);
        }

        @Override
        public GetPhotos setUserIp(String userIp) {
            return (GetPhotos) super.setUserIp(userIp);
        }

        /**
         * Field names here are the query parameter names; renaming one changes the request.
         */
        @Key
        private String albumId;

        public String getAlbumId() {
            return albumId;
        }

        public GetPhotos setAlbumId(String albumId) {
            this.albumId = albumId;
            return this;
        }

        @Key
        private String friendId;

        public String getFriendId() {
            return friendId;
        }

        public GetPhotos setFriendId(String friendId) {
            this.friendId = friendId;
            return this;
        }

        /**
         * Optional paging start; a null value is left out of the query.
         */
        @Key
        private Integer offset;

        public Integer getOffset() {
            return offset;
        }

        public GetPhotos setOffset(Integer offset) {
            this.offset = offset;
            return this;
        }

        /**
         * Optional page size; null is handled the same way as offset.
         */
        @Key
        private Integer limit;

        public Integer getLimit() {
            return limit;
        }

        public GetPhotos setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        @Override
        public GetPhotos set(String parameterName, Object value) {
            return (GetPhotos) super.set(parameterName, value);
        }
    }
    /**
     * Create a request for the method "popular".
     *
     * This request holds the parameters needed by the photos server.  After setting any optional
     * parameters, call the {@link Popular#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.photos.model.PopularRequest}
     * @return the request
     * @throws IOException if the request initialization produces an error
     */
    public Popular popular(PopularRequest content) throws IOException {
        // Initialized before return, like the other factory methods.
        Popular result = new Popular(content);
        initialize(result);
        return result;
    }

    /**
     * POST to popularPhotos with a PopularRequest body; the reply is parsed into
     * PopularPhotosResponse. The method is named popular while the path is popularPhotos.
     */
    public class Popular extends PhotosRequest<PopularPhotosResponse> {

        private static final String REST_PATH = "popularPhotos";

        /**
         * Create a request for the method "popular".
         *
         * This request holds the parameters needed by the photos server.  After setting any optional
         * parameters, call the {@link Popular#execute()} method to invoke the remote operation. <p>
         * {@link
         * Photos#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param content the {@link com.caldevik.photos.model.PopularRequest}
         */
        protected Popular(PopularRequest content) {
            super(Photos.this, "POST", REST_PATH, content, PopularPhotosResponse.class);
        }


        @Override
        public Popular setAlt(String alt) {
            // The cast holds because the base setter returns this; chained calls stay typed as
            // Popular.
            return (Popular) super.setAlt(alt);
        }

        @Override
        public Popular setFields(String fields) {
            return (Popular) super.setFields(fields);
        }

        @Override
        public Popular setKey(String key) {
            return (Popular) super.setKey(key);
        }

        @Override
        public Popular setOauthToken(String oauthToken) {
            return (Popular) super.setOauthToken(oauthToken);
        }

        @Override
        public Popular setPrettyPrint(Boolean prettyPrint) {
            return (Popular) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Popular setQuotaUser(String quotaUser) {
            return (Popular) super.setQuotaUser(quotaUser);
        }

        @Override
        public Popular setUserIp(String userIp) {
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
         * @param transport HTTP transport
         * @param jsonFactory JSON factory
         * @param httpRequestInitializer HTTP request initializer or {@code null} for none
         */
        public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
            // The final false turns off the legacy data wrapper, so JSON bodies are read and
            // written without an outer data envelope.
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

        @Override
        public Builder setRootUrl(String rootUrl) {
            // Covariant return so chained builder calls stay typed as Photos.Builder.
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

        @Override
        public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
            return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
        }

        @Override
        public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
            // The checkNotNull calls in the request constructors run whatever this flag is set to.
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
            // Shares one slot with setGoogleClientRequestInitializer, so whichever of the two is
            // called last wins.
            return (Builder) super.setGoogleClientRequestInitializer(photosRequestInitializer);
        }

        @Override
        public Builder setGoogleClientRequestInitializer(
                com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
            return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
        }
    }
}
