package com.caldevik.user;

/**
 * User request initializer for setting properties like key and userIp.
 */
public class UserRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

  @Override
  public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
    super.initializeJsonRequest(request);
    initializeUserRequest((UserRequest<?>) request);
  }

  protected void initializeUserRequest(UserRequest<?> request) throws java.io.IOException {
  }
}
