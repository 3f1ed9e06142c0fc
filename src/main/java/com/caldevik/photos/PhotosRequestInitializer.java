package com.caldevik.photos;

public class PhotosRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {
}
