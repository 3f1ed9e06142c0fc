package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Calendar.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the client API.</p>
 */
@SuppressWarnings("javadoc")
public final class Calendar extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String id;

  @com.google.api.client.util.Key
  private java.lang.String displayName;

  @com.google.api.client.util.Key
  private java.lang.String name;

  @com.google.api.client.util.Key
  private java.lang.String ownerAccount;

  @com.google.api.client.util.Key
  private java.util.List<Event> events;

  public Calendar setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public Calendar setDisplayName(java.lang.String displayName) {
    this.displayName = displayName;
    return this;
  }

  public Calendar setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public Calendar setOwnerAccount(java.lang.String ownerAccount) {
    this.ownerAccount = ownerAccount;
    return this;
  }

  public Calendar setEvents(java.util.List<Event> events) {
    this.events = events;
    return this;
  }
}
