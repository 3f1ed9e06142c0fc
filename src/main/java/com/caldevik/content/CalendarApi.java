/*
 * Reads the device's calendars through the Android calendar content provider and turns them into
 * the client model. Each calendar row becomes a Calendar that holds its events, and each event
 * carries its attendees and reminders. newCalendarList drives the walk and keeps the resolver and
 * the calendar cursor in fields. For every calendar row it queries events by calendar id, and for
 * every event it queries attendees and reminders by event id. Each column of each row is copied as
 * a string, so the model mirrors whatever columns the provider returns.
 */
package com.caldevik.content;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.appspot.caldevik_staging.client.model.Attendee;
import com.appspot.caldevik_staging.client.model.Calendar;
import com.appspot.caldevik_staging.client.model.Event;
import com.appspot.caldevik_staging.client.model.JsonMap;
import com.appspot.caldevik_staging.client.model.Reminder;
import com.caldevik.model.Model;
import com.caldevik.util.Logger;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public class CalendarApi {
	
	@Inject
	private Context context;
	
	@Inject
	private Model model;

	/**
	 * Holds the cursor over the calendars query from the most recent newCalendarList call, and is
	 * exposed through the getter and setter.
	 */
	private Cursor mCursor;

	/**
	 * The private query helpers read this resolver, so it must be set by newCalendarList or
	 * setContentResolver before they run.
	 */
	private ContentResolver mContentResolver;

	public Cursor getCursor() {
		return mCursor;
	}

	public void setCursor(Cursor cursor) {
		mCursor = cursor;
	}

	public ContentResolver getContentResolver() {
		return mContentResolver;
	}

	public void setContentResolver(ContentResolver contentResolver) {
		this.mContentResolver = contentResolver;
	}

	/**
	 * Only builds and returns an ACTION_PICK intent on the calendars content URI; it does not
	 * start it.
	 */
	public Intent getCalendarIntent() {
		Intent intent = new Intent(Intent.ACTION_PICK, CalendarContract.Calendars.CONTENT_URI);
		return intent;
	}

	/**
	 * Closes the cursor only when it is open and leaves a null or already closed cursor alone. Any
	 * exception from close is logged, not thrown, so the finally blocks below can call this
	 * without checks.
	 */
	public void closeCursor(Cursor cursor) {
		try {
			if (cursor != null && !cursor.isClosed())
				cursor.close();
		} catch (Exception e) {
			Logger.error(e);
		}
	}
	
	public List<Calendar> newCalendarList() {
		mContentResolver = context.getContentResolver();
		List<Calendar> calendars = new ArrayList<Calendar>();
		// A null projection, selection and sort order return every column of every calendar row in
		// the provider's default order.
		mCursor = mContentResolver.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
		// A null cursor or a query with zero rows gives an empty list.
		if (mCursor != null && mCursor.getCount() > 0) {
			while (mCursor.moveToNext()) {
				Calendar c = new Calendar();
				
				String calId = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Calendars._ID));
				String displayName = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME));
				String name = mCursor.getString(mCursor.getColumnIndex(CalendarContract.Calendars.NAME));
				String ownerAccount = mCursor.getString(mCursor.getColumnIndex( CalendarContract.Calendars.OWNER_ACCOUNT));
				c.setId(calId);
				c.setDisplayName(displayName);
				c.setName(name);
				c.setOwnerAccount(ownerAccount);
				String cField;
				String cValue;
				// Besides the four named fields, every column is also stored generically under its
				// column name, with each value read as a string.
				for (int i = 0; i < mCursor.getColumnCount(); i++) {
					cField = mCursor.getColumnName(i);
					cValue = mCursor.getString(i);
					c.set(cField, cValue);
				}
				
				List<Event> events = getEvents(calId);
				c.setEvents(events);

				calendars.add(c);
			}
		}
		return calendars;
	}

	
	/**
	 * Collects the events of one calendar. An exception while reading is logged, and the events
	 * gathered up to that point are returned.
	 */
	private List<Event> getEvents(String CalendarId) {
		List<Event> events = new ArrayList<Event>();
		Cursor eventCursor = getCalendarEventCursor(CalendarId);
		try {
			if (eventCursor != null && eventCursor.getCount() > 0) {
				while (eventCursor.moveToNext()) {
					Event event = new Event();
					JsonMap attr = new JsonMap();

					String id = eventCursor.getString(eventCursor.getColumnIndex(CalendarContract.Events._ID));
					event.setId(id);
					// Every event column is copied into an attribute map keyed by column name, and
					// only the id is also set directly on the event.
					for (int i = 0; i < eventCursor.getColumnCount(); i++) {
						String cField = eventCursor.getColumnName(i);
						String cValue = eventCursor.getString(i);
						attr.put(cField, cValue);
					}
					event.setAttributes(attr);
					List<Attendee> attendees = getAttendees(id);
					event.setAttendees(attendees);
					
					List<Reminder> relminders = getReminders(id);
					event.setReminders(relminders);
					
					events.add(event);
				}
			}
		
		} catch (Exception e) {
			Logger.error(e);
		} finally {
			closeCursor(eventCursor);
		}
		return events;
	}

	/**
	 * Works like getEvents: read errors are logged and swallowed, so the returned list may hold
	 * only the rows read before the error.
	 */
	private List<Attendee> getAttendees(String eventId) {
		List<Attendee> attendees = new ArrayList<Attendee>();
		Cursor attendeeCursor = getEventAttendeeCursor(eventId);
		
		try {
			if (attendeeCursor != null && attendeeCursor.getCount() > 0) {
				while (attendeeCursor.moveToNext()) {
					Attendee attendee = new Attendee();
					JsonMap attr = new JsonMap();
					
					for (int i = 0; i < attendeeCursor.getColumnCount(); i++) {
						String cField = attendeeCursor.getColumnName(i);
						String cValue = attendeeCursor.getString(i);
						attr.put(cField, cValue);
					}
					attendee.setAttributes(attr);
					attendees.add(attendee);
				}
			}
		} catch(Exception e) {
			Logger.error(e);
		} finally {
			closeCursor(attendeeCursor);
		}
		
		return attendees;
	}
	
	
	private List<Reminder> getReminders(String eventId) {
		List<Reminder> reminders = new ArrayList<Reminder>();
		
		Cursor remindersCursor = getEventReminderCursor(eventId);
		
		try {
			if (remindersCursor != null && remindersCursor.getCount() > 0) {
				while (remindersCursor.moveToNext()) {
					Reminder reminder = new Reminder();
					String cField;
					String cValue;
					
					// Reminder columns are set straight onto the Reminder by name, not collected
					// into an attribute map as they are for events and attendees.
					for (int i = 0; i < remindersCursor.getColumnCount(); i++) {
						cField = remindersCursor.getColumnName(i);
						cValue = remindersCursor.getString(i);
						reminder.set(cField, cValue);
					}
					reminders.add(reminder);
				}
			}
		} catch(Exception e) {
			Logger.error(e);
		} finally {
			closeCursor(remindersCursor);
		}
		
		return reminders;
	}

	/**
	 * Builds the selection by putting the id into the text unquoted, so calendar id "3" gives
	 * calendar_id=3.
	 */
	private Cursor getCalendarEventCursor(String CalendarId) {
		Uri EVENT_URL = CalendarContract.Events.CONTENT_URI;
		return mContentResolver.query(EVENT_URL, null,
				"calendar_id=" + CalendarId, null, null);
	}

	/**
	 * Uses the same pattern as the event query but keyed on event_id; the reminder query below
	 * matches it.
	 */
	private Cursor getEventAttendeeCursor(String eventId) {
		Uri ATTENDEE_URI = CalendarContract.Attendees.CONTENT_URI;
		return mContentResolver.query(ATTENDEE_URI, null,"event_id=" + eventId, null, null);
	}
	
	private Cursor getEventReminderCursor(String eventId) {
		Uri REMINDER_URI = CalendarContract.Reminders.CONTENT_URI;
		return mContentResolver.query(REMINDER_URI, null,"event_id=" + eventId, null, null);
	}

}
