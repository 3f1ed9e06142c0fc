/*
 * Client for the facebook endpoint service, built like the friends client: factory methods create
 * request objects, pass them through initialize, and return them for the caller to execute.
 * friends() returns a grouping object whose Taggable sends a GET to friends/taggable. opengraph
 * builds a POST whose values are all request fields rather than a body.
 */
package com.caldevik.facebook;

/**
 * Service definition for Facebook (v1).
 */
@SuppressWarnings("javadoc")
public class Facebook extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  public static final String DEFAULT_ROOT_URL = "https://caldevik-staging.appspot.com/_ah/api/";

  public static final String DEFAULT_SERVICE_PATH = "facebook/v1/";

  Facebook(Builder builder) {
    super(builder);
  }

  public Friends friends() {
    return new Friends();
  }

  public class Friends {

    public Taggable taggable(java.lang.String token) throws java.io.IOException {
      Taggable result = new Taggable(token);
      initialize(result);
      return result;
    }

    public class Taggable extends FacebookRequest<com.caldevik.facebook.model.TaggableFriendCollection> {

      private static final String REST_PATH = "friends/taggable";

      /**
       * Sent as a query parameter; the constructor throws a NullPointerException if it is null.
       */
      @com.google.api.client.util.Key
      private java.lang.String token;

      protected Taggable(java.lang.String token) {
        super(Facebook.this, "GET", REST_PATH, null, com.caldevik.facebook.model.TaggableFriendCollection.class);
        this.token = com.google.api.client.util.Preconditions.checkNotNull(token, "Required parameter token must be specified.");
      }
    }

  }

  /**
   * Arguments are stored without null checks, unlike Taggable's token; receiver and sendOn stay
   * unset unless their setters are called before execute.
   */
  public Opengraph opengraph(java.lang.String token, java.lang.String message, java.lang.String orderId, java.lang.String url) throws java.io.IOException {
    Opengraph result = new Opengraph(token, message, orderId, url);
    initialize(result);
    return result;
  }

  public class Opengraph extends FacebookRequest<com.caldevik.facebook.model.Result> {

    private static final String REST_PATH = "opengraph";

    @com.google.api.client.util.Key
    private java.lang.String token;

    @com.google.api.client.util.Key
    private java.lang.String message;

    @com.google.api.client.util.Key
    private java.lang.String orderId;

    @com.google.api.client.util.Key
    private java.lang.String url;

    @com.google.api.client.util.Key
    private java.lang.String receiver;

    @com.google.api.client.util.Key
    private java.lang.String sendOn;

    protected Opengraph(java.lang.String token, java.lang.String message, java.lang.String orderId, java.lang.String url) {
      // Content is null, so every value goes out as a query parameter from the @Key fields, not as
      // a JSON body.
      super(Facebook.this, "POST", REST_PATH, null, com.caldevik.facebook.model.Result.class);
      this.token = token;
      this.message = message;
      this.orderId = orderId;
      this.url = url;
    }

    /**
     * Optional; returns this so it chains with setSendOn before execute.
     */
    public Opengraph setReceiver(java.lang.String receiver) {
      this.receiver = receiver;
      return this;
    }

    public Opengraph setSendOn(java.lang.String sendOn) {
      this.sendOn = sendOn;
      return this;
    }

    /**
     * Overridden only to narrow the return type, so chained calls stay typed as Opengraph.
     */
    @Override
    public Opengraph set(String parameterName, Object value) {
      return (Opengraph) super.set(parameterName, value);
    }
  }

  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // Same defaults as the friends client, except for the facebook/v1/ service path.
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
    }

    @Override
    public Facebook build() {
      return new Facebook(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }
  }
}
