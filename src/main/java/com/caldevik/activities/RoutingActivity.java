package com.caldevik.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.caldevik.analytics.Tracker;
import com.caldevik.model.Model;
import com.caldevik.services.ApiIntentService;
import com.caldevik.util.Logger;
import com.caldevik.util.Router;
import com.google.inject.Inject;

/**
 * Entry point that starts the API service and forwards the incoming
 * intent data to the screen chosen by the router.
 */
public class RoutingActivity extends CaldevikActivity {

	/**
	 * Request codes for the screens started by the router.
	 */
	public final static int EDIT = 1;
	public final static int MAIN = 2;

	@Inject Router router;
	@Inject Model model;
	@Inject ApiIntentService apiService;
	@Inject Tracker tracker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The API service is started on every launch, before routing.
		startService(new Intent(this, ApiIntentService.class));

		if (model.isLoggedIn()) {
			// A tracker failure is only logged and does not block routing.
			try {
				tracker.setUser(model.getUser(), false);
			} catch (Exception e) {
				Logger.error(e);
			}
		}
		Uri uri = getIntent().getData();
		Intent intent = router.route(uri);
		// When the router returns null nothing is started and this activity stays open.
		if (intent != null) {
			// The edit screen's result is awaited here, and Main is routed once it returns.
			if ("edit".equals(intent.getAction())) {
				// (!) need to start edit activity, then route again and show
				// Main
				startActivityForResult(intent, EDIT);
			} else {
				// Finishes right away, so no result from this screen is received.
				startActivityForResult(intent, MAIN);
				RoutingActivity.this.finish();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == EDIT) {
			// After edit, route with no data regardless of the result code.
			startActivity(router.route(null));
		}
		RoutingActivity.this.finish();
	}
}
