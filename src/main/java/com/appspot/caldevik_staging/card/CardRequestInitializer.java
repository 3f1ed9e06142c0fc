/*
 * Empty subclass inheriting all behavior of the common Google JSON request initializer.
 */
package com.appspot.caldevik_staging.card;

public class CardRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
