/*
 * Shared base for friends requests; accepting only a Friends client keeps each request tied to
 * that service's URL and settings.
 */
package com.appspot.caldevik_staging.friends;

/**
 * FriendsRequest extends AbstractGoogleJsonClientRequest for Friends.
 */
public abstract class FriendsRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  public FriendsRequest(Friends client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }
}
