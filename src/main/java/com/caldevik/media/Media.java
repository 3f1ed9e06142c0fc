package com.caldevik.media;

import com.caldevik.media.model.Backgrounds;
import com.caldevik.media.model.CalendarThemeBackground;
import com.caldevik.media.model.FileLocation;
import com.caldevik.media.model.ImageCollection;
import com.caldevik.media.model.MediaResponse;
import com.caldevik.media.model.MediaUploadRequest;
import com.caldevik.media.model.Result;
import com.caldevik.media.model.SetPaymentRequest;
import com.caldevik.media.model.StringCollection;
import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for Media (v1).
 *
 * <p>
 * This service uses {@link MediaRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class Media extends AbstractGoogleJsonClient {

  static {
    // This check runs once, when the class is loaded, before any client is built. Any
    // google-api-client whose major version is not 1 fails here with an IllegalStateException, and
    // so does 1.x below 1.15. A major version of 2 fails too, even though it is newer. The message
    // reports the version that was actually found.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION.intValue() == 1 &&
        GoogleUtils.MINOR_VERSION.intValue() >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the media library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-staging.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "media/v1/";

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
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public Media(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // This goes through Builder so the default root URL and service path apply. No application
    // name is set on this path, so use Builder when one is needed.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Media(Builder builder) {
    super(builder);
  }

  /**
   * This only delegates to the base class, which applies the builder's request initializer to the
   * request. Every factory method below calls it right after construction, so any per-request
   * setup added here reaches every request those methods return.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Each call returns a new, stateless Android object. The same holds for folder(), images() and
   * template(), so holding onto the result is optional.
   */
  public Android android() {
    return new Android();
  }

  public Folder folder() {
    return new Folder();
  }

  public Images images() {
    return new Images();
  }

  public Template template() {
    return new Template();
  }

  /**
   * Create a request for the method "location".
   *
   * This request holds the parameters needed by the media server. After setting any optional
   * parameters, call the {@link Location#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
   * @return the request
   */
  public Location location(MediaUploadRequest content) throws IOException {
    Location result = new Location(content);
    // The constructor and the initialize call must stay together, in this order. A Location built
    // any other way never gets the builder's request initializer. The constructors are protected
    // so that callers go through factory methods like this one.
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "payment".
   *
   * This request holds the parameters needed by the media server. After setting any optional
   * parameters, call the {@link Payment#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.caldevik.media.model.SetPaymentRequest}
   * @return the request
   */
  public Payment payment(SetPaymentRequest content) throws IOException {
    Payment result = new Payment(content);
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "paymentold".
   *
   * This request holds the parameters needed by the media server. After setting any optional
   * parameters, call the {@link Paymentold#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.caldevik.media.model.SetPaymentRequest}
   * @return the request
   */
  public Paymentold paymentold(SetPaymentRequest content) throws IOException {
    Paymentold result = new Paymentold(content);
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "upload".
   *
   * This request holds the parameters needed by the media server. After setting any optional
   * parameters, call the {@link Upload#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
   * @return the request
   */
  public Upload upload(MediaUploadRequest content) throws IOException {
    Upload result = new Upload(content);
    initialize(result);
    return result;
  }

  /**
   * Builder for {@link Media}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The root URL and service path default to the class constants and can be overridden through
      // the setters below. The final false is passed as the base builder's legacy data-wrapper
      // flag, so response bodies are parsed as they arrive and not unwrapped from an enclosing
      // "data" object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Media}. */
    @Override
    public Media build() {
      return new Media(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The cast holds because the base setter returns the same builder. The override exists only
      // to keep chained calls typed as Media.Builder.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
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
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link MediaRequestInitializer}.
     */
    public Builder setMediaRequestInitializer(
        MediaRequestInitializer mediaRequestInitializer) {
      // This stores through the same slot as setGoogleClientRequestInitializer. The builder holds
      // one initializer, and whichever of the two setters is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(mediaRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * The "android" collection of methods.
   */
  public class Android {

    /**
     * Create a request for the method "android.location".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link Location#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
     * @return the request
     */
    public Location location(MediaUploadRequest content) throws IOException {
      Location result = new Location(content);
      initialize(result);
      return result;
    }

    /**
     * This nested Location shadows Media.Location. Inside Android the simple name means this
     * class, and android().location(...) posts to "locationAndroid", not to "location". Both
     * classes return a MediaResponse.
     */
    public class Location extends MediaRequest<MediaResponse> {

      private static final String REST_PATH = "locationAndroid";

      /**
       * Create a request for the method "android.location".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link Location#execute()} method to invoke the remote
       * operation. <p> {@link Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
       */
      protected Location(MediaUploadRequest content) {
        // Media.this binds the request to the enclosing client. That client's root URL, service
        // path and initializer are the ones used, so an Android object cannot be used without a
        // Media instance.
        super(Media.this, "POST", REST_PATH, content, MediaResponse.class);
      }

      @Override
      public Location setAlt(String alt) {
        // The cast holds because the base setter returns this request. The override keeps chaining
        // typed as Location, and the same pattern repeats in every request class below.
        return (Location) super.setAlt(alt);
      }

      @Override
      public Location setFields(String fields) {
        return (Location) super.setFields(fields);
      }

      @Override
      public Location setKey(String key) {
        return (Location) super.setKey(key);
      }

      @Override
      public Location setOauthToken(String oauthToken) {
        return (Location) super.setOauthToken(oauthToken);
      }

      @Override
      public Location setPrettyPrint(Boolean prettyPrint) {
        return (Location) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Location setQuotaUser(String quotaUser) {
        return (Location) super.setQuotaUser(quotaUser);
      }

      @Override
      public Location setUserIp(String userIp) {
        return (Location) super.setUserIp(userIp);
      }

      @Override
      public Location set(String parameterName, Object value) {
        return (Location) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "android.upload".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link Upload#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
     * @return the request
     */
    public Upload upload(MediaUploadRequest content) throws IOException {
      Upload result = new Upload(content);
      initialize(result);
      return result;
    }

    /**
     * This nested Upload shadows Media.Upload in the same way. It posts to "uploadAndroid", while
     * the top-level Upload posts to "upload". Both return a FileLocation.
     */
    public class Upload extends MediaRequest<FileLocation> {

      private static final String REST_PATH = "uploadAndroid";

      /**
       * Create a request for the method "android.upload".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link Upload#execute()} method to invoke the remote
       * operation. <p> {@link
       * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
       */
      protected Upload(MediaUploadRequest content) {
        super(Media.this, "POST", REST_PATH, content, FileLocation.class);
      }

      @Override
      public Upload setAlt(String alt) {
        return (Upload) super.setAlt(alt);
      }

      @Override
      public Upload setFields(String fields) {
        return (Upload) super.setFields(fields);
      }

      @Override
      public Upload setKey(String key) {
        return (Upload) super.setKey(key);
      }

      @Override
      public Upload setOauthToken(String oauthToken) {
        return (Upload) super.setOauthToken(oauthToken);
      }

      @Override
      public Upload setPrettyPrint(Boolean prettyPrint) {
        return (Upload) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Upload setQuotaUser(String quotaUser) {
        return (Upload) super.setQuotaUser(quotaUser);
      }

      @Override
      public Upload setUserIp(String userIp) {
        return (Upload) super.setUserIp(userIp);
      }

      @Override
      public Upload set(String parameterName, Object value) {
        return (Upload) super.set(parameterName, value);
      }
    }

  }

  /**
   * The "folder" collection of methods.
   */
  public class Folder {

    /**
     * Create a request for the method "folder.list".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link List#execute()} method to invoke the remote operation.
     *
     * @param folder
     * @return the request
     */
    public List list(String folder) throws IOException {
      List result = new List(folder);
      initialize(result);
      return result;
    }

    /**
     * Inside Media the simple name List means this class or Images.List, not java.util.List. Any
     * code here that needs the collection type has to use its fully qualified name.
     */
    public class List extends MediaRequest<StringCollection> {

      private static final String REST_PATH = "folderList/{folder}";

      /**
       * Create a request for the method "folder.list".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link List#execute()} method to invoke the remote operation.
       * <p> {@link Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param folder
       */
      protected List(String folder) {
        // A GET carries no body, so the content is null and every input goes into the path.
        super(Media.this, "GET", REST_PATH, null, StringCollection.class);
        // Only the value passed in at construction is checked. A null here throws a
        // NullPointerException carrying this message before any HTTP work is done.
        this.folder = Preconditions.checkNotNull(folder, "Required parameter folder must be specified.");
      }

      /**
       * The base class keeps HEAD execution protected. This override makes it public for GET
       * methods only. A HEAD response carries no body, so no StringCollection is parsed from it.
       */
      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public List setAlt(String alt) {
        return (List) super.setAlt(alt);
      }

      @Override
      public List setFields(String fields) {
        return (List) super.setFields(fields);
      }

      @Override
      public List setKey(String key) {
        return (List) super.setKey(key);
      }

      @Override
      public List setOauthToken(String oauthToken) {
        return (List) super.setOauthToken(oauthToken);
      }

      @Override
      public List setPrettyPrint(Boolean prettyPrint) {
        return (List) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public List setQuotaUser(String quotaUser) {
        return (List) super.setQuotaUser(quotaUser);
      }

      @Override
      public List setUserIp(String userIp) {
        return (List) super.setUserIp(userIp);
      }

      @Key
      private String folder;

      public String getFolder() {
        return folder;
      }

      /**
       * The setter does no null check, so it can replace a value the constructor accepted with
       * null.
       */
      public List setFolder(String folder) {
        this.folder = folder;
        return this;
      }

      @Override
      public List set(String parameterName, Object value) {
        return (List) super.set(parameterName, value);
      }
    }

  }

  /**
   * The "images" collection of methods.
   */
  public class Images {

    /**
     * Create a request for the method "images.add".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link Add#execute()} method to invoke the remote operation.
     *
     * @param url
     * @param folder
     * @return the request
     */
    public Add add(String url, String folder) throws IOException {
      Add result = new Add(url, folder);
      initialize(result);
      return result;
    }

    public class Add extends MediaRequest<ImageCollection> {

      /**
       * Both url and folder are path segments. Each value is expanded into its own placeholder, in
       * the order the template gives, whatever order the setters are called in.
       */
      private static final String REST_PATH = "addImage/{url}/{folder}";

      /**
       * Create a request for the method "images.add".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link Add#execute()} method to invoke the remote operation.
       * <p> {@link
       * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must
       * be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param url
       * @param folder
       */
      protected Add(String url, String folder) {
        // This is a POST with no body. All of its input travels in the path, and the server
        // answers with an ImageCollection.
        super(Media.this, "POST", REST_PATH, null, ImageCollection.class);
        // url is checked before folder, so when both are null the error names url.
        this.url = Preconditions.checkNotNull(url, "Required parameter url must be specified.");
        this.folder = Preconditions.checkNotNull(folder, "Required parameter folder must be specified.");
      }

      @Override
      public Add setAlt(String alt) {
        return (Add) super.setAlt(alt);
      }

      @Override
      public Add setFields(String fields) {
        return (Add) super.setFields(fields);
      }

      @Override
      public Add setKey(String key) {
        return (Add) super.setKey(key);
      }

      @Override
      public Add setOauthToken(String oauthToken) {
        return (Add) super.setOauthToken(oauthToken);
      }

      @Override
      public Add setPrettyPrint(Boolean prettyPrint) {
        return (Add) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Add setQuotaUser(String quotaUser) {
        return (Add) super.setQuotaUser(quotaUser);
      }

      @Override
      public Add setUserIp(String userIp) {
        return (Add) super.setUserIp(userIp);
      }

      @Key
      private String url;

      public String getUrl() {
        return url;
      }

      public Add setUrl(String url) {
        this.url = url;
        return this;
      }

      @Key
      private String folder;

      public String getFolder() {
        return folder;
      }

      public Add setFolder(String folder) {
        this.folder = folder;
        return this;
      }

      @Override
      public Add set(String parameterName, Object value) {
        return (Add) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "images.list".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link List#execute()} method to invoke the remote operation.
     *
     * @param folder
     * @return the request
     */
    public List list(String folder) throws IOException {
      List result = new List(folder);
      initialize(result);
      return result;
    }

    public class List extends MediaRequest<ImageCollection> {

      private static final String REST_PATH = "imagesList/{folder}";

      /**
       * Create a request for the method "images.list".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link List#execute()} method to invoke the remote operation.
       * <p> {@link Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param folder
       */
      protected List(String folder) {
        super(Media.this, "GET", REST_PATH, null, ImageCollection.class);
        this.folder = Preconditions.checkNotNull(folder, "Required parameter folder must be specified.");
      }

      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public List setAlt(String alt) {
        return (List) super.setAlt(alt);
      }

      @Override
      public List setFields(String fields) {
        return (List) super.setFields(fields);
      }

      @Override
      public List setKey(String key) {
        return (List) super.setKey(key);
      }

      @Override
      public List setOauthToken(String oauthToken) {
        return (List) super.setOauthToken(oauthToken);
      }

      @Override
      public List setPrettyPrint(Boolean prettyPrint) {
        return (List) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public List setQuotaUser(String quotaUser) {
        return (List) super.setQuotaUser(quotaUser);
      }

      @Override
      public List setUserIp(String userIp) {
        return (List) super.setUserIp(userIp);
      }

      @Key
      private String folder;

      public String getFolder() {
        return folder;
      }

      public List setFolder(String folder) {
        this.folder = folder;
        return this;
      }

      @Override
      public List set(String parameterName, Object value) {
        return (List) super.set(parameterName, value);
      }
    }

  }

  /**
   * The "template" collection of methods.
   */
  public class Template {

    /**
     * Create a request for the method "template.addImage".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link AddImage#execute()} method to invoke the remote operation.
     *
     * @param url
     * @return the request
     */
    public AddImage addImage(String url) throws IOException {
      AddImage result = new AddImage(url);
      initialize(result);
      return result;
    }

    public class AddImage extends MediaRequest<CalendarThemeBackground> {

      private static final String REST_PATH = "addTemplateImage/{url}";

      /**
       * Create a request for the method "template.addImage".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link AddImage#execute()} method to invoke the remote
       * operation. <p> {@link
       * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param url
       */
      protected AddImage(String url) {
        // This is a POST with no body. Its single path value is url, and it returns a
        // CalendarThemeBackground.
        super(Media.this, "POST", REST_PATH, null, CalendarThemeBackground.class);
        this.url = Preconditions.checkNotNull(url, "Required parameter url must be specified.");
      }

      @Override
      public AddImage setAlt(String alt) {
        return (AddImage) super.setAlt(alt);
      }

      @Override
      public AddImage setFields(String fields) {
        return (AddImage) super.setFields(fields);
      }

      @Override
      public AddImage setKey(String key) {
        return (AddImage) super.setKey(key);
      }

      @Override
      public AddImage setOauthToken(String oauthToken) {
        return (AddImage) super.setOauthToken(oauthToken);
      }

      @Override
      public AddImage setPrettyPrint(Boolean prettyPrint) {
        return (AddImage) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public AddImage setQuotaUser(String quotaUser) {
        return (AddImage) super.setQuotaUser(quotaUser);
      }

      @Override
      public AddImage setUserIp(String userIp) {
        return (AddImage) super.setUserIp(userIp);
      }

      @Key
      private String url;

      public String getUrl() {
        return url;
      }

      public AddImage setUrl(String url) {
        this.url = url;
        return this;
      }

      @Override
      public AddImage set(String parameterName, Object value) {
        return (AddImage) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "template.addServingUrl".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link AddServingUrl#execute()} method to invoke the remote operation.
     *
     * @param url
     * @param servingUrl
     * @return the request
     */
    public AddServingUrl addServingUrl(String url, String servingUrl) throws IOException {
      AddServingUrl result = new AddServingUrl(url, servingUrl);
      initialize(result);
      return result;
    }

    public class AddServingUrl extends MediaRequest<CalendarThemeBackground> {

      /**
       * Two URL-valued fields fill consecutive path segments. Their order here fixes which value
       * the server reads as url and which as servingUrl.
       */
      private static final String REST_PATH = "addServingUrl/{url}/{servingUrl}";

      /**
       * Create a request for the method "template.addServingUrl".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link AddServingUrl#execute()} method to invoke the remote
       * operation. <p> {@link
       * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param url
       * @param servingUrl
       */
      protected AddServingUrl(String url, String servingUrl) {
        super(Media.this, "POST", REST_PATH, null, CalendarThemeBackground.class);
        this.url = Preconditions.checkNotNull(url, "Required parameter url must be specified.");
        // url is checked before servingUrl, so when both are null the error names url.
        this.servingUrl = Preconditions.checkNotNull(servingUrl, "Required parameter servingUrl must be specified.");
      }

      @Override
      public AddServingUrl setAlt(String alt) {
        return (AddServingUrl) super.setAlt(alt);
      }

      @Override
      public AddServingUrl setFields(String fields) {
        return (AddServingUrl) super.setFields(fields);
      }

      @Override
      public AddServingUrl setKey(String key) {
        return (AddServingUrl) super.setKey(key);
      }

      @Override
      public AddServingUrl setOauthToken(String oauthToken) {
        return (AddServingUrl) super.setOauthToken(oauthToken);
      }

      @Override
      public AddServingUrl setPrettyPrint(Boolean prettyPrint) {
        return (AddServingUrl) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public AddServingUrl setQuotaUser(String quotaUser) {
        return (AddServingUrl) super.setQuotaUser(quotaUser);
      }

      @Override
      public AddServingUrl setUserIp(String userIp) {
        return (AddServingUrl) super.setUserIp(userIp);
      }

      @Key
      private String url;

      public String getUrl() {
        return url;
      }

      public AddServingUrl setUrl(String url) {
        this.url = url;
        return this;
      }

      @Key
      private String servingUrl;

      public String getServingUrl() {
        return servingUrl;
      }

      public AddServingUrl setServingUrl(String servingUrl) {
        this.servingUrl = servingUrl;
        return this;
      }

      @Override
      public AddServingUrl set(String parameterName, Object value) {
        return (AddServingUrl) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "template.exportBackgrounds".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link ExportBackgrounds#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public ExportBackgrounds exportBackgrounds() throws IOException {
      ExportBackgrounds result = new ExportBackgrounds();
      initialize(result);
      return result;
    }

    public class ExportBackgrounds extends MediaRequest<Backgrounds> {

      private static final String REST_PATH = "exportBackgrounds";

      /**
       * Create a request for the method "template.exportBackgrounds".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link ExportBackgrounds#execute()} method to invoke the
       * remote operation. <p> {@link Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       */
      protected ExportBackgrounds() {
        // This is a GET with no path values and no body, which is why executeUsingHead is exposed
        // below.
        super(Media.this, "GET", REST_PATH, null, Backgrounds.class);
      }

      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public ExportBackgrounds setAlt(String alt) {
        return (ExportBackgrounds) super.setAlt(alt);
      }

      @Override
      public ExportBackgrounds setFields(String fields) {
        return (ExportBackgrounds) super.setFields(fields);
      }

      @Override
      public ExportBackgrounds setKey(String key) {
        return (ExportBackgrounds) super.setKey(key);
      }

      @Override
      public ExportBackgrounds setOauthToken(String oauthToken) {
        return (ExportBackgrounds) super.setOauthToken(oauthToken);
      }

      @Override
      public ExportBackgrounds setPrettyPrint(Boolean prettyPrint) {
        return (ExportBackgrounds) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ExportBackgrounds setQuotaUser(String quotaUser) {
        return (ExportBackgrounds) super.setQuotaUser(quotaUser);
      }

      @Override
      public ExportBackgrounds setUserIp(String userIp) {
        return (ExportBackgrounds) super.setUserIp(userIp);
      }

      @Override
      public ExportBackgrounds set(String parameterName, Object value) {
        return (ExportBackgrounds) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "template.importBackgrounds".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link ImportBackgrounds#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.caldevik.media.model.Backgrounds}
     * @return the request
     */
    public ImportBackgrounds importBackgrounds(Backgrounds content) throws IOException {
      ImportBackgrounds result = new ImportBackgrounds(content);
      initialize(result);
      return result;
    }

    /**
     * With Void as the response type, execute() yields no parsed value, so callers should not
     * expect a result object back.
     */
    public class ImportBackgrounds extends MediaRequest<Void> {

      private static final String REST_PATH = "importBackgrounds";

      /**
       * Create a request for the method "template.importBackgrounds".
       *
       * This request holds the parameters needed by the media server.  After setting any
       * optional parameters, call the {@link ImportBackgrounds#execute()} method to invoke the
       * remote operation. <p> {@link
       * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.caldevik.media.model.Backgrounds}
       */
      protected ImportBackgrounds(Backgrounds content) {
        // The Backgrounds object passed in is sent as the JSON body. ExportBackgrounds returns the
        // same model type, so its output can be passed straight back here.
        super(Media.this, "POST", REST_PATH, content, Void.class);
      }

      @Override
      public ImportBackgrounds setAlt(String alt) {
        return (ImportBackgrounds) super.setAlt(alt);
      }

      @Override
      public ImportBackgrounds setFields(String fields) {
        return (ImportBackgrounds) super.setFields(fields);
      }

      @Override
      public ImportBackgrounds setKey(String key) {
        return (ImportBackgrounds) super.setKey(key);
      }

      @Override
      public ImportBackgrounds setOauthToken(String oauthToken) {
        return (ImportBackgrounds) super.setOauthToken(oauthToken);
      }

      @Override
      public ImportBackgrounds setPrettyPrint(Boolean prettyPrint) {
        return (ImportBackgrounds) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ImportBackgrounds setQuotaUser(String quotaUser) {
        return (ImportBackgrounds) super.setQuotaUser(quotaUser);
      }

      @Override
      public ImportBackgrounds setUserIp(String userIp) {
        return (ImportBackgrounds) super.setUserIp(userIp);
      }

      @Override
      public ImportBackgrounds set(String parameterName, Object value) {
        return (ImportBackgrounds) super.set(parameterName, value);
      }
    }

  }

  /**
   * This is the top-level "location" method, distinct from Android.Location. Each of the two
   * classes has its own REST_PATH.
   */
  public class Location extends MediaRequest<MediaResponse> {

    private static final String REST_PATH = "location";

    /**
     * Create a request for the method "location".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link Location#execute()} method to invoke the remote operation. <p>
     * {@link
     * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
     */
    protected Location(MediaUploadRequest content) {
      super(Media.this, "POST", REST_PATH, content, MediaResponse.class);
    }

    @Override
    public Location setAlt(String alt) {
      return (Location) super.setAlt(alt);
    }

    @Override
    public Location setFields(String fields) {
      return (Location) super.setFields(fields);
    }

    @Override
    public Location setKey(String key) {
      return (Location) super.setKey(key);
    }

    @Override
    public Location setOauthToken(String oauthToken) {
      return (Location) super.setOauthToken(oauthToken);
    }

    @Override
    public Location setPrettyPrint(Boolean prettyPrint) {
      return (Location) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Location setQuotaUser(String quotaUser) {
      return (Location) super.setQuotaUser(quotaUser);
    }

    @Override
    public Location setUserIp(String userIp) {
      return (Location) super.setUserIp(userIp);
    }

    @Override
    public Location set(String parameterName, Object value) {
      return (Location) super.set(parameterName, value);
    }
  }

  public class Payment extends MediaRequest<Result> {

    /**
     * This class and Paymentold both send a SetPaymentRequest and return a Result. Only REST_PATH
     * tells them apart.
     */
    private static final String REST_PATH = "payment";

    /**
     * Create a request for the method "payment".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link Payment#execute()} method to invoke the remote operation. <p>
     * {@link
     * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.media.model.SetPaymentRequest}
     */
    protected Payment(SetPaymentRequest content) {
      super(Media.this, "POST", REST_PATH, content, Result.class);
    }

    @Override
    public Payment setAlt(String alt) {
      return (Payment) super.setAlt(alt);
    }

    @Override
    public Payment setFields(String fields) {
      return (Payment) super.setFields(fields);
    }

    @Override
    public Payment setKey(String key) {
      return (Payment) super.setKey(key);
    }

    @Override
    public Payment setOauthToken(String oauthToken) {
      return (Payment) super.setOauthToken(oauthToken);
    }

    @Override
    public Payment setPrettyPrint(Boolean prettyPrint) {
      return (Payment) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Payment setQuotaUser(String quotaUser) {
      return (Payment) super.setQuotaUser(quotaUser);
    }

    @Override
    public Payment setUserIp(String userIp) {
      return (Payment) super.setUserIp(userIp);
    }

    @Override
    public Payment set(String parameterName, Object value) {
      return (Payment) super.set(parameterName, value);
    }
  }

  public class Paymentold extends MediaRequest<Result> {

    /**
     * The path segment is "paymentOld", with a capital O, while the method is "paymentold". It
     * shares its request and response types with Payment and differs from it only in this path.
     */
    private static final String REST_PATH = "paymentOld";

    /**
     * Create a request for the method "paymentold".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link Paymentold#execute()} method to invoke the remote operation. <p>
     * {@link
     * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.media.model.SetPaymentRequest}
     */
    protected Paymentold(SetPaymentRequest content) {
      super(Media.this, "POST", REST_PATH, content, Result.class);
    }

    @Override
    public Paymentold setAlt(String alt) {
      return (Paymentold) super.setAlt(alt);
    }

    @Override
    public Paymentold setFields(String fields) {
      return (Paymentold) super.setFields(fields);
    }

    @Override
    public Paymentold setKey(String key) {
      return (Paymentold) super.setKey(key);
    }

    @Override
    public Paymentold setOauthToken(String oauthToken) {
      return (Paymentold) super.setOauthToken(oauthToken);
    }

    @Override
    public Paymentold setPrettyPrint(Boolean prettyPrint) {
      return (Paymentold) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Paymentold setQuotaUser(String quotaUser) {
      return (Paymentold) super.setQuotaUser(quotaUser);
    }

    @Override
    public Paymentold setUserIp(String userIp) {
      return (Paymentold) super.setUserIp(userIp);
    }

    @Override
    public Paymentold set(String parameterName, Object value) {
      return (Paymentold) super.set(parameterName, value);
    }
  }

  public class Upload extends MediaRequest<FileLocation> {

    private static final String REST_PATH = "upload";

    /**
     * Create a request for the method "upload".
     *
     * This request holds the parameters needed by the media server.  After setting any optional
     * parameters, call the {@link Upload#execute()} method to invoke the remote operation. <p> {@link
     * Media#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.media.model.MediaUploadRequest}
     */
    protected Upload(MediaUploadRequest content) {
      // The MediaUploadRequest is sent as the JSON body and the reply is parsed as a FileLocation,
      // the same as Android.Upload but at a different path.
      super(Media.this, "POST", REST_PATH, content, FileLocation.class);
    }

    @Override
    public Upload setAlt(String alt) {
      return (Upload) super.setAlt(alt);
    }

    @Override
    public Upload setFields(String fields) {
      return (Upload) super.setFields(fields);
    }

    @Override
    public Upload setKey(String key) {
      return (Upload) super.setKey(key);
    }

    @Override
    public Upload setOauthToken(String oauthToken) {
      return (Upload) super.setOauthToken(oauthToken);
    }

    @Override
    public Upload setPrettyPrint(Boolean prettyPrint) {
      return (Upload) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Upload setQuotaUser(String quotaUser) {
      return (Upload) super.setQuotaUser(quotaUser);
    }

    @Override
    public Upload setUserIp(String userIp) {
      return (Upload) super.setUserIp(userIp);
    }

    @Override
    public Upload set(String parameterName, Object value) {
      return (Upload) super.set(parameterName, value);
    }
  }

}
