/*
 * Guice provider that asks the injected Model for the user on each get call, caching nothing
 * itself.
 */
package com.caldevik.guice.providers;

import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.google.inject.Inject;
import com.google.inject.Provider;

public class CaldevikUserProvider implements Provider<CaldevikUser> {

	@Inject
	Model model;
	
	@Override
	public CaldevikUser get() {
		return model.getUser();
	}

}
