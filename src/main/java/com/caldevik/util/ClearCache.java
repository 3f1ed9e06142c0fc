package com.caldevik.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class ClearCache {

	public void clearCache(Application context)
	{
		clearPrefs(context);
	}
	
	private void clearPrefs(Application context)
	{ 
		SharedPreferences prefs = context.getSharedPreferences(
		      "caldevik", Context.MODE_PRIVATE);
		SharedPreferences.Editor pClear = prefs.edit(); 
		// Removes every key in the "caldevik" preferences file; apply() writes to disk in the
		// background and reports no failure.
		pClear.clear().apply(); 

	}
}
