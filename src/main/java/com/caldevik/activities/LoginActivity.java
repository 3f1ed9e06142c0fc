/*
 * Runs the sign-in flow. On a fresh start it clears the default card, then sends a logged-in user
 * onward or shows the splash fragment, which opens the login, register or benefits fragments
 * through its observer callbacks. Email login, email sign-up and Facebook login each restart a
 * loader with id 0, 2 or 1. onCreateLoader maps that id to a LoginHelper loader, and
 * onLoadFinished reuses it for tracking and for LoginHelper.onLoggedIn. On success it opens the
 * welcome or main activity and finishes this one; on failure it shows a retry dialog. Facebook
 * session lifecycle calls go to UiLifecycleHelper, and session states go to the injected
 * FacebookDelegate together with the shared progress bar.
 */
package com.caldevik.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.caldevik.R;
import com.caldevik.Storage;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.client.FacebookLogin;
import com.caldevik.fragments.BenefitsFragment;
import com.caldevik.fragments.LoginFragment;
import com.caldevik.fragments.RegisterFragment;
import com.caldevik.fragments.SplashV2;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.util.LoginHelper;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.api.client.json.GenericJson;
import com.google.inject.Inject;
import com.kahuna.sdk.Kahuna;
import com.kahuna.sdk.KahunaInAppMessageListener;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginActivity extends CaldevikActivity implements
		LoaderManager.LoaderCallbacks<LoginInfo>, SplashV2.SplashObserver,
		FacebookLogin {
	
	public static final String USER_NAME_EXTRA = "user_name";
	/**
	 * Static, so one value is shared by every instance of this activity;
	 * isRequestingMorePermissions reads it.
	 */
	private static AtomicBoolean requestingMorePermissions = new AtomicBoolean(
			false);
	private UiLifecycleHelper mUiHelper;
	/**
	 * Sends each Facebook session state change to the delegate, passing mProgressBar along so the
	 * delegate receives the shared progress view.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state,
				Exception exception) {
			getMFacebookDelegate().onSessionStateChange(session, state,
					exception, mProgressBar);
		}
	};
	private boolean mIsResumed = false;
	@Inject
	private FacebookDelegate mFacebookDelegate;
	@Inject
	LoginHelper mLoginHelper;
	@Inject
	Model mModel;
	@Inject
	CardSessionFactory mSessionFactory;
	@Inject
	Storage mStorage;
	@Inject
	Tracker mTracker;
	/**
	 * Set in onCreate; the other methods null-check it before toggling its visibility.
	 */
	View mProgressBar;

	public FacebookDelegate getMFacebookDelegate() {
		return mFacebookDelegate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final LoginActivity activity = this;

		setContentView(R.layout.activity_main_layout_no_drawer);

		mProgressBar = this.findViewById(R.id.layout_progress);

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
				WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		// Must be built before the lifecycle overrides below run, since each of them forwards to
		// mUiHelper.
		mUiHelper = new UiLifecycleHelper(this, callback);
		mUiHelper.onCreate(savedInstanceState);

		// The listener keeps a reference to this activity and shows each in-app message as a long
		// toast.
		Kahuna.getInstance().registerInAppMessageListener(
				new KahunaInAppMessageListener() {
					@Override
					public void onInAppMessageReceived(String message,
							Bundle payload) {
						Toast.makeText(activity, message, Toast.LENGTH_LONG)
								.show();
					}
				});

		// Runs only on first creation. After a recreation the fragment manager restores the
		// previous fragment, so the card is not cleared again and routing is not repeated.
		if (savedInstanceState == null) {
			mSessionFactory.clearDefaultCard();

			if (mModel.isLoggedIn()) {
				mProgressBar.setVisibility(View.GONE);
				startWelcomeActivity();
			} else {
				Fragment loginFragment = new SplashV2();
				// The splash screen is not added to the back stack, so pressing back from it
				// leaves the activity.
				replaceFragment(loginFragment, "SPLASH", false);
				mProgressBar.setVisibility(View.GONE);
			}

		}

		// The optional "MESSAGE" extra is toasted on every creation, including recreations.
		String message = this.getIntent().getStringExtra("MESSAGE");
		if (message != null) {
			Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		Session session = Session.getActiveSession();
		// Only opened or closed sessions are replayed to the delegate. In any other case, such as
		// no session or one still opening, the progress bar is hidden instead.
		if (session != null && (session.isOpened() || session.isClosed())) {
			getMFacebookDelegate().onSessionStateChange(session,
					session.getState(), null, mProgressBar);
		} else {
			if (mProgressBar != null) {
				mProgressBar.setVisibility(View.GONE);
			}
		}

		mUiHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mUiHelper.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mUiHelper.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mUiHelper.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		mUiHelper.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * commitAllowingStateLoss lets this run after the state has been saved, but the change may
	 * then be lost if the activity is restored.
	 */
	public void replaceFragment(Fragment f, String name, boolean isAddToStack) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm
				.beginTransaction()
				.replace(R.id.content_frame, f, name)
				.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		if (isAddToStack) {
			ft.addToBackStack(name);
		}
		ft.commitAllowingStateLoss();
	}

	@Override
	public void disableDrawer() {
		// do nothing.
	}

	@Override
	public boolean resumed() {
		return mIsResumed;
	}

	@Override
	public boolean isRequestingMorePermissions() {
		return requestingMorePermissions.get();
	}

	@Override
	public void facebookLogin(Bundle payload) {

		// restartLoader drops any earlier loader with id 1 and starts a new one with this payload;
		// the id must match the branch in onCreateLoader. Unlike the email paths, this one neither
		// shows the progress bar nor saves a password.
		getSupportLoaderManager().restartLoader(1, payload, this);

	}

	@Override
	public void logoutIfSessionIsActive() {
		// do nothing
	}

	@Override
	public void emailLogin(Bundle payload) {

		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.VISIBLE);
		}

		// The password is stored before the loader runs, so it is kept even when the login fails.
		mModel.savePassword(payload.getString("password"));

		getSupportLoaderManager().restartLoader(0, payload, this);
	}

	@Override
	public void emailSignUp(Bundle payload) {

		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.VISIBLE);
		}

		mModel.savePassword(payload.getString("password"));

		getSupportLoaderManager().restartLoader(2, payload, this);
	}

	@Override
	public void facebookCancelled() {
		if (mProgressBar != null) {
			mProgressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void emailLogin() {
		Fragment loginFragment = new LoginFragment();

		FragmentManager fragmentManager = getSupportFragmentManager();
		// Pushed on the back stack, so back returns to the splash screen.
		fragmentManager
				.beginTransaction()
				.replace(R.id.content_frame, loginFragment)
				.addToBackStack("Splash")
				.setTransition(
						FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
	}

	@Override
	public void emailSignIn() {
		// Opens the registration form, also on the back stack.
		Fragment loginFragment = new RegisterFragment();

		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager
				.beginTransaction()
				.replace(R.id.content_frame, loginFragment)
				.addToBackStack("Login")
				.setTransition(
						FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
	}

	@Override
	public void facebookBenefit() {
		Fragment fragment = new BenefitsFragment();
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager
				.beginTransaction()
				.replace(R.id.content_frame, fragment)
				.addToBackStack("Benefit")
				.setTransition(
						FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
	}

	@Override
	public Loader<LoginInfo> onCreateLoader(int id, Bundle payload) {

		// The ids must stay in step with the restartLoader calls; any other id gets no loader.
		if (id == 0) {
			return mLoginHelper.getEmailLoginLoader(payload);
		} else if (1 == id) {
			return mLoginHelper.getFacebookLoader(payload);
		} else if (2 == id) {
			return mLoginHelper.getRegisterLoader(payload);
		} else {
			return null;
		}

	}

	@Override
	public void onLoadFinished(Loader<LoginInfo> loader, LoginInfo data) {
		if (data.getSuccess()) {
			// The loader id tells the helper which path (email, Facebook, register) produced the
			// result.
			mLoginHelper.onLoggedIn(data, loader.getId());
			// track user flow
			switch (loader.getId()) {
			case 0:
				mTracker.trackEvent("login-screen-login-success", false);
				break;

			case 2:
				mTracker.trackEvent("create-account-success",
						false);
				break;

			// Facebook logins (id 1) land here and send no tracking event.
			default:
				break;
			}

			// logged in
			CaldevikUser user = mModel.getUser();
			// persist that we are in the on boarding flow
			if (!user.isFacebookUser()){
				// Only email and register users are flagged as being in on-boarding.
				mStorage.insertValue("isOnBoardingFlow", true);
			}

			String subscription_type = user.getUser().getSubscriptionType();
			// Premium means exactly "clevercards_unlimited"; a null or any other type goes to
			// Main. startWelcomeActivity checks isSubscribed on its own, so a premium user who is
			// not subscribed still ends up in Main.
			Boolean isPremiumSubscribed = (subscription_type != null && subscription_type.equals("clevercards_unlimited"));
			if (isPremiumSubscribed) {
				// go to welcome activity
				startWelcomeActivity();
			} else {
				// go to main activity
				Intent i = new Intent(getApplication(), Main.class);
				startActivity(i);
			}
			// Finishing removes the login screen, so back from the next screen does not return
			// here.
			finish();

		} else {
			// error
			switch (loader.getId()) {
			case 0:
				mTracker.trackEvent("login-screen-login-error",
						"errorCode-" + data.getErrorCode(), 1,
						false);
				break;

			case 2:
				mTracker.trackEvent("Create-account-error",
						"errorCode-" + data.getErrorCode(), 1,
						false);
				break;

			default:
				break;
			}

			// Every failed result, whatever its loader id, gets the same retry dialog.
			displayDialog(loader);

		}
	}

	@Override
	public void onLoaderReset(Loader<LoginInfo> loader) {
		// Stub
	}

	public void displayDialog(final Loader<? extends GenericJson> loader) {
		AlertDialog dialog = new AlertDialog.Builder(this).setCancelable(true)
				.setMessage("Error occurred")
				.setPositiveButton("Try again", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// forceLoad reruns the same loader with its original payload, so the
							// new result again reaches onLoadFinished. If it throws, the dialog is
							// shown again.
							loader.forceLoad();
						} catch (Exception e) {
							displayDialog(loader);
						}
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (mProgressBar != null) {
							mProgressBar.setVisibility(View.GONE);
						}
						// Close the Facebook session and clear its token
						try {
							// getActiveSession may return null, for example after an email login;
							// the resulting exception is swallowed by the catch below.
							Session session = Session.getActiveSession();
							session.closeAndClearTokenInformation();
						} catch (Exception e) {
							// ignore
						}

					}
				}).create();

		dialog.show();
	}
	public void startWelcomeActivity(){
		
		Boolean isUserSubscribed = mModel.getUser().isSubscribed();
		Intent i;
		if (isUserSubscribed){
			i = new Intent(this, WelcomeScreenActivity.class);
			// NO_HISTORY keeps the welcome screen out of the back stack once the user leaves it.
			i.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			i.putExtra(USER_NAME_EXTRA, mModel.getUser().getFirstName());
		}else{
			i = new Intent(this, Main.class);
		}
        startActivity(i);
        // Finishing here means back from the next screen does not reopen the login flow.
        finish();
	}

}
