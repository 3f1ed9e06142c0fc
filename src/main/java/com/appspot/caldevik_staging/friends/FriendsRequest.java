package com.appspot.caldevik_staging.friends;

/**
 * FriendsRequest extends AbstractGoogleJsonClientRequest for Friends.
 */
public abstract class FriendsRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  public FriendsRequest(Friends client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final Friends getAbstractGoogleClient() {
    return (Friends) super.getAbstractGoogleClient();
  }

  @Override
  public FriendsRequest<T> set(String parameterName, Object value) {
    return (FriendsRequest<T>) super.set(parameterName, value);
  }
}
