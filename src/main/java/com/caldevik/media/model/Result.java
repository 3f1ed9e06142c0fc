package com.caldevik.media.model;

/**
 * Model definition for Result.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the media API.</p>
 */
@SuppressWarnings("javadoc")
public final class Result extends com.google.api.client.json.GenericJson {

}
