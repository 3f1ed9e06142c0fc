/*
 * Wraps one private SharedPreferences file as a Guice singleton, giving string and boolean reads
 * with fixed defaults, plus synchronous writes and deletes, under the listed key constants.
 */
package com.caldevik;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.inject.Inject;
import com.google.inject.Singleton;

@Singleton
public class Storage {

	public static final String FRIENDS = "FRIENDS";
	public static final String FRIEND = "SELECTED_FRIEND";
	public static final String NEW_CARD = "NEW_CARD";
	public static final String USER = "CALDEVIK_USER";
	public static final String ACCOUNT = "ACCOUNT";
	public static final String SETTINGS = "SETTINGS";
	public static final String INFO = "INFO";
	public static final String PREMIUM_BANNER_SHOWN = "premium_banner_shown";
	public static final String ANONYMOUS = "ANONYMOUS_ID";
	public static final String CUSTOM_EVENT = "isCustomEvent";
	public static final String IS_BANNER = "isBanner";
	public static final String BANNER_ID = "bannerMenuId";
	public static final String CATEGORIES = "CATEGORIES";
	public static final String CATEGORIESTREE = "CATEGORIESTREE";
	
	@Inject
	Context context; 

	/**
	 * Private preferences file named caldevik (mode 0 is MODE_PRIVATE); context is null until
	 * Guice injects it.
	 */
	public SharedPreferences getPrefs() {
		return context.getSharedPreferences("caldevik", 0);
	}

	/**
	 * Returns an empty string for a missing key, so a stored empty value looks the same as none;
	 * use hasValueForKey to tell the two apart.
	 */
	public String getValue(String key){
		return getPrefs().getString(key, "");
	}
	
	public boolean getBooleanValue(String key){
		return getPrefs().getBoolean(key, false);
	}

	/**
	 * commit writes to disk before returning and blocks the caller; its boolean result is ignored.
	 */
	public void insertValue(String key, String value){
		getPrefs().edit().putString(key, value).commit();
	}

	public void insertValue(String key, boolean value){
		getPrefs().edit().putBoolean(key, value).commit();
	}

	public void delete(String key) {
		getPrefs().edit().remove(key).commit();
	}

	public boolean hasValueForKey(String key) {
		return getPrefs().contains(key);
	}

}
