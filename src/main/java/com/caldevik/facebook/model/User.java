package com.caldevik.facebook.model;

/**
 * Model definition for User.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the facebook API.</p>
 */
@SuppressWarnings("javadoc")
public final class User extends com.google.api.client.json.GenericJson {

}
