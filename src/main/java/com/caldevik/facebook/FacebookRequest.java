/*
 * Shared base for facebook requests; accepting only a Facebook client keeps each request tied to
 * that service's URL and settings.
 */
package com.caldevik.facebook;

/**
 * FacebookRequest extends AbstractGoogleJsonClientRequest for Facebook.
 */
public abstract class FacebookRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  public FacebookRequest(Facebook client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }
}
