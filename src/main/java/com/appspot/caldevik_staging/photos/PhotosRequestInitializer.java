/*
 * Empty subclass inheriting all behavior of the common Google JSON request initializer.
 */
package com.appspot.caldevik_staging.photos;

public class PhotosRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
