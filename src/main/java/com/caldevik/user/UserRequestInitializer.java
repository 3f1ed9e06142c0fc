/*
 * Empty subclass of the Google JSON client request initializer.
 */
package com.caldevik.user;

public class UserRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
