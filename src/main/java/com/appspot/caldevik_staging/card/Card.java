package com.appspot.caldevik_staging.card;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Preconditions;

import java.io.IOException;

/**
 * Service definition for Card (v1).
 *
 * <p>
 * Allows clients to fetch cards from the server
 * </p>
 *
 * <p>
 * This service uses {@link CardRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class Card extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads, before any client can exist. The major version must be
    // exactly 1 and the minor at least 15, so 1.14 and any 2.x both fail. The
    // IllegalStateException then surfaces as an ExceptionInInitializerError, and later uses of the
    // class throw NoClassDefFoundError.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the card library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_ROOT_URL = "https://caldevik-staging.appspot.com/_ah/api/";

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "card/v1/";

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
  public Card(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Same as building with the default root URL and service path, passing only the given request
    // initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Card(Builder builder) {
    // Package-private and reached only from the public constructor and Builder.build(), so every
    // client is made from a Builder.
    super(builder);
  }

  /**
   * Only delegates, so base behaviour is unchanged. This is where the initializer set on the
   * builder is applied to each new request, so per-request setup added here reaches every
   * operation.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "fetch".
   *
   * This request holds the parameters needed by the card server.  After setting any optional
   * parameters, call the {@link Fetch#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.caldevik_staging.card.model.CardFetchRequest}
   * @return the request
   */
  public Fetch fetch(com.appspot.caldevik_staging.card.model.CardFetchRequest content) throws IOException {
    Fetch result = new Fetch(content);
    // This must run before the request is handed back. Any request initializer then applies its
    // values first, and whatever the caller sets afterwards on the returned request wins. Every
    // factory method below keeps this order.
    initialize(result);
    return result;
  }

  /**
   * Inner, not static, because the constructor passes Card.this, so instances exist only through a
   * Card client. The response type is written with its full package because the model class shares
   * the simple name Card with this client.
   */
  public class Fetch extends CardRequest<com.appspot.caldevik_staging.card.model.Card> {

    /**
     * Relative, with no leading slash, so it is appended to the service path and the call goes to
     * "card/v1/fetch" under the root URL. A leading "/" would strip the service path.
     */
    private static final String REST_PATH = "fetch";

    /**
     * Create a request for the method "fetch".
     *
     * This request holds the parameters needed by the the card server.  After setting any optional
     * parameters, call the {@link Fetch#execute()} method to invoke the remote
     * operation. <p> {@link Card#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.caldevik_staging.card.model.CardFetchRequest}
     */
    protected Fetch(com.appspot.caldevik_staging.card.model.CardFetchRequest content) {
      // Every operation in this client is a POST whose JSON body is the request object. The
      // response is parsed into the model Card class, not this client class. A null content sends
      // no body.
      super(Card.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.card.model.Card.class);
    }

    /**
     * Covariant overrides like this one keep the concrete request type through chained calls. The
     * cast holds because the base setter returns this; the other operation classes follow the same
     * pattern.
     */
    @Override
    public Fetch setAlt(java.lang.String alt) {
      return (Fetch) super.setAlt(alt);
    }

    @Override
    public Fetch setFields(java.lang.String fields) {
      return (Fetch) super.setFields(fields);
    }

    @Override
    public Fetch setKey(java.lang.String key) {
      return (Fetch) super.setKey(key);
    }

    @Override
    public Fetch setOauthToken(java.lang.String oauthToken) {
      return (Fetch) super.setOauthToken(oauthToken);
    }

    @Override
    public Fetch setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Fetch) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Fetch setQuotaUser(java.lang.String quotaUser) {
      return (Fetch) super.setQuotaUser(quotaUser);
    }

    @Override
    public Fetch setUserIp(java.lang.String userIp) {
      return (Fetch) super.setUserIp(userIp);
    }

    @Override
    public Fetch set(String parameterName, Object value) {
      return (Fetch) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "list".
   *
   * This request holds the parameters needed by the card server.  After setting any optional
   * parameters, call the {@link List#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.caldevik_staging.card.model.CardListRequest}
   * @return the request
   */
  public List list(com.appspot.caldevik_staging.card.model.CardListRequest content) throws IOException {
    List result = new List(content);
    initialize(result);
    return result;
  }

  /**
   * Inside Card this name hides java.util.List, so any list type used in this file has to be
   * written as java.util.List.
   */
  public class List extends CardRequest<com.appspot.caldevik_staging.card.model.CardListing> {

    private static final String REST_PATH = "list";

    /**
     * Create a request for the method "list".
     *
     * This request holds the parameters needed by the the card server.  After setting any optional
     * parameters, call the {@link List#execute()} method to invoke the remote
     * operation. <p> {@link Card#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.caldevik_staging.card.model.CardListRequest}
     */
    protected List(com.appspot.caldevik_staging.card.model.CardListRequest content) {
      super(Card.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.card.model.CardListing.class);
    }

    @Override
    public List setAlt(java.lang.String alt) {
      return (List) super.setAlt(alt);
    }

    @Override
    public List setFields(java.lang.String fields) {
      return (List) super.setFields(fields);
    }

    @Override
    public List setKey(java.lang.String key) {
      return (List) super.setKey(key);
    }

    @Override
    public List setOauthToken(java.lang.String oauthToken) {
      return (List) super.setOauthToken(oauthToken);
    }

    @Override
    public List setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (List) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public List setQuotaUser(java.lang.String quotaUser) {
      return (List) super.setQuotaUser(quotaUser);
    }

    @Override
    public List setUserIp(java.lang.String userIp) {
      return (List) super.setUserIp(userIp);
    }

    @Override
    public List set(String parameterName, Object value) {
      return (List) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "newcards".
   *
   * This request holds the parameters needed by the card server.  After setting any optional
   * parameters, call the {@link Newcards#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.caldevik_staging.card.model.NewCardsRequest}
   * @return the request
   */
  public Newcards newcards(com.appspot.caldevik_staging.card.model.NewCardsRequest content) throws IOException {
    Newcards result = new Newcards(content);
    initialize(result);
    return result;
  }

  public class Newcards extends CardRequest<com.appspot.caldevik_staging.card.model.NewCards> {

    /**
     * Case matters and differs from the Java method name. The call goes to "card/v1/newCards", not
     * "newcards".
     */
    private static final String REST_PATH = "newCards";

    /**
     * Create a request for the method "newcards".
     *
     * This request holds the parameters needed by the the card server.  After setting any optional
     * parameters, call the {@link Newcards#execute()} method to invoke the
     * remote operation. <p> {@link Card#initialize(AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.caldevik_staging.card.model.NewCardsRequest}
     */
    protected Newcards(com.appspot.caldevik_staging.card.model.NewCardsRequest content) {
      super(Card.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.card.model.NewCards.class);
    }

    @Override
    public Newcards setAlt(java.lang.String alt) {
      return (Newcards) super.setAlt(alt);
    }

    @Override
    public Newcards setFields(java.lang.String fields) {
      return (Newcards) super.setFields(fields);
    }

    @Override
    public Newcards setKey(java.lang.String key) {
      return (Newcards) super.setKey(key);
    }

    @Override
    public Newcards setOauthToken(java.lang.String oauthToken) {
      return (Newcards) super.setOauthToken(oauthToken);
    }

    @Override
    public Newcards setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Newcards) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Newcards setQuotaUser(java.lang.String quotaUser) {
      return (Newcards) super.setQuotaUser(quotaUser);
    }

    @Override
    public Newcards setUserIp(java.lang.String userIp) {
      return (Newcards) super.setUserIp(userIp);
    }

    @Override
    public Newcards set(String parameterName, Object value) {
      return (Newcards) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "render".
   *
   * This request holds the parameters needed by the card server.  After setting any optional
   * parameters, call the {@link Render#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.caldevik_staging.card.model.RenderRequest}
   * @return the request
   */
  public Render render(com.appspot.caldevik_staging.card.model.RenderRequest content) throws IOException {
    Render result = new Render(content);
    initialize(result);
    return result;
  }

  public class Render extends CardRequest<com.appspot.caldevik_staging.card.model.RenderResult> {

    /**
     * The server path differs from the method name. render() posts to "card/v1/cardRender".
     */
    private static final String REST_PATH = "cardRender";

    /**
     * Create a request for the method "render".
     *
     * This request holds the parameters needed by the the card server.  After setting any optional
     * parameters, call the {@link Render#execute()} method to invoke the
     * remote operation. <p> {@link Card#initialize(AbstractGoogleClientRequest)} must be called
     * to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.caldevik_staging.card.model.RenderRequest}
     */
    protected Render(com.appspot.caldevik_staging.card.model.RenderRequest content) {
      super(Card.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.card.model.RenderResult.class);
    }

    @Override
    public Render setAlt(java.lang.String alt) {
      return (Render) super.setAlt(alt);
    }

    @Override
    public Render setFields(java.lang.String fields) {
      return (Render) super.setFields(fields);
    }

    @Override
    public Render setKey(java.lang.String key) {
      return (Render) super.setKey(key);
    }

    @Override
    public Render setOauthToken(java.lang.String oauthToken) {
      return (Render) super.setOauthToken(oauthToken);
    }

    @Override
    public Render setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Render) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Render setQuotaUser(java.lang.String quotaUser) {
      return (Render) super.setQuotaUser(quotaUser);
    }

    @Override
    public Render setUserIp(java.lang.String userIp) {
      return (Render) super.setUserIp(userIp);
    }

    @Override
    public Render set(String parameterName, Object value) {
      return (Render) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "tree".
   *
   * This request holds the parameters needed by the card server.  After setting any optional
   * parameters, call the {@link Tree#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.caldevik_staging.card.model.CategoryTreeRequest}
   * @return the request
   */
  public Tree tree(com.appspot.caldevik_staging.card.model.CategoryTreeRequest content) throws IOException {
    Tree result = new Tree(content);
    initialize(result);
    return result;
  }

  public class Tree extends CardRequest<com.appspot.caldevik_staging.card.model.CategoryTree> {

    private static final String REST_PATH = "tree";

    /**
     * Create a request for the method "tree".
     *
     * This request holds the parameters needed by the the card server.  After setting any optional
     * parameters, call the {@link Tree#execute()} method to invoke the remote
     * operation. <p> {@link Card#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.caldevik_staging.card.model.CategoryTreeRequest}
     */
    protected Tree(com.appspot.caldevik_staging.card.model.CategoryTreeRequest content) {
      super(Card.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.card.model.CategoryTree.class);
    }

    @Override
    public Tree setAlt(java.lang.String alt) {
      return (Tree) super.setAlt(alt);
    }

    @Override
    public Tree setFields(java.lang.String fields) {
      return (Tree) super.setFields(fields);
    }

    @Override
    public Tree setKey(java.lang.String key) {
      return (Tree) super.setKey(key);
    }

    @Override
    public Tree setOauthToken(java.lang.String oauthToken) {
      return (Tree) super.setOauthToken(oauthToken);
    }

    @Override
    public Tree setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Tree) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Tree setQuotaUser(java.lang.String quotaUser) {
      return (Tree) super.setQuotaUser(quotaUser);
    }

    @Override
    public Tree setUserIp(java.lang.String userIp) {
      return (Tree) super.setUserIp(userIp);
    }

    @Override
    public Tree set(String parameterName, Object value) {
      return (Tree) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "update".
   *
   * This request holds the parameters needed by the card server.  After setting any optional
   * parameters, call the {@link Update#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.appspot.caldevik_staging.card.model.CardUpdateRequest}
   * @return the request
   */
  public Update update(com.appspot.caldevik_staging.card.model.CardUpdateRequest content) throws IOException {
    Update result = new Update(content);
    initialize(result);
    return result;
  }

  public class Update extends CardRequest<com.appspot.caldevik_staging.card.model.CardUpdate> {

    /**
     * The path is independent of the Java name. update() posts to "card/v1/cardupdate", all lower
     * case.
     */
    private static final String REST_PATH = "cardupdate";

    /**
     * Create a request for the method "update".
     *
     * This request holds the parameters needed by the the card server.  After setting any optional
     * parameters, call the {@link Update#execute()} method to invoke the remote
     * operation. <p> {@link Card#initialize(AbstractGoogleClientRequest)} must be called to
     * initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.caldevik_staging.card.model.CardUpdateRequest}
     */
    protected Update(com.appspot.caldevik_staging.card.model.CardUpdateRequest content) {
      super(Card.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.card.model.CardUpdate.class);
    }

    @Override
    public Update setAlt(java.lang.String alt) {
      return (Update) super.setAlt(alt);
    }

    @Override
    public Update setFields(java.lang.String fields) {
      return (Update) super.setFields(fields);
    }

    @Override
    public Update setKey(java.lang.String key) {
      return (Update) super.setKey(key);
    }

    @Override
    public Update setOauthToken(java.lang.String oauthToken) {
      return (Update) super.setOauthToken(oauthToken);
    }

    @Override
    public Update setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Update) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Update setQuotaUser(java.lang.String quotaUser) {
      return (Update) super.setQuotaUser(quotaUser);
    }

    @Override
    public Update setUserIp(java.lang.String userIp) {
      return (Update) super.setUserIp(userIp);
    }

    @Override
    public Update set(String parameterName, Object value) {
      return (Update) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link Card}.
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
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // The trailing false is the library's legacyDataWrapper flag. With it off, request and
      // response bodies go as plain JSON, not wrapped in a "data" member.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Card}. */
    @Override
    public Card build() {
      // Each call creates a new client from the builder's current settings.
      return new Card(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The service path is still appended to whatever root is set here.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
      // Null means no HTTP request initializer.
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
     * Switches pattern checks and required-parameter checks together.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link CardRequestInitializer}.
     */
    public Builder setCardRequestInitializer(
        CardRequestInitializer cardRequestInitializer) {
      // This stores into the same single slot as setGoogleClientRequestInitializer. Whichever of
      // the two is called last is the only initializer kept.
      return (Builder) super.setGoogleClientRequestInitializer(cardRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer, not only a CardRequestInitializer. It shares
      // the single slot with setCardRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
