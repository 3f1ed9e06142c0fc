package com.appspot.caldevik_staging.card;

/**
 * Card request initializer for setting properties like key and userIp.
 */
public class CardRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeCardRequest((CardRequest<?>) request);
  }

  protected void initializeCardRequest(CardRequest<?> request) throws java.io.IOException {
  }
}
