package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.caldevik.activities.Main;
import com.caldevik.services.UserPhoneDataService;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** After sign-in the phone's contacts and calendars reach the backend. */
public class PhoneDataTest extends AppTestCase {

	/** The phone's contacts (one, with a phone number and an email) and calendars (one, with one event). */
	public static class PhoneProvider extends ContentProvider {
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
			String table = uri.getLastPathSegment();
			MatrixCursor c = new MatrixCursor(projection != null ? projection
					: "calendars".equals(table) ? new String[] {"_id", "calendar_displayName", "name", "ownerAccount"} : new String[] {"_id", "title"});
			if ("data".equals(table)) {
				c.addRow(new Object[] {"7", "Ann Lee", Phone.CONTENT_ITEM_TYPE, "555-0101"});
				c.addRow(new Object[] {"7", "Ann Lee", Email.CONTENT_ITEM_TYPE, "ann.lee@example.com"});
			} else if ("calendars".equals(table)) {
				c.addRow(new Object[] {"1", "Family", "family", "kim@example.com"});
			} else if ("events".equals(table) && "calendar_id=1".equals(selection)) {
				c.addRow(new Object[] {"11", "Ann's birthday"});
			}
			return c;
		}

		@Override public boolean onCreate() { return true; }
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	public void contactsAndCalendarsReachTheBackendOnce() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALENDAR);
		Robolectric.buildContentProvider(PhoneProvider.class).create(ContactsContract.AUTHORITY);
		Robolectric.buildContentProvider(PhoneProvider.class).create(CalendarContract.AUTHORITY);
		backend.addUser("pia.phone@example.com", "secret", "Pia", "Holm");
		Intent next = signIn("pia.phone@example.com", "secret");
		start(Main.class, next);
		Intent service = startedService(UserPhoneDataService.class);
		assertEquals(backend.user("pia.phone@example.com").get("user_access_token").getAsString(), service.getStringExtra("userToken"));
		Robolectric.buildIntentService(UserPhoneDataService.class, service).create().handleIntent();

		JsonObject ann = lastReceived("contacts/save").getAsJsonArray("contacts").get(0).getAsJsonObject();
		assertEquals("Ann Lee", ann.get("name").getAsString());
		assertEquals("[\"555-0101\"]", ann.get("phones").toString());
		assertEquals("[\"ann.lee@example.com\"]", ann.get("emails").toString());
		JsonObject family = lastReceived("calendar.insert");
		assertEquals("Family", family.get("displayName").getAsString());
		assertEquals("Ann's birthday", family.getAsJsonArray("events").get(0).getAsJsonObject().getAsJsonObject("attributes").get("title").getAsString());

		// Main opens again: the phone's data is not sent twice
		start(Main.class, next);
		assertNull(startedService(UserPhoneDataService.class));
	}
}
