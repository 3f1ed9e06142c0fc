/*
 * Guice module that binds one shared Gson and one shared JsonParser; the constructor ignores the
 * Application it receives.
 */
package com.caldevik.guice;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.google.inject.Binder;

public class CbModule implements com.google.inject.Module {

	public CbModule(Application application) {
	}
	@Override
	public void configure(Binder binder) {
		Gson gson = new Gson();
		JsonParser jsonParser = new JsonParser();
		
		// toInstance hands every injection point these same two objects instead of creating new
		// ones.
		binder.bind(Gson.class).toInstance(gson);
		binder.bind(JsonParser.class).toInstance(jsonParser);
	}

	
}
