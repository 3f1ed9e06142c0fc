package com.caldevik.services;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;

import com.appspot.caldevik_staging.client.model.Calendar;
import com.appspot.caldevik_staging.client.model.Contact;
import com.appspot.caldevik_staging.client.model.ContactList;
import com.caldevik.client.Api;
import com.caldevik.content.CalendarApi;
import com.caldevik.model.CleverCard;
import com.caldevik.util.Logger;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import roboguice.service.RoboIntentService;

/**
 * Sends the phone's contacts (names, phone numbers, emails) and calendars with their events to
 * the backend, authorised by the "userToken" extra. A part that cannot be read, for example for
 * want of permission, is logged and skipped.
 */
public class UserPhoneDataService extends RoboIntentService {

	@Inject
	Api api;
	@Inject
	CalendarApi calendarApi;

	public UserPhoneDataService() {
		super("UserPhoneDataService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		String token = intent.getStringExtra("userToken");
		try {
			api.insertContacts(readContacts(), token);
		} catch (RuntimeException e) {
			Logger.error(e);
		}
		try {
			for (Calendar calendar : calendarApi.newCalendarList()) {
				api.insertCalendar(calendar, token);
			}
		} catch (RuntimeException e) {
			Logger.error(e);
		} finally {
			calendarApi.closeCursor(calendarApi.getCursor());
		}
	}

	/**
	 * One Contact per phone contact, with "id", "name" and lists "phones" and "emails".
	 */
	@SuppressWarnings("unchecked")
	private ContactList readContacts() {
		Map<String, Contact> contacts = new LinkedHashMap<String, Contact>();
		Cursor cursor = getContentResolver().query(Data.CONTENT_URI,
				new String[]{Data.CONTACT_ID, Data.DISPLAY_NAME, Data.MIMETYPE, Data.DATA1},
				Data.MIMETYPE + " IN (?, ?)", new String[]{Phone.CONTENT_ITEM_TYPE, Email.CONTENT_ITEM_TYPE}, null);
		try {
			while (cursor != null && cursor.moveToNext()) {
				String id = cursor.getString(0);
				Contact contact = contacts.get(id);
				if (contact == null) {
					contact = new Contact().set("id", id).set("name", cursor.getString(1))
							.set("phones", new ArrayList<String>()).set("emails", new ArrayList<String>());
					contacts.put(id, contact);
				}
				String list = Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(2)) ? "phones" : "emails";
				((List<String>) contact.get(list)).add(cursor.getString(3));
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return new ContactList().setContacts(new ArrayList<Contact>(contacts.values()))
				.setAppVersion(CleverCard.APPVERSION).setDevice(Build.MANUFACTURER).setPlatform("android");
	}
}
