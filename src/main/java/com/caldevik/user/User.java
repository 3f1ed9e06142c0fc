package com.caldevik.user;

import com.caldevik.user.model.EmailLoginRequest;
import com.caldevik.user.model.FbLoginRequest;
import com.caldevik.user.model.GPlusLoginRequest;
import com.caldevik.user.model.LoginRequestPart2;
import com.caldevik.user.model.RegisterRequest;
import com.caldevik.user.model.SettingsRequest;
import com.caldevik.user.model.SneakPeekRequest;

import java.io.IOException;

/**
 * Service definition for User (v1).
 *
 * <p>
 * This service uses {@link UserRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class User extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    // Class loading fails here unless google-api-client has major version 1 and minor version 15
    // or higher. For example, 1.14 fails and 2.0 fails, while 1.22 passes. The failure surfaces as
    // an initialization error the first time this class is touched, before any request is built.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the user library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "user/v1/";

  /**
   * The default encoded base URL of the service. This is determined when the library is generated
   * and normally should not be changed.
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
  public User(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // This uses the default root URL and service path. To point at another server, use the Builder
    // instead.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  User(Builder builder) {
    // This constructor is package-private, so outside code gets a client with custom settings only
    // through Builder.build.
    super(builder);
  }

  /**
   * This only defers to the base class. The base class runs the configured
   * GoogleClientRequestInitializer, if one was set. Per-request defaults for this service belong
   * here, and they must keep the super call.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Each call returns a new, stateless Email bound to this client, so holding on to it is not
   * required.
   */
  public Email email() {
    return new Email();
  }

  public class Email {

    /**
     * Sign in using an email address and password.
     *
     * Create a request for the method "email.login".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Login#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.user.model.EmailLoginRequest}
     * @return the request
     */
    public Login login(EmailLoginRequest content) throws IOException {
      // The request is initialized right after construction and before it is handed out.
      // Initializer values are set first, so any parameter the caller sets afterwards overrides
      // them. Skipping initialize would leave the request without the client-wide defaults.
      Login result = new Login(content);
      initialize(result);
      return result;
    }

    public class Login extends UserRequest<com.caldevik.user.model.LoginInfo> {

      /**
       * The path is relative to the base URL. With the default settings the request goes to the
       * root URL followed by "user/v1/emailLogin".
       */
      private static final String REST_PATH = "emailLogin";

      /**
       * Sign in using an email address and password.
       *
       * Create a request for the method "email.login".
       *
       * This request holds the parameters needed by the the user server.  After setting any optional
       * parameters, call the {@link Login#execute()} method to invoke the remote operation. <p>
       * {@link User#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.caldevik.user.model.EmailLoginRequest}
       */
      protected Login(EmailLoginRequest content) {
        // This is a POST whose body is the content object serialized as JSON. The reply is parsed
        // into LoginInfo. The method name and response class must match the server method, or
        // parsing fails.
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
      }

      /**
       * Each override only narrows the return type so chained calls keep the Login type. The cast
       * holds because the base setter returns this same object.
       */
      @Override
      public Login setAlt(String alt) {
        return (Login) super.setAlt(alt);
      }

      @Override
      public Login setFields(String fields) {
        return (Login) super.setFields(fields);
      }

      @Override
      public Login setKey(String key) {
        return (Login) super.setKey(key);
      }

      @Override
      public Login setOauthToken(String oauthToken) {
        return (Login) super.setOauthToken(oauthToken);
      }

      @Override
      public Login setPrettyPrint(Boolean prettyPrint) {
        return (Login) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Login setQuotaUser(String quotaUser) {
        return (Login) super.setQuotaUser(quotaUser);
      }

      @Override
      public Login setUserIp(String userIp) {
        return (Login) super.setUserIp(userIp);
      }

      @Override
      public Login set(String parameterName, Object value) {
        return (Login) super.set(parameterName, value);
      }
    }

  }

  public Fb fb() {
    return new Fb();
  }

  public class Fb {

    /**
     * Sign in using facebook.
     *
     * Create a request for the method "fb.login".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Login#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.user.model.FbLoginRequest}
     * @return the request
     */
    public Login login(FbLoginRequest content) throws IOException {
      Login result = new Login(content);
      initialize(result);
      return result;
    }

    public class Login extends UserRequest<com.caldevik.user.model.LoginInfo> {

      /**
       * Email, Fb and Gplus each nest a class named Login. They differ only by their outer class,
       * so refer to them through it.
       */
      private static final String REST_PATH = "fbLogin";

      /**
       * Sign in using facebook.
       *
       * Create a request for the method "fb.login".
       *
       * This request holds the parameters needed by the the user server.  After setting any optional
       * parameters, call the {@link Login#execute()} method to invoke the remote operation. <p>
       * {@link User#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.caldevik.user.model.FbLoginRequest}
       */
      protected Login(FbLoginRequest content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
      }

      @Override
      public Login setAlt(String alt) {
        return (Login) super.setAlt(alt);
      }

      @Override
      public Login setFields(String fields) {
        return (Login) super.setFields(fields);
      }

      @Override
      public Login setKey(String key) {
        return (Login) super.setKey(key);
      }

      @Override
      public Login setOauthToken(String oauthToken) {
        return (Login) super.setOauthToken(oauthToken);
      }

      @Override
      public Login setPrettyPrint(Boolean prettyPrint) {
        return (Login) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Login setQuotaUser(String quotaUser) {
        return (Login) super.setQuotaUser(quotaUser);
      }

      @Override
      public Login setUserIp(String userIp) {
        return (Login) super.setUserIp(userIp);
      }

      @Override
      public Login set(String parameterName, Object value) {
        return (Login) super.set(parameterName, value);
      }
    }

  }

  public Gplus gplus() {
    return new Gplus();
  }

  public class Gplus {

    /**
     * Sign in using google plus.
     *
     * Create a request for the method "gplus.login".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Login#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.user.model.GPlusLoginRequest}
     * @return the request
     */
    public Login login(GPlusLoginRequest content) throws IOException {
      Login result = new Login(content);
      initialize(result);
      return result;
    }

    public class Login extends UserRequest<com.caldevik.user.model.LoginInfo> {

      /**
       * Same as the other sign-in paths, but it resolves to "user/v1/gplusLogin" under the root
       * URL.
       */
      private static final String REST_PATH = "gplusLogin";

      /**
       * Sign in using google plus.
       *
       * Create a request for the method "gplus.login".
       *
       * This request holds the parameters needed by the the user server.  After setting any optional
       * parameters, call the {@link Login#execute()} method to invoke the remote operation. <p>
       * {@link User#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param content the {@link com.caldevik.user.model.GPlusLoginRequest}
       */
      protected Login(GPlusLoginRequest content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
      }

      @Override
      public Login setAlt(String alt) {
        return (Login) super.setAlt(alt);
      }

      @Override
      public Login setFields(String fields) {
        return (Login) super.setFields(fields);
      }

      @Override
      public Login setKey(String key) {
        return (Login) super.setKey(key);
      }

      @Override
      public Login setOauthToken(String oauthToken) {
        return (Login) super.setOauthToken(oauthToken);
      }

      @Override
      public Login setPrettyPrint(Boolean prettyPrint) {
        return (Login) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Login setQuotaUser(String quotaUser) {
        return (Login) super.setQuotaUser(quotaUser);
      }

      @Override
      public Login setUserIp(String userIp) {
        return (Login) super.setUserIp(userIp);
      }

      @Override
      public Login set(String parameterName, Object value) {
        return (Login) super.set(parameterName, value);
      }
    }

  }

  public Login login() {
    return new Login();
  }

  public class Login {

    /**
     * Loginpart2 request
     *
     * Create a request for the method "login2".
     *
     * This request holds the parameters needed by the user server.  After setting any optional
     * parameters, call the {@link Login2#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.caldevik.user.model.LoginRequestPart2}
     * @return the request
     */
    public Login2 update(LoginRequestPart2 content) throws IOException {
      Login2 result = new Login2(content);
      initialize(result);
      return result;
    }

  }

  /**
   * Unlike the sign-in requests, this one parses its reply into UserExtra rather than LoginInfo.
   */
  public class Login2 extends UserRequest<com.caldevik.user.model.UserExtra> {

    private static final String REST_PATH = "loginPart2";

    /**
     * Loginpart2 request
     *
     * Create a request for the method "login2".
     *
     * This request holds the parameters needed by the the user server.  After setting any optional
     * parameters, call the {@link Login2#execute()} method to invoke the remote operation. <p>
     * {@link User#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.user.model.LoginRequestPart2}
     */
    protected Login2(LoginRequestPart2 content) {
      super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.UserExtra.class);
    }

    @Override
    public Login2 setAlt(String alt) {
      return (Login2) super.setAlt(alt);
    }

    @Override
    public Login2 setFields(String fields) {
      return (Login2) super.setFields(fields);
    }

    @Override
    public Login2 setKey(String key) {
      return (Login2) super.setKey(key);
    }

    @Override
    public Login2 setOauthToken(String oauthToken) {
      return (Login2) super.setOauthToken(oauthToken);
    }

    @Override
    public Login2 setPrettyPrint(Boolean prettyPrint) {
      return (Login2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Login2 setQuotaUser(String quotaUser) {
      return (Login2) super.setQuotaUser(quotaUser);
    }

    @Override
    public Login2 setUserIp(String userIp) {
      return (Login2) super.setUserIp(userIp);
    }

    @Override
    public Login2 set(String parameterName, Object value) {
      return (Login2) super.set(parameterName, value);
    }
  }

  public Password password() {
    return new Password();
  }

  public class Password {

    /**
     * Ask for a password reset email.
     *
     * Create a request for the method "password.request".
     *
     * @param content the {@link com.caldevik.user.model.EmailLoginRequest}
     * @return the request
     */
    public Request request(EmailLoginRequest content) throws IOException {
      Request result = new Request(content);
      initialize(result);
      return result;
    }

    public class Request extends UserRequest<com.caldevik.user.model.Result> {

      private static final String REST_PATH = "passwordRequest";

      protected Request(EmailLoginRequest content) {
        super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.Result.class);
      }
    }

  }

  /**
   * Register request
   *
   * Create a request for the method "register".
   *
   * This request holds the parameters needed by the user server.  After setting any optional
   * parameters, call the {@link Register#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.caldevik.user.model.RegisterRequest}
   * @return the request
   */
  public Register register(RegisterRequest content) throws IOException {
    Register result = new Register(content);
    initialize(result);
    return result;
  }

  public class Register extends UserRequest<com.caldevik.user.model.LoginInfo> {

    private static final String REST_PATH = "register";

    /**
     * Register request
     *
     * Create a request for the method "register".
     *
     * This request holds the parameters needed by the the user server.  After setting any optional
     * parameters, call the {@link Register#execute()} method to invoke the remote operation. <p>
     * {@link User#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.user.model.RegisterRequest}
     */
    protected Register(RegisterRequest content) {
      super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.LoginInfo.class);
    }

    @Override
    public Register setAlt(String alt) {
      return (Register) super.setAlt(alt);
    }

    @Override
    public Register setFields(String fields) {
      return (Register) super.setFields(fields);
    }

    @Override
    public Register setKey(String key) {
      return (Register) super.setKey(key);
    }

    @Override
    public Register setOauthToken(String oauthToken) {
      return (Register) super.setOauthToken(oauthToken);
    }

    @Override
    public Register setPrettyPrint(Boolean prettyPrint) {
      return (Register) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Register setQuotaUser(String quotaUser) {
      return (Register) super.setQuotaUser(quotaUser);
    }

    @Override
    public Register setUserIp(String userIp) {
      return (Register) super.setUserIp(userIp);
    }

    @Override
    public Register set(String parameterName, Object value) {
      return (Register) super.set(parameterName, value);
    }
  }

  /**
   * Update settings
   *
   * Create a request for the method "settings".
   *
   * This request holds the parameters needed by the user server.  After setting any optional
   * parameters, call the {@link Settings#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.caldevik.user.model.SettingsRequest}
   * @return the request
   */
  public Settings settings(SettingsRequest content) throws IOException {
    Settings result = new Settings(content);
    initialize(result);
    return result;
  }

  /**
   * This request class shares its simple name with the model class Settings. That is why the model
   * is written fully qualified wherever it is used here.
   */
  public class Settings extends UserRequest<com.caldevik.user.model.Settings> {

    private static final String REST_PATH = "settings";

    /**
     * Update settings
     *
     * Create a request for the method "settings".
     *
     * This request holds the parameters needed by the the user server.  After setting any optional
     * parameters, call the {@link Settings#execute()} method to invoke the remote operation. <p>
     * {@link User#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.user.model.SettingsRequest}
     */
    protected Settings(SettingsRequest content) {
      super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.Settings.class);
    }

    @Override
    public Settings setAlt(String alt) {
      return (Settings) super.setAlt(alt);
    }

    @Override
    public Settings setFields(String fields) {
      return (Settings) super.setFields(fields);
    }

    @Override
    public Settings setKey(String key) {
      return (Settings) super.setKey(key);
    }

    @Override
    public Settings setOauthToken(String oauthToken) {
      return (Settings) super.setOauthToken(oauthToken);
    }

    @Override
    public Settings setPrettyPrint(Boolean prettyPrint) {
      return (Settings) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Settings setQuotaUser(String quotaUser) {
      return (Settings) super.setQuotaUser(quotaUser);
    }

    @Override
    public Settings setUserIp(String userIp) {
      return (Settings) super.setUserIp(userIp);
    }

    @Override
    public Settings set(String parameterName, Object value) {
      return (Settings) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "sneakpeek".
   *
   * This request holds the parameters needed by the user server.  After setting any optional
   * parameters, call the {@link Sneakpeek#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.caldevik.user.model.SneakPeekRequest}
   * @return the request
   */
  public Sneakpeek sneakpeek(SneakPeekRequest content) throws IOException {
    Sneakpeek result = new Sneakpeek(content);
    initialize(result);
    return result;
  }

  /**
   * The reply type is SneakPeekResponse. The REST path is camel-cased, while the method name is
   * not.
   */
  public class Sneakpeek extends UserRequest<com.caldevik.user.model.SneakPeekResponse> {

    private static final String REST_PATH = "sneakPeek";

    /**
     * Create a request for the method "sneakpeek".
     *
     * This request holds the parameters needed by the the user server.  After setting any optional
     * parameters, call the {@link Sneakpeek#execute()} method to invoke the remote operation. <p>
     * {@link User#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.caldevik.user.model.SneakPeekRequest}
     */
    protected Sneakpeek(SneakPeekRequest content) {
      super(User.this, "POST", REST_PATH, content, com.caldevik.user.model.SneakPeekResponse.class);
    }

    @Override
    public Sneakpeek setAlt(String alt) {
      return (Sneakpeek) super.setAlt(alt);
    }

    @Override
    public Sneakpeek setFields(String fields) {
      return (Sneakpeek) super.setFields(fields);
    }

    @Override
    public Sneakpeek setKey(String key) {
      return (Sneakpeek) super.setKey(key);
    }

    @Override
    public Sneakpeek setOauthToken(String oauthToken) {
      return (Sneakpeek) super.setOauthToken(oauthToken);
    }

    @Override
    public Sneakpeek setPrettyPrint(Boolean prettyPrint) {
      return (Sneakpeek) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Sneakpeek setQuotaUser(String quotaUser) {
      return (Sneakpeek) super.setQuotaUser(quotaUser);
    }

    @Override
    public Sneakpeek setUserIp(String userIp) {
      return (Sneakpeek) super.setUserIp(userIp);
    }

    @Override
    public Sneakpeek set(String parameterName, Object value) {
      return (Sneakpeek) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link User}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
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
      // The final false turns off legacy data wrapping. Request and response bodies are therefore
      // plain JSON objects, not nested under a "data" key. Flipping it would change every body
      // this client sends and parses.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link User}. */
    @Override
    public User build() {
      // The new client keeps the settings made on this builder. Later builder changes are not part
      // of this method.
      return new User(this);
    }

    /**
     * The root URL is combined with the service path to form the base URL that every REST_PATH
     * resolves against.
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

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Suppressing checks skips the library's parameter validation before sending. Bad values then
     * reach the server instead of failing locally.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link UserRequestInitializer}.
     */
    public Builder setUserRequestInitializer(
        UserRequestInitializer userRequestInitializer) {
      // This writes the same slot as setGoogleClientRequestInitializer. Whichever of the two
      // setters runs last wins, and the other initializer is dropped.
      return (Builder) super.setGoogleClientRequestInitializer(userRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
