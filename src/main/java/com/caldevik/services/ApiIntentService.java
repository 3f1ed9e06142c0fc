package com.caldevik.services;

import android.content.Intent;

import com.caldevik.client.Api;
import com.caldevik.model.Model;
import com.caldevik.util.Logger;
import com.google.inject.Inject;

import roboguice.service.RoboIntentService;

/**
 * Started on every launch: refreshes the signed-in user's settings from the backend in the
 * background. Settings saved before stay when the call fails.
 */
public class ApiIntentService extends RoboIntentService {

	@Inject
	Model model;
	@Inject
	Api api;

	public ApiIntentService() {
		super("ApiIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		try {
			if (model.isLoggedIn()) {
				model.saveSettings(api.getSettings(model.getUser()));
			}
		} catch (Exception e) {
			Logger.error(e);
		}
	}
}
