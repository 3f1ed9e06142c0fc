package com.caldevik.facebook.model;

/**
 * Model definition for Image.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the facebook API.</p>
 */
@SuppressWarnings("javadoc")
public final class Image extends com.google.api.client.json.GenericJson {

}
