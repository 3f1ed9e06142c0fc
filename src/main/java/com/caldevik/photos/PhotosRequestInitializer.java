package com.caldevik.photos;

/**
 * Photos request initializer for setting properties like key and userIp.
 */
public class PhotosRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializePhotosRequest((PhotosRequest<?>) request);
  }

  protected void initializePhotosRequest(PhotosRequest<?> request) throws java.io.IOException {
  }
}
