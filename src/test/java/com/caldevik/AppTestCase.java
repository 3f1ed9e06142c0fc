package com.caldevik;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.caldevik.activities.LoginActivity;
import com.caldevik.backend.BackendServer;
import com.caldevik.client.UpdateCardService;
import com.caldevik.client.media.UploadService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import roboguice.RoboGuice;

/** Runs the app under Robolectric against one backend stand-in for the whole test run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected static BackendServer backend;

	@Before
	public void pointAppAtBackend() throws Exception {
		if (backend == null) {
			backend = new BackendServer().start();
		}
		pointAppAt(backend.getRootUrl());
		Application app = RuntimeEnvironment.getApplication();
		// The system would bind the app's own upload service
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UploadService.class),
				Robolectric.setupService(UploadService.class).onBind(null));
	}

	/** Sets the root URL the app's clients call, in the "backend" preferences that log out leaves alone. */
	protected static void pointAppAt(String rootUrl) {
		RuntimeEnvironment.getApplication().getSharedPreferences("backend", 0).edit().putString("rootUrl", rootUrl).commit();
	}

	/**
	 * The user leaves the screen: a dialog still showing (the premium banner's timer holds the AsyncTask queue) closes,
	 * and the app's background work ends here, so that none of it lands in the next test.
	 */
	@After
	public void closeDialogAndFinishBackgroundWork() throws Exception {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
		finishBackgroundWork();
		backend.setPaymentsApproved(false);
	}

	/** Runs the main looper until no thread is inside the app's code: loads started so far have ended. */
	protected static void finishBackgroundWork() throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (appThreadBusy() && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	private static boolean appThreadBusy() {
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			if (thread.getKey() != Thread.currentThread() && !thread.getKey().getName().equals("backend")) {
				for (StackTraceElement frame : thread.getValue()) {
					if (frame.getClassName().startsWith("com.caldevik.")) return true;
				}
			}
		}
		return false;
	}

	/** Signs in through the sign-in screen; returns the intent of the screen it opens next. */
	protected static Intent signIn(String email, String password) throws Exception {
		LoginActivity login = start(LoginActivity.class, new Intent());
		click(login, R.id.emailLogin);
		waitUntil(() -> login.findViewById(R.id.submit) != null);
		type(login, R.id.email, email);
		type(login, R.id.password, password);
		click(login, R.id.submit);
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		return shadowOf(login).getNextStartedActivity();
	}

	/** Signs in with Facebook through the sign-in screen; returns the intent of the screen it opens next. */
	protected static Intent signInWithFacebook() throws Exception {
		LoginActivity login = start(LoginActivity.class, new Intent());
		click(login, R.id.fbLoginButton);
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		return shadowOf(login).getNextStartedActivity();
	}

	/** The next service the app started of that type (others are skipped), or null. */
	protected static Intent startedService(Class<?> type) {
		Application app = RuntimeEnvironment.getApplication();
		for (Intent i = shadowOf(app).getNextStartedService(); i != null; i = shadowOf(app).getNextStartedService()) {
			if (type.getName().equals(i.getComponent().getClassName())) return i;
		}
		return null;
	}

	/** Runs the card update the editor started, as the system would. */
	protected static void runUpdate() {
		Robolectric.buildIntentService(UpdateCardService.class, startedService(UpdateCardService.class)).create().handleIntent();
	}

	/** Runs the main looper, letting loaders and background calls finish, until the condition holds. */
	protected static void waitUntil(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (Boolean.TRUE.equals(condition.call())) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting");
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> controller = Robolectric.buildActivity(type, intent);
		return controller.setup().get();
	}

	/** Starts the activity that the given one started last, as the system would. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started by " + from.getClass().getSimpleName(), intent);
		if (!type.getName().equals(intent.getComponent().getClassName())) {
			fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
		}
		return start(type, intent);
	}

	/** The app's instance of that type. */
	protected static <T> T get(Class<T> type) {
		return RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(type);
	}

	/** The body of the last call the backend stand-in received on that path. */
	protected static JsonObject lastReceived(String path) {
		List<JsonObject> calls = backend.received(path);
		return calls.get(calls.size() - 1);
	}

	protected static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of the view with that id in a row or layout; "" if it is not a TextView. */
	protected static String text(View parent, int id) {
		View v = parent.findViewById(id);
		return v instanceof TextView ? ((TextView) v).getText().toString() : "";
	}

	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		view.performClick();
	}
}
