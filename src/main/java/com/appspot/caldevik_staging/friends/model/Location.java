package com.appspot.caldevik_staging.friends.model;

/**
 * Model definition for Location.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the friends API.</p>
 */
@SuppressWarnings("javadoc")
public final class Location extends com.google.api.client.json.GenericJson {

}
