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

  public Event setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  public Event setAttributes(JsonMap attributes) {
    this.attributes = attributes;
    return this;
  }

  public Event setAttendees(java.util.List<Attendee> attendees) {
    this.attendees = attendees;
    return this;
  }

  public Event setReminders(java.util.List<Reminder> reminders) {
    this.reminders = reminders;
    return this;
  }
}
