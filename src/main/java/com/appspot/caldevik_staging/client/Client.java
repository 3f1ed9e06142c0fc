package com.appspot.caldevik_staging.client;

import com.appspot.caldevik_staging.client.model.AddressRequest;
import com.appspot.caldevik_staging.client.model.AddressResponse;
import com.appspot.caldevik_staging.client.model.CallList;
import com.appspot.caldevik_staging.client.model.CancelRequest;
import com.appspot.caldevik_staging.client.model.CancelSubscription;
import com.appspot.caldevik_staging.client.model.CardList;
import com.appspot.caldevik_staging.client.model.CartPaymentRequest;
import com.appspot.caldevik_staging.client.model.CartUpdateRequest;
import com.appspot.caldevik_staging.client.model.ContactList;
import com.appspot.caldevik_staging.client.model.CreditCardListReqeust;
import com.appspot.caldevik_staging.client.model.CreditRequest;
import com.appspot.caldevik_staging.client.model.CustomFriendsList;
import com.appspot.caldevik_staging.client.model.DeliveryRequest;
import com.appspot.caldevik_staging.client.model.DeliveryResponse;
import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.appspot.caldevik_staging.client.model.EcardCompleteRequest;
import com.appspot.caldevik_staging.client.model.EcardRequest;
import com.appspot.caldevik_staging.client.model.GcsFileTaskExecution;
import com.appspot.caldevik_staging.client.model.GetPricing;
import com.appspot.caldevik_staging.client.model.InitiateRequest;
import com.appspot.caldevik_staging.client.model.OrderCreationRequest;
import com.appspot.caldevik_staging.client.model.OrderList;
import com.appspot.caldevik_staging.client.model.OrderListRequest;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.PaymentResponse;
import com.appspot.caldevik_staging.client.model.PaymentStatusRequest;
import com.appspot.caldevik_staging.client.model.PromoCodeRequest;
import com.appspot.caldevik_staging.client.model.Result;
import com.appspot.caldevik_staging.client.model.SMSList;
import com.appspot.caldevik_staging.client.model.SubscriptionRefundRequest;
import com.appspot.caldevik_staging.client.model.SubscriptionRefundResponse;
import com.appspot.caldevik_staging.client.model.SubscriptionStatus;
import com.appspot.caldevik_staging.client.model.SubscriptionTransactionCollection;
import com.appspot.caldevik_staging.client.model.UpdateReceiverRequest;
import com.appspot.caldevik_staging.client.model.VodafonePaymentRequest;
import com.appspot.caldevik_staging.client.model.VodafonePaymentResponse;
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
 * Service definition for Client (v1).
 *
 * <p>
 * This service uses {@link ClientRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class Client extends AbstractGoogleJsonClient {

  static {
    // Runs once, when the class is first loaded. Any 1.x library from 1.15 upward passes. A 2.x
    // library fails as well, because the major version must equal 1 exactly. The failure is an
    // IllegalStateException thrown from a static initializer, so it reaches the caller as
    // ExceptionInInitializerError, and no Client can be created in that process afterwards.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.22.0 of the client library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api.service.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "client/v1/";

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
  public Client(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  Client(Builder builder) {
    super(builder);
  }

  /**
   * Every factory method below calls this before returning a request. The parent applies the
   * client request initializer set on the Builder, if there is one. Any per-request setup added
   * here would therefore reach all requests, across every collection.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * An accessor for creating requests from the Address collection.
   *
   * @return the resource collection
   */
  public Address address() {
    // Each call returns a new collection object bound to this client. It holds no state of its
    // own, so nothing is gained by keeping it.
    return new Address();
  }

  /**
   * The "address" collection of methods.
   */
  public class Address {

    /**
     * Create a request for the method "address.delivery".
     *
     * This request holds the parameters needed by the client server.  After setting any optional
     * parameters, call the {@link Delivery#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.caldevik_staging.client.model.DeliveryRequest}
     * @return the request
     */
    public Delivery delivery(DeliveryRequest content) throws IOException {
      // The request is fully constructed before initialize runs, so the client request initializer
      // sees its final path, method and content. initialize also runs before the request is
      // returned, so any setter the caller uses afterwards overrides what the initializer set.
      // Every factory method in this client follows the same two steps in the same order.
      Delivery result = new Delivery(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "address/delivery" with a DeliveryRequest body. The reply is parsed as a
     * DeliveryResponse. content is not checked for null here.
     */
    public class Delivery extends ClientRequest<DeliveryResponse> {

      private static final String REST_PATH = "address/delivery";

      /**
       * Create a request for the method "address.delivery".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.DeliveryRequest}
       */
      protected Delivery(DeliveryRequest content) {
        // Client.this binds the request to the enclosing client, so it uses that client's
        // transport, JSON factory and base URL.
        super(Client.this, "POST", REST_PATH, content, DeliveryResponse.class);
      }

      /**
       * Each of these overrides only narrows the return type so that calls can be chained without
       * losing the Delivery type. The cast holds because the parent setter returns the same
       * request object.
       */
      @Override
      public Delivery setAlt(String alt) {
        return (Delivery) super.setAlt(alt);
      }

      @Override
      public Delivery setFields(String fields) {
        return (Delivery) super.setFields(fields);
      }

      @Override
      public Delivery setKey(String key) {
        return (Delivery) super.setKey(key);
      }

      @Override
      public Delivery setOauthToken(String oauthToken) {
        return (Delivery) super.setOauthToken(oauthToken);
      }

      @Override
      public Delivery setPrettyPrint(Boolean prettyPrint) {
        return (Delivery) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Delivery setQuotaUser(String quotaUser) {
        return (Delivery) super.setQuotaUser(quotaUser);
      }

      @Override
      public Delivery setUserIp(String userIp) {
        return (Delivery) super.setUserIp(userIp);
      }

      /**
       * Stores an extra parameter by name, next to the named ones. The override keeps chaining
       * typed, like the setters above.
       */
      @Override
      public Delivery set(String parameterName, Object value) {
        return (Delivery) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "address.get".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Get#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.AddressRequest}
     * @return the request
     */
    public Get get(AddressRequest content) throws IOException {
      Get result = new Get(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * Despite its name, this is a POST with an AddressRequest body, so it has no HEAD variant. The
     * reply is parsed as an AddressResponse.
     */
    public class Get extends ClientRequest<AddressResponse> {

      private static final String REST_PATH = "address/get";

      /**
       * Create a request for the method "address.get".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.AddressRequest}
       */
      protected Get(AddressRequest content) {
        super(Client.this, "POST", REST_PATH, content, AddressResponse.class);
      }

      @Override
      public Get setAlt(String alt) {
        return (Get) super.setAlt(alt);
      }

      @Override
      public Get setFields(String fields) {
        return (Get) super.setFields(fields);
      }

      @Override
      public Get setKey(String key) {
        return (Get) super.setKey(key);
      }

      @Override
      public Get setOauthToken(String oauthToken) {
        return (Get) super.setOauthToken(oauthToken);
      }

      @Override
      public Get setPrettyPrint(Boolean prettyPrint) {
        return (Get) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Get setQuotaUser(String quotaUser) {
        return (Get) super.setQuotaUser(quotaUser);
      }

      @Override
      public Get setUserIp(String userIp) {
        return (Get) super.setUserIp(userIp);
      }

      @Override
      public Get set(String parameterName, Object value) {
        return (Get) super.set(parameterName, value);
      }
    }

  }
  /**
   * An accessor for creating requests from the Admin collection.
   *
   * @return the resource collection
   */
  public Admin admin() {
    // Fresh, stateless collection object on each call.
    return new Admin();
  }

  /**
   * The "admin" collection of methods.
   */
  public class Admin {

    /**
     * Create a request for the method "admin.export".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Export#execute()} method to invoke the remote operation.
     *
     * @param entity Entity
     * @param ids IDs
     * @return the request
     */
    public Export export(java.lang.String entity, java.util.List<String> ids) throws IOException {
      Export result = new Export(entity, ids);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "admin.export" that carries its arguments as parameters only. The constructor fixes
     * entity and ids, and either can be replaced later through its setter.
     */
    public class Export extends ClientRequest<Void> {

      /**
       * Resolved against the base URL exactly as written, dot included. Editing it moves the
       * request to a different endpoint.
       */
      private static final String REST_PATH = "admin.export";

      /**
       * Create a request for the method "admin.export".
       *
       * @param entity Entity
       * @param ids IDs
       */
      protected Export(java.lang.String entity, java.util.List<String> ids) {
        // Sends no body. entity and ids are carried by the @Key fields below. With a Void response
        // type, execute() can only return null.
        super(Client.this, "POST", REST_PATH, null, Void.class);
        // Null is rejected only here. The setters accept null, and an empty or duplicate-filled
        // ids list passes unchanged.
        this.entity = Preconditions.checkNotNull(entity, "Required parameter entity must be specified.");
        this.ids = Preconditions.checkNotNull(ids, "Required parameter ids must be specified.");
      }

      @Override
      public Export setAlt(java.lang.String alt) {
        return (Export) super.setAlt(alt);
      }

      @Override
      public Export setFields(java.lang.String fields) {
        return (Export) super.setFields(fields);
      }

      @Override
      public Export setKey(java.lang.String key) {
        return (Export) super.setKey(key);
      }

      @Override
      public Export setOauthToken(java.lang.String oauthToken) {
        return (Export) super.setOauthToken(oauthToken);
      }

      @Override
      public Export setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (Export) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Export setQuotaUser(java.lang.String quotaUser) {
        return (Export) super.setQuotaUser(quotaUser);
      }

      @Override
      public Export setUserIp(java.lang.String userIp) {
        return (Export) super.setUserIp(userIp);
      }

      /** Entity */
      @Key
      private java.lang.String entity;

      /**Entity*/
      public java.lang.String getEntity() {
        return entity;
      }

      public Export setEntity(java.lang.String entity) {
        // Unlike the constructor, this accepts null.
        this.entity = entity;
        return this;
      }

      /** IDs */
      @Key
      private java.util.List<String> ids;

      /**
       *IDs
       */
      public java.util.List<String> getIds() {
        return ids;
      }

      public Export setIds(java.util.List<String> ids) {
        // Unlike the constructor, this accepts null and empty lists.
        this.ids = ids;
        return this;
      }

      @Override
      public Export set(String parameterName, Object value) {
        return (Export) super.set(parameterName, value);
      }
    }

  }
  /**
   * An accessor for creating requests from the Calendar collection.
   *
   * @return the resource collection
   */
  public Calendar calendar() {
    // Returns Client.Calendar, the collection, not the model type of the same name.
    return new Calendar();
  }

  /**
   * The "calendar" collection of methods.
   */
  public class Calendar {

    /**
     * Create a request for the method "calendar.insert".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Insert#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.Calendar}
     * @return the request
     */
    public Insert insert(com.appspot.caldevik_staging.client.model.Calendar content) throws IOException {
      // The model type is written with its full package because the enclosing collection class is
      // also named Calendar and would otherwise hide it.
      Insert result = new Insert(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST with the Calendar model as body. The reply is parsed as a GcsFileTaskExecution.
     */
    public class Insert extends ClientRequest<GcsFileTaskExecution> {

      /**
       * Taken literally against the base URL, dot included.
       */
      private static final String REST_PATH = "calendar.insert";

      /**
       * Create a request for the method "calendar.insert".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.Calendar}
       */
      protected Insert(com.appspot.caldevik_staging.client.model.Calendar content) {
        super(Client.this, "POST", REST_PATH, content, GcsFileTaskExecution.class);
      }

      @Override
      public Insert setAlt(String alt) {
        return (Insert) super.setAlt(alt);
      }

      @Override
      public Insert setFields(String fields) {
        return (Insert) super.setFields(fields);
      }

      @Override
      public Insert setKey(String key) {
        return (Insert) super.setKey(key);
      }

      @Override
      public Insert setOauthToken(String oauthToken) {
        return (Insert) super.setOauthToken(oauthToken);
      }

      @Override
      public Insert setPrettyPrint(Boolean prettyPrint) {
        return (Insert) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Insert setQuotaUser(String quotaUser) {
        return (Insert) super.setQuotaUser(quotaUser);
      }

      @Override
      public Insert setUserIp(String userIp) {
        return (Insert) super.setUserIp(userIp);
      }

      @Override
      public Insert set(String parameterName, Object value) {
        return (Insert) super.set(parameterName, value);
      }
    }

  }
  /**
   * An accessor for creating requests from the Cart collection.
   *
   * @return the resource collection
   */
  public Cart cart() {
    // Fresh, stateless collection object on each call.
    return new Cart();
  }

  /**
   * The "cart" collection of methods.
   */
  public class Cart {

    /**
     * Create a request for the method "cart.credits".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Credits#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.CreditRequest}
     * @return the request
     */
    public Credits credits(CreditRequest content) throws IOException {
      Credits result = new Credits(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "cart/credits" with a CreditRequest body. Credits, Promo and Update all reply with
     * an OrderResponse.
     */
    public class Credits extends ClientRequest<OrderResponse> {

      private static final String REST_PATH = "cart/credits";

      /**
       * Create a request for the method "cart.credits".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.CreditRequest}
       */
      protected Credits(CreditRequest content) {
        super(Client.this, "POST", REST_PATH, content, OrderResponse.class);
      }

      @Override
      public Credits setAlt(String alt) {
        return (Credits) super.setAlt(alt);
      }

      @Override
      public Credits setFields(String fields) {
        return (Credits) super.setFields(fields);
      }

      @Override
      public Credits setKey(String key) {
        return (Credits) super.setKey(key);
      }

      @Override
      public Credits setOauthToken(String oauthToken) {
        return (Credits) super.setOauthToken(oauthToken);
      }

      @Override
      public Credits setPrettyPrint(Boolean prettyPrint) {
        return (Credits) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Credits setQuotaUser(String quotaUser) {
        return (Credits) super.setQuotaUser(quotaUser);
      }

      @Override
      public Credits setUserIp(String userIp) {
        return (Credits) super.setUserIp(userIp);
      }

      @Override
      public Credits set(String parameterName, Object value) {
        return (Credits) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "cart.promo".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Promo#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.PromoCodeRequest}
     * @return the request
     */
    public Promo promo(PromoCodeRequest content) throws IOException {
      Promo result = new Promo(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "cart/promo" with a PromoCodeRequest body. The reply is an OrderResponse, like the
     * other cart requests.
     */
    public class Promo extends ClientRequest<OrderResponse> {

      private static final String REST_PATH = "cart/promo";

      /**
       * Create a request for the method "cart.promo".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.PromoCodeRequest}
       */
      protected Promo(PromoCodeRequest content) {
        super(Client.this, "POST", REST_PATH, content, OrderResponse.class);
      }

      @Override
      public Promo setAlt(String alt) {
        return (Promo) super.setAlt(alt);
      }

      @Override
      public Promo setFields(String fields) {
        return (Promo) super.setFields(fields);
      }

      @Override
      public Promo setKey(String key) {
        return (Promo) super.setKey(key);
      }

      @Override
      public Promo setOauthToken(String oauthToken) {
        return (Promo) super.setOauthToken(oauthToken);
      }

      @Override
      public Promo setPrettyPrint(Boolean prettyPrint) {
        return (Promo) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Promo setQuotaUser(String quotaUser) {
        return (Promo) super.setQuotaUser(quotaUser);
      }

      @Override
      public Promo setUserIp(String userIp) {
        return (Promo) super.setUserIp(userIp);
      }

      @Override
      public Promo set(String parameterName, Object value) {
        return (Promo) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "cart.update".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Update#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.CartUpdateRequest}
     * @return the request
     */
    public Update update(CartUpdateRequest content) throws IOException {
      Update result = new Update(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "cart/update" with a CartUpdateRequest body. The reply is an OrderResponse.
     */
    public class Update extends ClientRequest<OrderResponse> {

      private static final String REST_PATH = "cart/update";

      /**
       * Create a request for the method "cart.update".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.CartUpdateRequest}
       */
      protected Update(CartUpdateRequest content) {
        super(Client.this, "POST", REST_PATH, content, OrderResponse.class);
      }

      @Override
      public Update setAlt(String alt) {
        return (Update) super.setAlt(alt);
      }

      @Override
      public Update setFields(String fields) {
        return (Update) super.setFields(fields);
      }

      @Override
      public Update setKey(String key) {
        return (Update) super.setKey(key);
      }

      @Override
      public Update setOauthToken(String oauthToken) {
        return (Update) super.setOauthToken(oauthToken);
      }

      @Override
      public Update setPrettyPrint(Boolean prettyPrint) {
        return (Update) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Update setQuotaUser(String quotaUser) {
        return (Update) super.setQuotaUser(quotaUser);
      }

      @Override
      public Update setUserIp(String userIp) {
        return (Update) super.setUserIp(userIp);
      }

      @Override
      public Update set(String parameterName, Object value) {
        return (Update) super.set(parameterName, value);
      }
    }

  }
  /**
   * An accessor for creating requests from the Contacts collection.
   *
   * @return the resource collection
   */
  public Contacts contacts() {
    // Fresh, stateless collection object on each call.
    return new Contacts();
  }

  /**
   * The "contacts" collection of methods.
   */
  public class Contacts {

    /**
     * Send a call payload.
     *
     * Create a request for the method "contacts.calls".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Calls#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.caldevik_staging.client.model.CallList}
     * @return the request
     */
    public Calls calls(CallList content) throws IOException {
      Calls result = new Calls(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST with a CallList body. The reply is a generic Result.
     */
    public class Calls extends ClientRequest<Result> {

      /**
       * Taken literally, like every REST_PATH here. This one uses a dot, while its sibling Get
       * uses a slash.
       */
      private static final String REST_PATH = "contacts.calls";

      /**
       * Send a call payload.
       *
       * Create a request for the method "contacts.calls".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.CallList}
       */
      protected Calls(CallList content) {
        super(Client.this, "POST", REST_PATH, content, Result.class);
      }

      @Override
      public Calls setAlt(String alt) {
        return (Calls) super.setAlt(alt);
      }

      @Override
      public Calls setFields(String fields) {
        return (Calls) super.setFields(fields);
      }

      @Override
      public Calls setKey(String key) {
        return (Calls) super.setKey(key);
      }

      @Override
      public Calls setOauthToken(String oauthToken) {
        return (Calls) super.setOauthToken(oauthToken);
      }

      @Override
      public Calls setPrettyPrint(Boolean prettyPrint) {
        return (Calls) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Calls setQuotaUser(String quotaUser) {
        return (Calls) super.setQuotaUser(quotaUser);
      }

      @Override
      public Calls setUserIp(String userIp) {
        return (Calls) super.setUserIp(userIp);
      }

      @Override
      public Calls set(String parameterName, Object value) {
        return (Calls) super.set(parameterName, value);
      }
    }
    /**
     * Get friends list.
     *
     * Create a request for the method "contacts.get".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Get#execute()} method to invoke the remote operation.
     *
     * @return the request
     */
    public Get get() throws IOException {
      Get result = new Get();
      Client.this.initialize(result);
      return result;
    }

    /**
     * Although it fetches data, this request is a POST, so it has no HEAD variant. It takes no
     * arguments, and the reply is a CustomFriendsList.
     */
    public class Get extends ClientRequest<CustomFriendsList> {

      private static final String REST_PATH = "contacts/get";

      /**
       * Get friends list.
       *
       * Create a request for the method "contacts.get".
       */
      protected Get() {
        // Null content means the POST carries no body.
        super(Client.this, "POST", REST_PATH, null, CustomFriendsList.class);
      }

      @Override
      public Get setAlt(String alt) {
        return (Get) super.setAlt(alt);
      }

      @Override
      public Get setFields(String fields) {
        return (Get) super.setFields(fields);
      }

      @Override
      public Get setKey(String key) {
        return (Get) super.setKey(key);
      }

      @Override
      public Get setOauthToken(String oauthToken) {
        return (Get) super.setOauthToken(oauthToken);
      }

      @Override
      public Get setPrettyPrint(Boolean prettyPrint) {
        return (Get) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Get setQuotaUser(String quotaUser) {
        return (Get) super.setQuotaUser(quotaUser);
      }

      @Override
      public Get setUserIp(String userIp) {
        return (Get) super.setUserIp(userIp);
      }

      @Override
      public Get set(String parameterName, Object value) {
        return (Get) super.set(parameterName, value);
      }
    }
    /**
     * Insert friends.
     *
     * Create a request for the method "contacts.insert".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Insert#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.CustomFriendsList}
     * @return the request
     */
    public Insert insert(CustomFriendsList content) throws IOException {
      Insert result = new Insert(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * Takes a CustomFriendsList, the same type that Get returns, and replies with a Result.
     */
    public class Insert extends ClientRequest<Result> {

      private static final String REST_PATH = "contacts.insert";

      /**
       * Insert friends.
       *
       * Create a request for the method "contacts.insert".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.CustomFriendsList}
       */
      protected Insert(CustomFriendsList content) {
        super(Client.this, "POST", REST_PATH, content, Result.class);
      }

      @Override
      public Insert setAlt(String alt) {
        return (Insert) super.setAlt(alt);
      }

      @Override
      public Insert setFields(String fields) {
        return (Insert) super.setFields(fields);
      }

      @Override
      public Insert setKey(String key) {
        return (Insert) super.setKey(key);
      }

      @Override
      public Insert setOauthToken(String oauthToken) {
        return (Insert) super.setOauthToken(oauthToken);
      }

      @Override
      public Insert setPrettyPrint(Boolean prettyPrint) {
        return (Insert) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Insert setQuotaUser(String quotaUser) {
        return (Insert) super.setQuotaUser(quotaUser);
      }

      @Override
      public Insert setUserIp(String userIp) {
        return (Insert) super.setUserIp(userIp);
      }

      @Override
      public Insert set(String parameterName, Object value) {
        return (Insert) super.set(parameterName, value);
      }
    }
    /**
     * Save friends list.
     *
     * Create a request for the method "contacts.save".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Save#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.caldevik_staging.client.model.ContactList}
     * @return the request
     */
    public Save save(ContactList content) throws IOException {
      Save result = new Save(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "contacts/save" with a ContactList body. The reply is a GcsFileTaskExecution, like
     * Calendar.Insert.
     */
    public class Save extends ClientRequest<GcsFileTaskExecution> {

      private static final String REST_PATH = "contacts/save";

      /**
       * Save friends list.
       *
       * Create a request for the method "contacts.save".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.ContactList}
       */
      protected Save(ContactList content) {
        super(Client.this, "POST", REST_PATH, content, GcsFileTaskExecution.class);
      }

      @Override
      public Save setAlt(String alt) {
        return (Save) super.setAlt(alt);
      }

      @Override
      public Save setFields(String fields) {
        return (Save) super.setFields(fields);
      }

      @Override
      public Save setKey(String key) {
        return (Save) super.setKey(key);
      }

      @Override
      public Save setOauthToken(String oauthToken) {
        return (Save) super.setOauthToken(oauthToken);
      }

      @Override
      public Save setPrettyPrint(Boolean prettyPrint) {
        return (Save) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Save setQuotaUser(String quotaUser) {
        return (Save) super.setQuotaUser(quotaUser);
      }

      @Override
      public Save setUserIp(String userIp) {
        return (Save) super.setUserIp(userIp);
      }

      @Override
      public Save set(String parameterName, Object value) {
        return (Save) super.set(parameterName, value);
      }
    }
    /**
     * Send SMS.
     *
     * Create a request for the method "contacts.sms".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Sms#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.caldevik_staging.client.model.SMSList}
     * @return the request
     */
    public Sms sms(SMSList content) throws IOException {
      Sms result = new Sms(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * Inside Contacts, Sms names this request. The top-level Client.Sms collection is a different
     * class, reached through Client.sms().
     */
    public class Sms extends ClientRequest<Result> {

      private static final String REST_PATH = "contacts.sms";

      /**
       * Send SMS.
       *
       * Create a request for the method "contacts.sms".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.SMSList}
       */
      protected Sms(SMSList content) {
        super(Client.this, "POST", REST_PATH, content, Result.class);
      }

      @Override
      public Sms setAlt(String alt) {
        return (Sms) super.setAlt(alt);
      }

      @Override
      public Sms setFields(String fields) {
        return (Sms) super.setFields(fields);
      }

      @Override
      public Sms setKey(String key) {
        return (Sms) super.setKey(key);
      }

      @Override
      public Sms setOauthToken(String oauthToken) {
        return (Sms) super.setOauthToken(oauthToken);
      }

      @Override
      public Sms setPrettyPrint(Boolean prettyPrint) {
        return (Sms) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Sms setQuotaUser(String quotaUser) {
        return (Sms) super.setQuotaUser(quotaUser);
      }

      @Override
      public Sms setUserIp(String userIp) {
        return (Sms) super.setUserIp(userIp);
      }

      @Override
      public Sms set(String parameterName, Object value) {
        return (Sms) super.set(parameterName, value);
      }
    }
    /**
     * Create a request for the method "contacts.transfer".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Transfer#execute()} method to invoke the remote
     * operation.
     *
     * @param id ID
     * @return the request
     */
    public Transfer transfer(java.lang.String id) throws IOException {
      Transfer result = new Transfer(id);
      Client.this.initialize(result);
      return result;
    }

    /**
     * The only Contacts request sent as a GET. Its single argument, id, is required.
     */
    public class Transfer extends ClientRequest<Result> {

      private static final String REST_PATH = "contacts/transfer";

      /**
       * Create a request for the method "contacts.transfer".
       *
       * @param id ID
       */
      protected Transfer(java.lang.String id) {
        // A GET with no body. The id reaches the server only as the @Key parameter below.
        super(Client.this, "GET", REST_PATH, null, Result.class);
        // Null is rejected only in the constructor. setId later stores any value, null included.
        this.id = Preconditions.checkNotNull(id, "Required parameter id must be specified.");
      }

      /**
       * Widens the inherited protected method to public, so callers can issue a HEAD request with
       * the same path and query parameters. It returns the raw HttpResponse, and no Result is
       * parsed from it. Only the GET requests in this client expose it.
       */
      @Override
      public HttpResponse executeUsingHead() throws IOException {
        return super.executeUsingHead();
      }

      /**
       * Builds the HEAD request without sending it, so headers or the URL can be inspected or
       * adjusted before execution.
       */
      @Override
      public HttpRequest buildHttpRequestUsingHead() throws IOException {
        return super.buildHttpRequestUsingHead();
      }

      @Override
      public Transfer setAlt(java.lang.String alt) {
        return (Transfer) super.setAlt(alt);
      }

      @Override
      public Transfer setFields(java.lang.String fields) {
        return (Transfer) super.setFields(fields);
      }

      @Override
      public Transfer setKey(java.lang.String key) {
        return (Transfer) super.setKey(key);
      }

      @Override
      public Transfer setOauthToken(java.lang.String oauthToken) {
        return (Transfer) super.setOauthToken(oauthToken);
      }

      @Override
      public Transfer setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (Transfer) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Transfer setQuotaUser(java.lang.String quotaUser) {
        return (Transfer) super.setQuotaUser(quotaUser);
      }

      @Override
      public Transfer setUserIp(java.lang.String userIp) {
        return (Transfer) super.setUserIp(userIp);
      }

      /** ID */
      @Key
      private java.lang.String id;

      /**ID*/
      public java.lang.String getId() {
        return id;
      }

      public Transfer setId(java.lang.String id) {
        this.id = id;
        return this;
      }

      @Override
      public Transfer set(String parameterName, Object value) {
        return (Transfer) super.set(parameterName, value);
      }
    }

  }
  /**
   * An accessor for creating requests from the Ecards collection.
   *
   * @return the resource collection
   */
  public Ecards ecards() {
    // Fresh, stateless collection object on each call.
    return new Ecards();
  }

  /**
   * The "ecards" collection of methods.
   */
  public class Ecards {

    /**
     * Complete an ecard.
     *
     * Create a request for the method "ecards.complete".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Complete#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.EcardCompleteRequest}
     * @return the request
     */
    public Complete complete(EcardCompleteRequest content) throws IOException {
      Complete result = new Complete(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "ecards/complete" with an EcardCompleteRequest body. The reply is an ECardResponse.
     */
    public class Complete extends ClientRequest<ECardResponse> {

      private static final String REST_PATH = "ecards/complete";

      /**
       * Complete an ecard.
       *
       * Create a request for the method "ecards.complete".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.EcardCompleteRequest}
       */
      protected Complete(EcardCompleteRequest content) {
        super(Client.this, "POST", REST_PATH, content, ECardResponse.class);
      }

      @Override
      public Complete setAlt(String alt) {
        return (Complete) super.setAlt(alt);
      }

      @Override
      public Complete setFields(String fields) {
        return (Complete) super.setFields(fields);
      }

      @Override
      public Complete setKey(String key) {
        return (Complete) super.setKey(key);
      }

      @Override
      public Complete setOauthToken(String oauthToken) {
        return (Complete) super.setOauthToken(oauthToken);
      }

      @Override
      public Complete setPrettyPrint(Boolean prettyPrint) {
        return (Complete) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Complete setQuotaUser(String quotaUser) {
        return (Complete) super.setQuotaUser(quotaUser);
      }

      @Override
      public Complete setUserIp(String userIp) {
        return (Complete) super.setUserIp(userIp);
      }

      @Override
      public Complete set(String parameterName, Object value) {
        return (Complete) super.set(parameterName, value);
      }
    }
    /**
     * Create an ecard link.
     *
     * Create a request for the method "ecards.link".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Link#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.caldevik_staging.client.model.EcardRequest}
     * @return the request
     */
    public Link link(EcardRequest content) throws IOException {
      Link result = new Link(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST with an EcardRequest body. The reply is an ECardResponse.
     */
    public class Link extends ClientRequest<ECardResponse> {

      /**
       * The endpoint is "ecards/createlink", not "ecards/link". The path decides where the request
       * goes, not the method name.
       */
      private static final String REST_PATH = "ecards/createlink";

      /**
       * Create an ecard link.
       *
       * Create a request for the method "ecards.link".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.EcardRequest}
       */
      protected Link(EcardRequest content) {
        super(Client.this, "POST", REST_PATH, content, ECardResponse.class);
      }

      @Override
      public Link setAlt(String alt) {
        return (Link) super.setAlt(alt);
      }

      @Override
      public Link setFields(String fields) {
        return (Link) super.setFields(fields);
      }

      @Override
      public Link setKey(String key) {
        return (Link) super.setKey(key);
      }

      @Override
      public Link setOauthToken(String oauthToken) {
        return (Link) super.setOauthToken(oauthToken);
      }

      @Override
      public Link setPrettyPrint(Boolean prettyPrint) {
        return (Link) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Link setQuotaUser(String quotaUser) {
        return (Link) super.setQuotaUser(quotaUser);
      }

      @Override
      public Link setUserIp(String userIp) {
        return (Link) super.setUserIp(userIp);
      }

      @Override
      public Link set(String parameterName, Object value) {
        return (Link) super.set(parameterName, value);
      }
    }
    /**
     * Create an opengraph link.
     *
     * Create a request for the method "ecards.opengraph".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Opengraph#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.EcardCompleteRequest}
     * @return the request
     */
    public Opengraph opengraph(EcardCompleteRequest content) throws IOException {
      Opengraph result = new Opengraph(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * Takes the same EcardCompleteRequest type as Complete. Only the path "ecards/opengraph"
     * separates the two.
     */
    public class Opengraph extends ClientRequest<ECardResponse> {

      private static final String REST_PATH = "ecards/opengraph";

      /**
       * Create an opengraph link.
       *
       * Create a request for the method "ecards.opengraph".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.EcardCompleteRequest}
       */
      protected Opengraph(EcardCompleteRequest content) {
        super(Client.this, "POST", REST_PATH, content, ECardResponse.class);
      }

      @Override
      public Opengraph setAlt(String alt) {
        return (Opengraph) super.setAlt(alt);
      }

      @Override
      public Opengraph setFields(String fields) {
        return (Opengraph) super.setFields(fields);
      }

      @Override
      public Opengraph setKey(String key) {
        return (Opengraph) super.setKey(key);
      }

      @Override
      public Opengraph setOauthToken(String oauthToken) {
        return (Opengraph) super.setOauthToken(oauthToken);
      }

      @Override
      public Opengraph setPrettyPrint(Boolean prettyPrint) {
        return (Opengraph) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Opengraph setQuotaUser(String quotaUser) {
        return (Opengraph) super.setQuotaUser(quotaUser);
      }

      @Override
      public Opengraph setUserIp(String userIp) {
        return (Opengraph) super.setUserIp(userIp);
      }

      @Override
      public Opengraph set(String parameterName, Object value) {
        return (Opengraph) super.set(parameterName, value);
      }
    }

  }
  /**
   * An accessor for creating requests from the Order collection.
   *
   * @return the resource collection
   */
  public Order order() {
    // Fresh, stateless collection object on each call.
    return new Order();
  }

  /**
   * The "order" collection of methods.
   */
  public class Order {

    /**
     * Cancel an order.
     *
     * Create a request for the method "order.cancel".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Cancel#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.caldevik_staging.client.model.CancelRequest}
     * @return the request
     */
    public Cancel cancel(CancelRequest content) throws IOException {
      Cancel result = new Cancel(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST with a CancelRequest body. The reply is a generic Result. This class is distinct from
     * Subscription.Cancel.
     */
    public class Cancel extends ClientRequest<Result> {

      /**
       * The collection is called "order", but the path segment is "orders". Both spellings are as
       * the server route requires.
       */
      private static final String REST_PATH = "orders/cancel";

      /**
       * Cancel an order.
       *
       * Create a request for the method "order.cancel".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.CancelRequest}
       */
      protected Cancel(CancelRequest content) {
        super(Client.this, "POST", REST_PATH, content, Result.class);
      }

      @Override
      public Cancel setAlt(String alt) {
        return (Cancel) super.setAlt(alt);
      }

      @Override
      public Cancel setFields(String fields) {
        return (Cancel) super.setFields(fields);
      }

      @Override
      public Cancel setKey(String key) {
        return (Cancel) super.setKey(key);
      }

      @Override
      public Cancel setOauthToken(String oauthToken) {
        return (Cancel) super.setOauthToken(oauthToken);
      }

      @Override
      public Cancel setPrettyPrint(Boolean prettyPrint) {
        return (Cancel) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Cancel setQuotaUser(String quotaUser) {
        return (Cancel) super.setQuotaUser(quotaUser);
      }

      @Override
      public Cancel setUserIp(String userIp) {
        return (Cancel) super.setUserIp(userIp);
      }

      @Override
      public Cancel set(String parameterName, Object value) {
        return (Cancel) super.set(parameterName, value);
      }
    }
    /**
     * Create an order.
     *
     * Create a request for the method "order.create".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Create#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.OrderCreationRequest}
     * @return the request
     */
    public Create create(OrderCreationRequest content) throws IOException {
      Create result = new Create(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "orders/create" with an OrderCreationRequest body. The reply is an OrderResponse.
     */
    public class Create extends ClientRequest<OrderResponse> {

      private static final String REST_PATH = "orders/create";

      /**
       * Create an order.
       *
       * Create a request for the method "order.create".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.OrderCreationRequest}
       */
      protected Create(OrderCreationRequest content) {
        super(Client.this, "POST", REST_PATH, content, OrderResponse.class);
      }

      @Override
      public Create setAlt(String alt) {
        return (Create) super.setAlt(alt);
      }

      @Override
      public Create setFields(String fields) {
        return (Create) super.setFields(fields);
      }

      @Override
      public Create setKey(String key) {
        return (Create) super.setKey(key);
      }

      @Override
      public Create setOauthToken(String oauthToken) {
        return (Create) super.setOauthToken(oauthToken);
      }

      @Override
      public Create setPrettyPrint(Boolean prettyPrint) {
        return (Create) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Create setQuotaUser(String quotaUser) {
        return (Create) super.setQuotaUser(quotaUser);
      }

      @Override
      public Create setUserIp(String userIp) {
        return (Create) super.setUserIp(userIp);
      }

      @Override
      public Create set(String parameterName, Object value) {
        return (Create) super.set(parameterName, value);
      }
    }
    /**
     * List orders.
     *
     * Create a request for the method "order.list".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link List#execute()} method to invoke the remote operation.
     *
     * @param content the {@link com.appspot.caldevik_staging.client.model.OrderListRequest}
     * @return the request
     */
    public List list(OrderListRequest content) throws IOException {
      List result = new List(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * Inside Order, the simple name List refers to this request class. Any java.util.List used
     * anywhere within Order must be written with its full package name.
     */
    public class List extends ClientRequest<OrderList> {

      private static final String REST_PATH = "orders/list";

      /**
       * List orders.
       *
       * Create a request for the method "order.list".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.OrderListRequest}
       */
      protected List(OrderListRequest content) {
        super(Client.this, "POST", REST_PATH, content, OrderList.class);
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

      @Override
      public List set(String parameterName, Object value) {
        return (List) super.set(parameterName, value);
      }
    }
    /**
     * An accessor for creating requests from the Receiver collection.
     *
     * @return the resource collection
     */
    public Receiver receiver() {
      // Nested collection. Requests from it still initialize through the outer Client.
      return new Receiver();
    }

    /**
     * The "receiver" collection of methods.
     */
    public class Receiver {

      /**
       * Change an order's receiver details.
       *
       * Create a request for the method "receiver.change".
       *
       * This request holds the parameters needed by the client server.  After setting any
       * optional parameters, call the {@link Change#execute()} method to invoke the remote
       * operation.
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.UpdateReceiverRequest}
       * @return the request
       */
      public Change change(UpdateReceiverRequest content) throws IOException {
        Change result = new Change(content);
        Client.this.initialize(result);
        return result;
      }

      /**
       * POST with an UpdateReceiverRequest body. The reply is a generic Result.
       */
      public class Change extends ClientRequest<Result> {

        /**
         * The path sits under "orders", not under a receiver segment, even though this request
         * belongs to the nested Receiver collection.
         */
        private static final String REST_PATH = "orders/change";

        /**
         * Change an order's receiver details.
         *
         * Create a request for the method "receiver.change".
         *
         * @param content the {@link
         *     com.appspot.caldevik_staging.client.model.UpdateReceiverRequest}
         */
        protected Change(UpdateReceiverRequest content) {
          super(Client.this, "POST", REST_PATH, content, Result.class);
        }

        @Override
        public Change setAlt(String alt) {
          return (Change) super.setAlt(alt);
        }

        @Override
        public Change setFields(String fields) {
          return (Change) super.setFields(fields);
        }

        @Override
        public Change setKey(String key) {
          return (Change) super.setKey(key);
        }

        @Override
        public Change setOauthToken(String oauthToken) {
          return (Change) super.setOauthToken(oauthToken);
        }

        @Override
        public Change setPrettyPrint(Boolean prettyPrint) {
          return (Change) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Change setQuotaUser(String quotaUser) {
          return (Change) super.setQuotaUser(quotaUser);
        }

        @Override
        public Change setUserIp(String userIp) {
          return (Change) super.setUserIp(userIp);
        }

        @Override
        public Change set(String parameterName, Object value) {
          return (Change) super.set(parameterName, value);
        }
      }

    }

  }
  /**
   * An accessor for creating requests from the Payments collection.
   *
   * @return the resource collection
   */
  public Payments payments() {
    // Fresh, stateless collection object on each call.
    return new Payments();
  }

  /**
   * The "payments" collection of methods.
   */
  public class Payments {

    /**
     * Retrieve the user's credit cards.
     *
     * Create a request for the method "payments.cards".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Cards#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.CreditCardListReqeust}
     * @return the request
     */
    public Cards cards(CreditCardListReqeust content) throws IOException {
      Cards result = new Cards(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST to "payments/cards" with a CreditCardListReqeust body. The reply is a CardList.
     */
    public class Cards extends ClientRequest<CardList> {

      private static final String REST_PATH = "payments/cards";

      /**
       * Retrieve the user's credit cards.
       *
       * Create a request for the method "payments.cards".
       *
       * @param content the {@link com.appspot.caldevik_staging.client.model.CreditCardListReqeust}
       */
      protected Cards(CreditCardListReqeust content) {
        super(Client.this, "POST", REST_PATH, content, CardList.class);
      }

      @Override
      public Cards setAlt(String alt) {
        return (Cards) super.setAlt(alt);
      }

      @Override
      public Cards setFields(String fields) {
        return (Cards) super.setFields(fields);
      }

      @Override
      public Cards setKey(String key) {
        return (Cards) super.setKey(key);
      }

      @Override
      public Cards setOauthToken(String oauthToken) {
        return (Cards) super.setOauthToken(oauthToken);
      }

      @Override
      public Cards setPrettyPrint(Boolean prettyPrint) {
        return (Cards) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Cards setQuotaUser(String quotaUser) {
        return (Cards) super.setQuotaUser(quotaUser);
      }

      @Override
      public Cards setUserIp(String userIp) {
        return (Cards) super.setUserIp(userIp);
      }

      @Override
      public Cards set(String parameterName, Object value) {
        return (Cards) super.set(parameterName, value);
      }
    }
    /**
     * An accessor for creating requests from the Process collection.
     *
     * @return the resource collection
     */
    public Process process() {
      // Nested collection. Its requests are bound to the outer Client through Client.this.
      return new Process();
    }

    /**
     * The "process" collection of methods.
     */
    public class Process {

      /**
       * Create a cart payment.
       *
       * Create a request for the method "process.cart".
       *
       * This request holds the parameters needed by the client server.  After setting any
       * optional parameters, call the {@link Cart#execute()} method to invoke the remote operation.
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.CartPaymentRequest}
       * @return the request
       */
      public Cart cart(CartPaymentRequest content) throws IOException {
        Cart result = new Cart(content);
        Client.this.initialize(result);
        return result;
      }

      /**
       * Inside Process, the name Cart refers to this request class and hides the top-level
       * Client.Cart collection. Code here that needs the collection must qualify it.
       */
      public class Cart extends ClientRequest<PaymentResponse> {

        private static final String REST_PATH = "payments/cart";

        /**
         * Create a cart payment.
         *
         * Create a request for the method "process.cart".
         *
         * @param content the {@link com.appspot.caldevik_staging.client.model.CartPaymentRequest}
         */
        protected Cart(CartPaymentRequest content) {
          // POST to "payments/cart" with a CartPaymentRequest body. The reply is a
          // PaymentResponse.
          super(Client.this, "POST", REST_PATH, content, PaymentResponse.class);
        }

        @Override
        public Cart setAlt(String alt) {
          return (Cart) super.setAlt(alt);
        }

        @Override
        public Cart setFields(String fields) {
          return (Cart) super.setFields(fields);
        }

        @Override
        public Cart setKey(String key) {
          return (Cart) super.setKey(key);
        }

        @Override
        public Cart setOauthToken(String oauthToken) {
          return (Cart) super.setOauthToken(oauthToken);
        }

        @Override
        public Cart setPrettyPrint(Boolean prettyPrint) {
          return (Cart) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Cart setQuotaUser(String quotaUser) {
          return (Cart) super.setQuotaUser(quotaUser);
        }

        @Override
        public Cart setUserIp(String userIp) {
          return (Cart) super.setUserIp(userIp);
        }

        @Override
        public Cart set(String parameterName, Object value) {
          return (Cart) super.set(parameterName, value);
        }
      }
      /**
       * Confirm a payment.
       *
       * Create a request for the method "process.confirm".
       *
       * This request holds the parameters needed by the client server.  After setting any
       * optional parameters, call the {@link Confirm#execute()} method to invoke the remote
       * operation.
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.PaymentStatusRequest}
       * @return the request
       */
      public Confirm confirm(PaymentStatusRequest content) throws IOException {
        Confirm result = new Confirm(content);
        Client.this.initialize(result);
        return result;
      }

      /**
       * Confirm and Reject take the same PaymentStatusRequest type. Only REST_PATH tells them
       * apart, so exchanging the two paths would exchange the outcomes on the server.
       */
      public class Confirm extends ClientRequest<Result> {

        private static final String REST_PATH = "payments/confirm";

        /**
         * Confirm a payment.
         *
         * Create a request for the method "process.confirm".
         *
         * @param content the {@link com.appspot.caldevik_staging.client.model.PaymentStatusRequest}
         */
        protected Confirm(PaymentStatusRequest content) {
          super(Client.this, "POST", REST_PATH, content, Result.class);
        }

        @Override
        public Confirm setAlt(String alt) {
          return (Confirm) super.setAlt(alt);
        }

        @Override
        public Confirm setFields(String fields) {
          return (Confirm) super.setFields(fields);
        }

        @Override
        public Confirm setKey(String key) {
          return (Confirm) super.setKey(key);
        }

        @Override
        public Confirm setOauthToken(String oauthToken) {
          return (Confirm) super.setOauthToken(oauthToken);
        }

        @Override
        public Confirm setPrettyPrint(Boolean prettyPrint) {
          return (Confirm) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Confirm setQuotaUser(String quotaUser) {
          return (Confirm) super.setQuotaUser(quotaUser);
        }

        @Override
        public Confirm setUserIp(String userIp) {
          return (Confirm) super.setUserIp(userIp);
        }

        @Override
        public Confirm set(String parameterName, Object value) {
          return (Confirm) super.set(parameterName, value);
        }
      }
      /**
       * Reject a payment.
       *
       * Create a request for the method "process.reject".
       *
       * This request holds the parameters needed by the client server.  After setting any
       * optional parameters, call the {@link Reject#execute()} method to invoke the remote
       * operation.
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.PaymentStatusRequest}
       * @return the request
       */
      public Reject reject(PaymentStatusRequest content) throws IOException {
        Reject result = new Reject(content);
        Client.this.initialize(result);
        return result;
      }

      /**
       * Same input type as Confirm. The path "payments/reject" alone selects rejection.
       */
      public class Reject extends ClientRequest<Result> {

        private static final String REST_PATH = "payments/reject";

        /**
         * Reject a payment.
         *
         * Create a request for the method "process.reject".
         *
         * @param content the {@link com.appspot.caldevik_staging.client.model.PaymentStatusRequest}
         */
        protected Reject(PaymentStatusRequest content) {
          super(Client.this, "POST", REST_PATH, content, Result.class);
        }

        @Override
        public Reject setAlt(String alt) {
          return (Reject) super.setAlt(alt);
        }

        @Override
        public Reject setFields(String fields) {
          return (Reject) super.setFields(fields);
        }

        @Override
        public Reject setKey(String key) {
          return (Reject) super.setKey(key);
        }

        @Override
        public Reject setOauthToken(String oauthToken) {
          return (Reject) super.setOauthToken(oauthToken);
        }

        @Override
        public Reject setPrettyPrint(Boolean prettyPrint) {
          return (Reject) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Reject setQuotaUser(String quotaUser) {
          return (Reject) super.setQuotaUser(quotaUser);
        }

        @Override
        public Reject setUserIp(String userIp) {
          return (Reject) super.setUserIp(userIp);
        }

        @Override
        public Reject set(String parameterName, Object value) {
          return (Reject) super.set(parameterName, value);
        }
      }
      /**
       * Create a Vodafone payment.
       *
       * Create a request for the method "process.vodafone".
       *
       * This request holds the parameters needed by the client server.  After setting any
       * optional parameters, call the {@link Vodafone#execute()} method to invoke the remote
       * operation.
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.VodafonePaymentRequest}
       * @return the request
       */
      public Vodafone vodafone(VodafonePaymentRequest content) throws IOException {
        Vodafone result = new Vodafone(content);
        Client.this.initialize(result);
        return result;
      }

      /**
       * POST to "payments/" plus the lower-cased class name, carrying the matching payment request
       * model. The reply is parsed into the matching payment response model.
       */
      public class Vodafone extends ClientRequest<VodafonePaymentResponse> {

        private static final String REST_PATH = "payments/vodafone";

        /**
         * Create a Vodafone payment.
         *
         * Create a request for the method "process.vodafone".
         *
         * @param content the {@link
         *     com.appspot.caldevik_staging.client.model.VodafonePaymentRequest}
         */
        protected Vodafone(VodafonePaymentRequest content) {
          super(Client.this, "POST", REST_PATH, content, VodafonePaymentResponse.class);
        }

        @Override
        public Vodafone setAlt(String alt) {
          return (Vodafone) super.setAlt(alt);
        }

        @Override
        public Vodafone setFields(String fields) {
          return (Vodafone) super.setFields(fields);
        }

        @Override
        public Vodafone setKey(String key) {
          return (Vodafone) super.setKey(key);
        }

        @Override
        public Vodafone setOauthToken(String oauthToken) {
          return (Vodafone) super.setOauthToken(oauthToken);
        }

        @Override
        public Vodafone setPrettyPrint(Boolean prettyPrint) {
          return (Vodafone) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Vodafone setQuotaUser(String quotaUser) {
          return (Vodafone) super.setQuotaUser(quotaUser);
        }

        @Override
        public Vodafone setUserIp(String userIp) {
          return (Vodafone) super.setUserIp(userIp);
        }

        @Override
        public Vodafone set(String parameterName, Object value) {
          return (Vodafone) super.set(parameterName, value);
        }
      }

    }

  }
  /**
   * An accessor for creating requests from the Sms collection.
   *
   * @return the resource collection
   */
  public Sms sms() {
    // Returns Client.Sms, the collection, not the Contacts.Sms request.
    return new Sms();
  }

  /**
   * The "sms" collection of methods.
   */
  public class Sms {

    /**
     * Link a phone number.
     *
     * Create a request for the method "sms.link".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Link#execute()} method to invoke the remote operation.
     *
     * @param countryCode Country code
     * @param number Phone number to link to
     * @return the request
     */
    public Link link(java.lang.String countryCode, java.lang.String number) throws IOException {
      Link result = new Link(countryCode, number);
      Client.this.initialize(result);
      return result;
    }

    public class Link extends ClientRequest<Void> {

      private static final String REST_PATH = "sms.link";

      /**
       * Link a phone number.
       *
       * Create a request for the method "sms.link".
       *
       * @param countryCode Country code
       * @param number Phone number to link to
       */
      protected Link(java.lang.String countryCode, java.lang.String number) {
        super(Client.this, "POST", REST_PATH, null, Void.class);
        // Only the constructor rejects null, with a NullPointerException carrying this message.
        // setCountryCode and setNumber store null without complaint, and an empty string passes
        // the check here.
        this.countryCode = Preconditions.checkNotNull(countryCode, "Required parameter countryCode must be specified.");
        this.number = Preconditions.checkNotNull(number, "Required parameter number must be specified.");
      }

      @Override
      public Link setAlt(java.lang.String alt) {
        return (Link) super.setAlt(alt);
      }

      @Override
      public Link setFields(java.lang.String fields) {
        return (Link) super.setFields(fields);
      }

      @Override
      public Link setKey(java.lang.String key) {
        return (Link) super.setKey(key);
      }

      @Override
      public Link setOauthToken(java.lang.String oauthToken) {
        return (Link) super.setOauthToken(oauthToken);
      }

      @Override
      public Link setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (Link) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Link setQuotaUser(java.lang.String quotaUser) {
        return (Link) super.setQuotaUser(quotaUser);
      }

      @Override
      public Link setUserIp(java.lang.String userIp) {
        return (Link) super.setUserIp(userIp);
      }

      /** Country code */
      @Key
      private java.lang.String countryCode;

      /**Country code*/
      public java.lang.String getCountryCode() {
        return countryCode;
      }

      public Link setCountryCode(java.lang.String countryCode) {
        this.countryCode = countryCode;
        return this;
      }

      /** Phone number to link to */
      @Key
      private java.lang.String number;

      /**Phone number to link to*/
      public java.lang.String getNumber() {
        return number;
      }

      public Link setNumber(java.lang.String number) {
        this.number = number;
        return this;
      }

      @Override
      public Link set(String parameterName, Object value) {
        return (Link) super.set(parameterName, value);
      }
    }

  }
  /**
   * An accessor for creating requests from the Subscription collection.
   *
   * @return the resource collection
   */
  public Subscription subscription() {
    // Fresh, stateless collection object on each call.
    return new Subscription();
  }

  /**
   * The "subscription" collection of methods.
   */
  public class Subscription {

    /**
     * Cancels the user's subscription.
     *
     * Create a request for the method "subscription.cancel".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Cancel#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.CancelSubscription}
     * @return the request
     */
    public Cancel cancel(CancelSubscription content) throws IOException {
      Cancel result = new Cancel(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST with a CancelSubscription body. The reply is a generic Result. This class is distinct
     * from Order.Cancel.
     */
    public class Cancel extends ClientRequest<Result> {

      private static final String REST_PATH = "subscription.cancel";

      /**
       * Cancels the user's subscription.
       *
       * Create a request for the method "subscription.cancel".
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.CancelSubscription}
       */
      protected Cancel(CancelSubscription content) {
        super(Client.this, "POST", REST_PATH, content, Result.class);
      }

      @Override
      public Cancel setAlt(String alt) {
        return (Cancel) super.setAlt(alt);
      }

      @Override
      public Cancel setFields(String fields) {
        return (Cancel) super.setFields(fields);
      }

      @Override
      public Cancel setKey(String key) {
        return (Cancel) super.setKey(key);
      }

      @Override
      public Cancel setOauthToken(String oauthToken) {
        return (Cancel) super.setOauthToken(oauthToken);
      }

      @Override
      public Cancel setPrettyPrint(Boolean prettyPrint) {
        return (Cancel) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Cancel setQuotaUser(String quotaUser) {
        return (Cancel) super.setQuotaUser(quotaUser);
      }

      @Override
      public Cancel setUserIp(String userIp) {
        return (Cancel) super.setUserIp(userIp);
      }

      @Override
      public Cancel set(String parameterName, Object value) {
        return (Cancel) super.set(parameterName, value);
      }
    }
    /**
     * Initiates a subscription request.
     *
     * Create a request for the method "subscription.initiate".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Initiate#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.InitiateRequest}
     * @return the request
     */
    public Initiate initiate(InitiateRequest content) throws IOException {
      Initiate result = new Initiate(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST with an InitiateRequest body. The reply is a generic Result.
     */
    public class Initiate extends ClientRequest<Result> {

      private static final String REST_PATH = "subscription.initiate";

      /**
       * Initiates a subscription request.
       *
       * Create a request for the method "subscription.initiate".
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.InitiateRequest}
       */
      protected Initiate(InitiateRequest content) {
        super(Client.this, "POST", REST_PATH, content, Result.class);
      }

      @Override
      public Initiate setAlt(String alt) {
        return (Initiate) super.setAlt(alt);
      }

      @Override
      public Initiate setFields(String fields) {
        return (Initiate) super.setFields(fields);
      }

      @Override
      public Initiate setKey(String key) {
        return (Initiate) super.setKey(key);
      }

      @Override
      public Initiate setOauthToken(String oauthToken) {
        return (Initiate) super.setOauthToken(oauthToken);
      }

      @Override
      public Initiate setPrettyPrint(Boolean prettyPrint) {
        return (Initiate) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Initiate setQuotaUser(String quotaUser) {
        return (Initiate) super.setQuotaUser(quotaUser);
      }

      @Override
      public Initiate setUserIp(String userIp) {
        return (Initiate) super.setUserIp(userIp);
      }

      @Override
      public Initiate set(String parameterName, Object value) {
        return (Initiate) super.set(parameterName, value);
      }
    }
    /**
     * Retrieves the user's subscription status.
     *
     * Create a request for the method "subscription.getStatus".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link GetStatus#execute()} method to invoke the remote
     * operation.
     *
     * @param userId User ID
     * @return the request
     */
    public GetStatus getStatus(java.lang.Long userId) throws IOException {
      GetStatus result = new GetStatus(userId);
      Client.this.initialize(result);
      return result;
    }

    /**
     * A GET request, so the HEAD variants below are exposed. The reply is a SubscriptionStatus.
     */
    public class GetStatus extends ClientRequest<SubscriptionStatus> {

      private static final String REST_PATH = "subscription.getStatus";

      /**
       * Retrieves the user's subscription status.
       *
       * Create a request for the method "subscription.getStatus".
       *
       * @param userId User ID
       */
      protected GetStatus(java.lang.Long userId) {
        // A GET with no body. userId is required, and msisdn is optional. Both are sent as @Key
        // parameters.
        super(Client.this, "GET", REST_PATH, null, SubscriptionStatus.class);
        // userId is a boxed Long so that null is possible, and this check turns null into a
        // NullPointerException. Zero or negative ids pass, since only null is checked.
        this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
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
      public GetStatus setAlt(java.lang.String alt) {
        return (GetStatus) super.setAlt(alt);
      }

      @Override
      public GetStatus setFields(java.lang.String fields) {
        return (GetStatus) super.setFields(fields);
      }

      @Override
      public GetStatus setKey(java.lang.String key) {
        return (GetStatus) super.setKey(key);
      }

      @Override
      public GetStatus setOauthToken(java.lang.String oauthToken) {
        return (GetStatus) super.setOauthToken(oauthToken);
      }

      @Override
      public GetStatus setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (GetStatus) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public GetStatus setQuotaUser(java.lang.String quotaUser) {
        return (GetStatus) super.setQuotaUser(quotaUser);
      }

      @Override
      public GetStatus setUserIp(java.lang.String userIp) {
        return (GetStatus) super.setUserIp(userIp);
      }

      /** User ID */
      @Key
      private java.lang.Long userId;

      /**User ID*/
      public java.lang.Long getUserId() {
        return userId;
      }

      public GetStatus setUserId(java.lang.Long userId) {
        this.userId = userId;
        return this;
      }

      /** Phone number to check. */
      @Key
      private java.lang.String msisdn;

      /**Phone number to check.*/
      public java.lang.String getMsisdn() {
        return msisdn;
      }

      /**
       * Optional. The field stays null unless this setter is called, and the constructor never
       * sets it.
       */
      public GetStatus setMsisdn(java.lang.String msisdn) {
        this.msisdn = msisdn;
        return this;
      }

      @Override
      public GetStatus set(String parameterName, Object value) {
        return (GetStatus) super.set(parameterName, value);
      }
    }
    /**
     * Lists subscription transactions.
     *
     * Create a request for the method "subscription.listTransactions".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link ListTransactions#execute()} method to invoke the remote
     * operation.
     *
     * @param userId User ID
     * @return the request
     */
    public ListTransactions listTransactions(java.lang.Long userId) throws IOException {
      ListTransactions result = new ListTransactions(userId);
      Client.this.initialize(result);
      return result;
    }

    /**
     * A GET request. The reply is a SubscriptionTransactionCollection.
     */
    public class ListTransactions extends ClientRequest<SubscriptionTransactionCollection> {

      private static final String REST_PATH = "subscription.listTransactions";

      /**
       * Lists subscription transactions.
       *
       * Create a request for the method "subscription.listTransactions".
       *
       * @param userId User ID
       */
      protected ListTransactions(java.lang.Long userId) {
        // Same shape as GetStatus: a required userId and an optional msisdn, both as parameters on
        // a GET with no body.
        super(Client.this, "GET", REST_PATH, null, SubscriptionTransactionCollection.class);
        // Same rule as in GetStatus: only null is refused, and only at construction.
        this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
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
      public ListTransactions setAlt(java.lang.String alt) {
        return (ListTransactions) super.setAlt(alt);
      }

      @Override
      public ListTransactions setFields(java.lang.String fields) {
        return (ListTransactions) super.setFields(fields);
      }

      @Override
      public ListTransactions setKey(java.lang.String key) {
        return (ListTransactions) super.setKey(key);
      }

      @Override
      public ListTransactions setOauthToken(java.lang.String oauthToken) {
        return (ListTransactions) super.setOauthToken(oauthToken);
      }

      @Override
      public ListTransactions setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (ListTransactions) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public ListTransactions setQuotaUser(java.lang.String quotaUser) {
        return (ListTransactions) super.setQuotaUser(quotaUser);
      }

      @Override
      public ListTransactions setUserIp(java.lang.String userIp) {
        return (ListTransactions) super.setUserIp(userIp);
      }

      /** User ID */
      @Key
      private java.lang.Long userId;

      /**User ID*/
      public java.lang.Long getUserId() {
        return userId;
      }

      public ListTransactions setUserId(java.lang.Long userId) {
        this.userId = userId;
        return this;
      }

      /** Phone number to match. */
      @Key
      private java.lang.String msisdn;

      /**Phone number to match.*/
      public java.lang.String getMsisdn() {
        return msisdn;
      }

      /**
       * Optional filter. It stays null unless set here.
       */
      public ListTransactions setMsisdn(java.lang.String msisdn) {
        this.msisdn = msisdn;
        return this;
      }

      @Override
      public ListTransactions set(String parameterName, Object value) {
        return (ListTransactions) super.set(parameterName, value);
      }
    }
    /**
     * Retrieves the subscription price.
     *
     * Create a request for the method "subscription.pricing".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Pricing#execute()} method to invoke the remote operation.
     *
     * @return the request
     */
    public Pricing pricing() throws IOException {
      Pricing result = new Pricing();
      Client.this.initialize(result);
      return result;
    }

    /**
     * A GET with no body and no parameters. The reply is a GetPricing.
     */
    public class Pricing extends ClientRequest<GetPricing> {

      private static final String REST_PATH = "subscription/pricing";

      /**
       * Retrieves the subscription price.
       *
       * Create a request for the method "subscription.pricing".
       */
      protected Pricing() {
        super(Client.this, "GET", REST_PATH, null, GetPricing.class);
      }

      /**
       * Exposes HEAD for this GET, as the other GET requests do.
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
      public Pricing setAlt(java.lang.String alt) {
        return (Pricing) super.setAlt(alt);
      }

      @Override
      public Pricing setFields(java.lang.String fields) {
        return (Pricing) super.setFields(fields);
      }

      @Override
      public Pricing setKey(java.lang.String key) {
        return (Pricing) super.setKey(key);
      }

      @Override
      public Pricing setOauthToken(java.lang.String oauthToken) {
        return (Pricing) super.setOauthToken(oauthToken);
      }

      @Override
      public Pricing setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (Pricing) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Pricing setQuotaUser(java.lang.String quotaUser) {
        return (Pricing) super.setQuotaUser(quotaUser);
      }

      @Override
      public Pricing setUserIp(java.lang.String userIp) {
        return (Pricing) super.setUserIp(userIp);
      }

      @Override
      public Pricing set(String parameterName, Object value) {
        return (Pricing) super.set(parameterName, value);
      }
    }
    /**
     * Request a subscription refund.
     *
     * Create a request for the method "subscription.refund".
     *
     * This request holds the parameters needed by the client server.  After setting any
     * optional parameters, call the {@link Refund#execute()} method to invoke the remote operation.
     *
     * @param content the {@link
     *     com.appspot.caldevik_staging.client.model.SubscriptionRefundRequest}
     * @return the request
     */
    public Refund refund(SubscriptionRefundRequest content) throws IOException {
      Refund result = new Refund(content);
      Client.this.initialize(result);
      return result;
    }

    /**
     * POST with a SubscriptionRefundRequest body. The reply is a SubscriptionRefundResponse.
     */
    public class Refund extends ClientRequest<SubscriptionRefundResponse> {

      private static final String REST_PATH = "subscription.refund";

      /**
       * Request a subscription refund.
       *
       * Create a request for the method "subscription.refund".
       *
       * @param content the {@link
       *     com.appspot.caldevik_staging.client.model.SubscriptionRefundRequest}
       */
      protected Refund(SubscriptionRefundRequest content) {
        super(Client.this, "POST", REST_PATH, content, SubscriptionRefundResponse.class);
      }

      @Override
      public Refund setAlt(String alt) {
        return (Refund) super.setAlt(alt);
      }

      @Override
      public Refund setFields(String fields) {
        return (Refund) super.setFields(fields);
      }

      @Override
      public Refund setKey(String key) {
        return (Refund) super.setKey(key);
      }

      @Override
      public Refund setOauthToken(String oauthToken) {
        return (Refund) super.setOauthToken(oauthToken);
      }

      @Override
      public Refund setPrettyPrint(Boolean prettyPrint) {
        return (Refund) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public Refund setQuotaUser(String quotaUser) {
        return (Refund) super.setQuotaUser(quotaUser);
      }

      @Override
      public Refund setUserIp(String userIp) {
        return (Refund) super.setUserIp(userIp);
      }

      @Override
      public Refund set(String parameterName, Object value) {
        return (Refund) super.set(parameterName, value);
      }
    }

  }

  /**
   * Builder for {@link Client}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // Root URL and service path are passed separately, and the library joins them. With the
      // defaults, REST_PATH "address/delivery" resolves to DEFAULT_ROOT_URL followed by
      // "client/v1/address/delivery". DEFAULT_BASE_URL is a plain concatenation with no
      // normalizing, so both constants must keep their trailing slash for it to match this join.
      // The final false turns off the legacy data wrapper, so JSON bodies are written and read as
      // they are, not under an enclosing "data" key.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link Client}. */
    @Override
    public Client build() {
      // Each call creates a new Client from the builder's current settings. One builder can
      // therefore produce several clients.
      return new Client(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // The library adds a trailing slash if it is missing, so the join with the service path
      // still works.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      // The library normalizes this to end with a slash and not to start with one.
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
      // May be null for none. It applies to the underlying HTTP requests, not to the client
      // request initializer.
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      // Carried by the library on outgoing requests. It is unset by default.
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      // Turns off pattern validation of parameters in the library. The constructors' null checks
      // are not affected.
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      // Affects only the parameter checks the library performs itself. The
      // Preconditions.checkNotNull calls in the request constructors are plain calls and still
      // throw.
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      // Turns off both the pattern and the required-parameter checks at once, with the same limit:
      // the constructor null checks still apply.
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link ClientRequestInitializer}.
     */
    public Builder setClientRequestInitializer(
        ClientRequestInitializer clientRequestInitializer) {
      // Writes the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins. The narrower parameter type only limits what can be passed through this
      // setter.
      return (Builder) super.setGoogleClientRequestInitializer(clientRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      // The broader form of setClientRequestInitializer. Both write the same slot.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
