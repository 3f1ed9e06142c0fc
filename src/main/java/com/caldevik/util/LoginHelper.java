/*
 * Drives sign-in for email, registration and Facebook. The get*Loader methods turn Bundle extras
 * into request objects wrapped in loaders, and onLoggedIn turns the resulting LoginInfo into a
 * stored CaldevikUser. A successful login also triggers getInfo, a second server call whose
 * callback replaces the stored user with one built from the returned UserExtra, plus a background
 * settings fetch when none are stored. logout reverses this by closing the Facebook session,
 * clearing the cache and user data, and opening the login screen. The injector must set context,
 * tracker, api, model and apiProvider before any method runs.
 */
package com.caldevik.util;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.Loader;
import android.widget.Toast;

import com.caldevik.activities.LoginActivity;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.Api;
import com.caldevik.client.ApiExecutor;
import com.caldevik.client.Callback;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.EmailLoginLoader;
import com.caldevik.content.FacebookLoginLoader;
import com.caldevik.content.RegisterLoader;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.EmailUSerDetails;
import com.caldevik.model.EmailUserExtras;
import com.caldevik.model.FacebookUserDetails;
import com.caldevik.model.FacebookUserExtras;
import com.caldevik.model.Model;
import com.caldevik.user.model.AdditionalServiceData;
import com.caldevik.user.model.EmailLoginRequest;
import com.caldevik.user.model.FbLoginRequest;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.LoginRequestPart2;
import com.caldevik.user.model.RegisterRequest;
import com.caldevik.user.model.Settings;
import com.caldevik.user.model.User;
import com.caldevik.user.model.UserExtra;
import com.facebook.Session;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class LoginHelper {

	public static final String SESSION = "SESSION";
	@Inject
	Context context;
	@Inject
	Tracker tracker;
	@Inject
	Api api;
	@Inject
	Model model;
    @Inject
    private Provider<ApiExecutor<UserExtra>> apiProvider;


	/**
	 * Reads the Facebook id and access token from the bundle; missing strings become null in the
	 * request.
	 */
	public Loader<LoginInfo> getFacebookLoader(Bundle data) {
		String fbId = data.getString("fbId");
		String token = data.getString("token");
		// A missing flag reads as false, so by default no extra service is requested.
		boolean addVodafoneService = data.getBoolean("addVodafoneService");
		FbLoginRequest request = new FbLoginRequest();
		request.setAccessToken(token);
		request.setFbId(fbId);
		request.setDevice("android");
		request.setPlatform(Build.MODEL);
		if (addVodafoneService) {
			request.setAdditionalServices(getVodafoneSubscriptionService());
		}
		return new FacebookLoginLoader(context, request);
	}

	/**
	 * Only email, password and names are sent; registration attaches no additional services.
	 */
	public Loader<LoginInfo> getRegisterLoader(Bundle data) {
		String email = data.getString("email");
		String password = data.getString("password");
		String firstName = data.getString("firstName");
		String lastName = data.getString("lastName");
		RegisterRequest request = new RegisterRequest();
		request.setPassword(password);
		request.setFirstName(firstName);
		request.setLastName(lastName);
		request.setEmail(email);
		
		return new RegisterLoader(context, request);
	}

	public Loader<LoginInfo> getEmailLoginLoader(Bundle data) {
		String username = data.getString("username");
		String password = data.getString("password");
		boolean addVodafoneService = data.getBoolean("addVodafoneService");
		
		EmailLoginRequest request = new EmailLoginRequest();
		request.setEmail(username);
		request.setPassword(password);
		if (addVodafoneService){
			request.setAdditionalServices(getVodafoneSubscriptionService());
		}
		return new EmailLoginLoader(context, request);
	}

	/**
	 * Login types passed to onLoggedIn and onMerge; they decide how the user is built and tracked.
	 */
	public static final int EMAIL = 0;
	public static final int FB = 1;
	public static final int REGISTER = 2;
	


	/**
	 * Identical to onLoggedIn; a merge gets no separate handling.
	 */
	public CaldevikUser onMerge(LoginInfo loginInfo, int loginType) {
		return onLoggedIn(loginInfo, loginType);
	}

	public CaldevikUser onLoggedIn(LoginInfo loginInfo, int loginType) {	

		// On failure the server message is shown as a toast and null is returned, so nothing is
		// saved; any message containing 204 is replaced by a readable credentials error.
		if (!loginInfo.getSuccess()) {
			String message = ClientLoaderBase.getMessage(loginInfo);
			if (message.contains("204")) {
                message = "Wrong username or password supplied";
			}

			Toast.makeText(context, message, Toast.LENGTH_LONG).show();
			return null;
		}
		
		// Started before the user is built here; its callback saves its own user through
		// model.saveUser.
		getInfo(loginInfo.getUser());
		
		CaldevikUser user = null;
		boolean register = false;
		if (FB == loginType) {
			tracker.trackEvent("login-with-facebook", false);

			user = facebookUser(loginInfo);
			// A Facebook user with zero recorded logins counts as a new account, so it is tracked
			// as a registration.
			if (user.getMUser().getLogins() == 0) {
				tracker.trackEvent("create-account-success-facebook", false);
				register = true;
			}

		} else if (EMAIL == loginType) {
			
			tracker.trackEvent("login-with-email", false);

			user = emailUser(loginInfo);
		} else if (REGISTER == loginType) {
			// Registration uses the email user shape but is flagged as new.
			register = true;

			user = emailUser(loginInfo);
		}

		/* Save user info offline */
		model.saveInfo(loginInfo);
		model.saveUser(user);
		

		// Tracker failures are logged and do not stop the login.
		try {
            tracker.setUser(user, register);

        } catch (Exception e) {
            Logger.error(e);
        }


        Settings settings = model.getSettings();
		// Settings are fetched only when none are stored yet.
		if (settings == null){
			getSettings(user);
		}
		
		if (user.isCleverCardsComplete()){
			tracker.trackEvent("vodafone-user", false);

		}
		
		return user;
	}

	private CaldevikUser facebookUser(LoginInfo loginInfo) {
		FacebookUserDetails userDetails = new FacebookUserDetails(loginInfo.getUser());
		FacebookUserExtras userExtras = new FacebookUserExtras();
		
		return new CaldevikUser(userDetails, userExtras, loginInfo, new Gson());
	}

	private CaldevikUser emailUser(LoginInfo loginInfo) {
		EmailUSerDetails userDetails = new EmailUSerDetails(loginInfo.getUser());
		EmailUserExtras userExtras = new EmailUserExtras();
		
		return new CaldevikUser(userDetails, userExtras, loginInfo, new Gson());
	}
	
	
	private CaldevikUser facebookUserExtra(UserExtra loginInfo) {
		FacebookUserDetails userDetails = new FacebookUserDetails(loginInfo.getUser());
		FacebookUserExtras userExtras = new FacebookUserExtras();
		
		return new CaldevikUser(userDetails, userExtras, loginInfo, new Gson());
	}

	private CaldevikUser emailUserExtra(UserExtra loginInfo) {
		EmailUSerDetails userDetails = new EmailUSerDetails(loginInfo.getUser());
		EmailUserExtras userExtras = new EmailUserExtras();
		
		return new CaldevikUser(userDetails, userExtras, loginInfo, new Gson());
	}
	
	public void getInfo(final User user) {
		LoginRequestPart2 request = new LoginRequestPart2();
		request.setDevice("android");
		request.setPlatform(Build.DEVICE);
		request.setUserId("" + user.getUserId());
		request.setLocaleCountry(user.getCountryCode());
		request.setUserAccessToken(user.getUserAccessToken());
		// offset in minutes, sign inverted
		int timeZoneOffset = DateTimeZone.getDefault().getOffset(DateTime.now()) / 1000 / 60 * -1;
		request.setTimezoneOffset(timeZoneOffset);
		request.setAppVersion(CleverCard.APPVERSION);
		// A new client is built on every call, pointed at the root URL from CleverCard.getRootUrl.
		com.caldevik.user.User userService = new com.caldevik.user.User.Builder(AndroidHttp.newCompatibleTransport(),
				new AndroidJsonFactory(), new Api.Timeout()).setRootUrl(CleverCard.getRootUrl(context)).build();
		try {
			apiProvider
					.get()
					.execute(userService.login().update(request), user.getUserAccessToken(),
							new Callback<UserExtra>() {

								@Override
								public void success(UserExtra userExtra) {
									CaldevikUser userNew;

									
									// A non-null Facebook id selects the Facebook user shape;
									// otherwise the email shape is used.
									if (userExtra.getUser().getFbId() != null){
										userNew = facebookUserExtra(userExtra);
									} else {
										userNew = emailUserExtra(userExtra);
									}
									
									model.saveUser(userNew);
								}

								@Override
								public <E extends Exception> void failure(E e) {

								}
							});
		} catch (Exception e) {
			// Errors thrown while starting the call are only logged, so the login continues.
			Logger.error(e);
		}
	}

	/**
	 * Runs in order: the Facebook session first, then the cache, then the stored user data, and
	 * finally the login screen with a fixed message.
	 */
	public void logout() {
		/*
		 * Facebook logout
		 */
		Session.getActiveSession().closeAndClearTokenInformation();
		/*
		 * Clear cache
		 */
		new ClearCache().clearCache((Application) context.getApplicationContext());
		/*
		 * Delete user data
		 */
		model.clearUserData();

		/*
		 * GO Home
		 */
		home("User session expired. Please login again");
	}

	@VisibleForTesting
	void home(String message) {
		Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
		// NEW_TASK lets the start succeed when context is not an activity, such as the application
		// context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("MESSAGE", message);
		context.startActivity(intent);
	}

	public void getSettings(final CaldevikUser user) {
		// The settings request is handed to BackgroundExecutor instead of running in the caller,
		// and its result is stored as returned.
		BackgroundExecutor.execute(new Runnable() {

			@Override
			public void run() {
				Settings userSettings = api.getSettings(user);
				model.saveSettings(userSettings);

			}
		});

	}

	/**
	 * Re-sends getInfo for the stored user and records the current time under SESSION in the
	 * "caldevik" preferences. Any exception is logged and swallowed.
	 */
	public void registerSession() {
		SharedPreferences preferences = context.getSharedPreferences("caldevik", Context.MODE_PRIVATE);
		try {
			User user = model.getUser().getUser();

			// Defaults to 0 when no session has been recorded yet.
			long last = preferences.getLong(SESSION, 0);

			DateTime lastDateTime = new DateTime(last);
			boolean registerSession = true;

			if (registerSession) {
				getInfo(user);
				preferences.edit().putLong(SESSION, DateTime.now().getMillis()).apply();
				preferences.edit().commit();
			}

		} catch (Exception e) {
            Logger.error(e);
		}
	}

	/**
	 * Builds a new one-element list naming the extra service that is added to email and Facebook
	 * login requests.
	 */
	private List<AdditionalServiceData> getVodafoneSubscriptionService() {
		List<AdditionalServiceData> services = new ArrayList<AdditionalServiceData>();

		services.add((new AdditionalServiceData()).setService("VODAFONE"));
		return services;
	}

}
