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

  static {
    com.google.api.client.util.Data.nullOf(Event.class);
  }

  public java.lang.String getId() {
    return id;
  }

  public Calendar setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public java.lang.String getDisplayName() {
    return displayName;
  }

  public Calendar setDisplayName(java.lang.String displayName) {
    this.displayName = displayName;
    return this;
  }

  public java.lang.String getName() {
    return name;
  }

  public Calendar setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  public java.lang.String getOwnerAccount() {
    return ownerAccount;
  }

  public Calendar setOwnerAccount(java.lang.String ownerAccount) {
    this.ownerAccount = ownerAccount;
    return this;
  }

  public java.util.List<Event> getEvents() {
    return events;
  }

  public Calendar setEvents(java.util.List<Event> events) {
    this.events = events;
    return this;
  }

  @Override
  public Calendar set(String fieldName, Object value) {
    return (Calendar) super.set(fieldName, value);
  }

  @Override
  public Calendar clone() {
    return (Calendar) super.clone();
  }

}
