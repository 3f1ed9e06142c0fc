/*
 * Client for the friends endpoint service. Each factory method builds a request object, runs
 * initialize on it so any request initializer set on the Builder can adjust it, and returns it
 * unsent until the caller invokes execute. Request classes are inner classes bound to this client
 * through Friends.this, and each REST_PATH is resolved against the root URL plus the service path.
 * Custom only groups the custom/ operations.
 */
package com.appspot.caldevik_staging.friends;

import com.appspot.caldevik_staging.friends.model.AddCustomFriend;
import com.appspot.caldevik_staging.friends.model.EditCustomFriend;
import com.appspot.caldevik_staging.friends.model.FriendsEnhanced;

/**
 * Service definition for Friends (v1).
 */
@SuppressWarnings("javadoc")
public class Friends extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  public static final String DEFAULT_ROOT_URL = "https://caldevik-staging.appspot.com/_ah/api/";

  /**
   * Appended to the root URL, so a REST_PATH of "list" resolves to friends/v1/list under it.
   */
  public static final String DEFAULT_SERVICE_PATH = "friends/v1/";

  /**
   * Package-private, so instances come only from Builder.build.
   */
  Friends(Builder builder) {
    super(builder);
  }

  /**
   * Sends content as the JSON body of a POST and parses the reply into FriendsList.
   */
  public List list(FriendsEnhanced content) throws java.io.IOException {
    List result = new List(content);
    initialize(result);
    return result;
  }

  public class List extends FriendsRequest<com.appspot.caldevik_staging.friends.model.FriendsList> {

    private static final String REST_PATH = "list";

    protected List(FriendsEnhanced content) {
      super(Friends.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.friends.model.FriendsList.class);
    }
  }

  public GetAvailableFriends getAvailableFriends() throws java.io.IOException {
    GetAvailableFriends result = new GetAvailableFriends();
    initialize(result);
    return result;
  }

  public class GetAvailableFriends extends FriendsRequest<com.appspot.caldevik_staging.friends.model.FriendV2Collection> {

    private static final String REST_PATH = "getAvailableFriends";

    protected GetAvailableFriends() {
      // Content is null because this GET carries no body.
      super(Friends.this, "GET", REST_PATH, null, com.appspot.caldevik_staging.friends.model.FriendV2Collection.class);
    }
  }

  /**
   * Returns a fresh grouping object on each call; it holds no fields, so nothing is shared between
   * calls.
   */
  public Custom custom() {
    return new Custom();
  }

  public class Custom {

    public Add add(AddCustomFriend content) throws java.io.IOException {
      Add result = new Add(content);
      initialize(result);
      return result;
    }

    public class Add extends FriendsRequest<com.appspot.caldevik_staging.friends.model.CustomFriend> {

      private static final String REST_PATH = "custom/add";

      protected Add(AddCustomFriend content) {
        super(Friends.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.friends.model.CustomFriend.class);
      }
    }

    public Edit edit(EditCustomFriend content) throws java.io.IOException {
      Edit result = new Edit(content);
      initialize(result);
      return result;
    }

    public class Edit extends FriendsRequest<com.appspot.caldevik_staging.friends.model.CustomFriend> {

      private static final String REST_PATH = "custom/edit";

      protected Edit(EditCustomFriend content) {
        super(Friends.this, "POST", REST_PATH, content, com.appspot.caldevik_staging.friends.model.CustomFriend.class);
      }
    }

    public Delete delete(java.lang.Long userId, java.lang.Long friendId) throws java.io.IOException {
      Delete result = new Delete(userId, friendId);
      initialize(result);
      return result;
    }

    public class Delete extends FriendsRequest<Void> {

      private static final String REST_PATH = "custom/delete";

      @com.google.api.client.util.Key
      private java.lang.Long userId;

      @com.google.api.client.util.Key
      private java.lang.Long friendId;

      protected Delete(java.lang.Long userId, java.lang.Long friendId) {
        super(Friends.this, "POST", REST_PATH, null, Void.class);
        // Throws a NullPointerException during construction, before initialize runs, if either id
        // is null.
        this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
        this.friendId = com.google.api.client.util.Preconditions.checkNotNull(friendId, "Required parameter friendId must be specified.");
      }
    }

  }

  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // Fixes the default root URL and service path; the final false turns off the legacy data
      // wrapper for JSON bodies.
      super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
    }

    @Override
    public Friends build() {
      return new Friends(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // Narrows the return type so calls can be chained on Builder, for example to target a
      // different host before build.
      return (Builder) super.setRootUrl(rootUrl);
    }
  }
}
