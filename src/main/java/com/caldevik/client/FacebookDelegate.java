/*
 * Turns Facebook session changes into login outcomes for the hosting context, which is expected to
 * implement FacebookLogin. When a session opens with no error and no login is already running, it
 * asks the Graph API for the current user. It then passes a bundle with fbId and token to
 * facebookLogin, or calls facebookCancelled when the user is missing or the session is no longer
 * active. The loginInProgress flag stops a second user request from starting for the same login.
 */
package com.caldevik.client;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.caldevik.R;
import com.caldevik.facebook.widget.LoginButton;
import com.caldevik.util.Logger;
import com.facebook.AppEventsLogger;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.model.GraphUser;
import com.google.api.client.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.inject.Inject;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class FacebookDelegate {

	FacebookLogin login;

	Context context;

	public Logger getLogger() {
		return logger;
	}

	@Inject Logger logger;

	@Inject
	public FacebookDelegate(Context context) {
		try {
			this.context = context;
			// A context that is not a FacebookLogin is only logged, and login stays null.
			login = (FacebookLogin) context;
		}
		catch (ClassCastException e){
			Logger.error(e);
		}
	}

	/**
	 * Set when the user request starts; cleared when it completes or the user cancels.
	 */
	private AtomicBoolean loginInProgress = new AtomicBoolean(false);

	public AtomicBoolean getLoginInProgress() {
		return loginInProgress;
	}

	public void onSessionStateChange(Session session, SessionState state, Exception exception,
			View progressBar) {

		// Repeated opened notifications while a request is pending are ignored. So are states
		// reached while more permissions are being requested.
		if (state.isOpened() && exception == null && !loginInProgress.get()
				&& !login.isRequestingMorePermissions()) {
			if(progressBar !=null)
				progressBar.setVisibility(View.VISIBLE);
			makeMeRequest(session,progressBar);
		}
		// Cancellation can arrive without an open session. It hides the progress view and resets
		// the flag so a later login can start.
		if(exception instanceof FacebookOperationCanceledException){
			if(progressBar!=null)
				progressBar.setVisibility(View.GONE);

			login.facebookCancelled();

			loginInProgress.set(false);
		}
	}

	private void setTestData(Bundle bundle, String defaultFbId, String defaultToken) {
		bundle.putString("fbId", defaultFbId);
		bundle.putString("token", defaultToken);
	}

	public void makeMeRequest(final Session session, final View progressBar) {
		loginInProgress.set(true);
		// Request information about the currently logged in user
		final Request request = Request.newMeRequest(session, new Request.GraphUserCallback() {

					@Override
					public void onCompleted(GraphUser user, Response response) {
						loginInProgress.set(false);

						// If the response is successful
						if (session == Session.getActiveSession() && user != null) {
							Resources res = context.getResources();
							// When the test string resource parses as true, the fbId and token
							// from resources replace the real user's values.
							Boolean develop = Boolean.parseBoolean(res.getString(R.string.test));
							Bundle bundle = new Bundle();
							if (develop) {
								String fbId = res.getString(R.string.fbId);
								String token = res.getString(R.string.token);
								setTestData(bundle, fbId, token);
							} else {
								bundle.putString("fbId", user.getId());
								bundle.putString("token", session.getAccessToken());
							}
							recordFacebookInstall();

							login.facebookLogin(bundle);

						} else {
							if (progressBar != null)
								progressBar.setVisibility(View.GONE);
							login.facebookCancelled();
						}
						// Errors are only logged; success or cancellation has already been
						// reported above.
						if (response.getError() != null) {
							try{
								Log.w("CALDEVIK", response.getError().getErrorMessage());
							}
							catch(Exception e){

							}
						}
					}
				});
		request.executeAsync();
	}

	@VisibleForTesting void recordFacebookInstall() {

		try {
			String result = Settings.getAttributionId(context.getContentResolver());
			if (result != null) {
				AppEventsLogger.activateApp(context.getApplicationContext());
			}
		} catch (Exception e) {
			Log.d("CALDEVIK", "Facebook Setting Exception", e);
		}

	}

	/**
	 * Read permissions come from the fbPermissions array resource; publish_actions is added only
	 * when publish is true.
	 */
	public void setupLoginButton(LoginButton authButton, boolean publish, String fbPermissionText) {
		final List<String> PERMISSIONS = Arrays.asList(
				context.getResources().getStringArray(R.array.fbPermissions));
		authButton.setReadPermissions(PERMISSIONS);

		if (publish) {
			authButton.setPublishPermissions("publish_actions");
		}

		authButton.setButtonText(fbPermissionText);

	}

}
