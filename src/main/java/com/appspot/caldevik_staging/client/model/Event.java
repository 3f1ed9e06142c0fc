package com.appspot.caldevik_staging.client.model;

/**
 * Model definition for Event.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working
 * with the client API.</p>
 */
@SuppressWarnings("javadoc")
public final class Event extends com.google.api.client.json.GenericJson {

  @com.google.api.client.util.Key
  private java.lang.String id;

  @com.google.api.client.util.Key
  private JsonMap attributes;

  @com.google.api.client.util.Key
  private java.util.List<Attendee> attendees;

  @com.google.api.client.util.Key
  private java.util.List<Reminder> reminders;

  static {
    com.google.api.client.util.Data.nullOf(Attendee.class);
  }

  static {
    com.google.api.client.util.Data.nullOf(Reminder.class);
  }

  public java.lang.String getId() {
    return id;
  }

  public Event setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public JsonMap getAttributes() {
    return attributes;
  }

  public Event setAttributes(JsonMap attributes) {
    this.attributes = attributes;
    return this;
  }

  public java.util.List<Attendee> getAttendees() {
    return attendees;
  }

  public Event setAttendees(java.util.List<Attendee> attendees) {
    this.attendees = attendees;
    return this;
  }

  public java.util.List<Reminder> getReminders() {
    return reminders;
  }

  public Event setReminders(java.util.List<Reminder> reminders) {
    this.reminders = reminders;
    return this;
  }

  @Override
  public Event set(String fieldName, Object value) {
    return (Event) super.set(fieldName, value);
  }

  @Override
  public Event clone() {
    return (Event) super.clone();
  }

}
