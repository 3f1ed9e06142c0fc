package com.appspot.caldevik_staging.client;

/**
 * Client request initializer for setting properties like key and userIp.
 */
public class ClientRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeClientRequest((ClientRequest<?>) request);
  }

  protected void initializeClientRequest(ClientRequest<?> request) throws java.io.IOException {
  }
}
