package com.caldevik.facebook;

/**
 * FacebookRequest extends AbstractGoogleJsonClientRequest for Facebook.
 */
public abstract class FacebookRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  public FacebookRequest(Facebook client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  @Override
  public final Facebook getAbstractGoogleClient() {
    return (Facebook) super.getAbstractGoogleClient();
  }

  @Override
  public FacebookRequest<T> set(String parameterName, Object value) {
    return (FacebookRequest<T>) super.set(parameterName, value);
  }
}
