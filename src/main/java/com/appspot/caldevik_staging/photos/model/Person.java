package com.appspot.caldevik_staging.photos.model;

/**
 * Model definition for Person.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the photos API.</p>
 */
@SuppressWarnings("javadoc")
public final class Person extends com.google.api.client.json.GenericJson {

}
