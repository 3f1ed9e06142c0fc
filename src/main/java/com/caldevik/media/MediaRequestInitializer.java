package com.caldevik.media;

/**
 * Media request initializer for setting properties like key and userIp.
 */
public class MediaRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeMediaRequest((MediaRequest<?>) request);
  }

  protected void initializeMediaRequest(MediaRequest<?> request) throws java.io.IOException {
  }
}
