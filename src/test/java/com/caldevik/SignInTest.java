/*
 * Robolectric tests of signing in: email sign-in, registering, password recovery, Facebook sign-in
 * and the welcome screen for unlimited subscribers. Each test seeds users in backend and drives
 * the activities with the inherited start, click, type and waitUntil helpers. It then checks the
 * intent a screen started next, the latest dialog or toast, or what backend recorded.
 */
package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.caldevik.activities.LoginActivity;
import com.caldevik.activities.Main;
import com.caldevik.activities.RecoverPasswordActivity;
import com.caldevik.activities.WelcomeScreenActivity;
import com.facebook.Session;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class SignInTest extends AppTestCase {

	/**
	 * Returns the login screen with its email form open. The submit view is absent until the
	 * emailLogin tap has taken effect, so waiting for it keeps callers from typing into fields
	 * that are not there yet.
	 */
	private LoginActivity openEmailLogin() throws Exception {
		LoginActivity login = start(LoginActivity.class, new Intent());
		click(login, R.id.emailLogin);
		waitUntil(() -> login.findViewById(R.id.submit) != null);
		return login;
	}

	/**
	 * Gives the message of the latest AlertDialog. getLatestAlertDialog gives null while no dialog
	 * has been shown, so callers wait for one before calling this.
	 */
	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void emailSignInReachesMain() throws Exception {
		backend.addUser("ann@example.com", "secret1", "Ann", "Lee");
		Intent next = signIn("ann@example.com", "secret1");
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		// Starting Main with the sign-in's own intent and waiting for its friends list checks that
		// the signed-in Main builds its screen.
		Main main = start(Main.class, next);
		waitUntil(() -> main.findViewById(R.id.friends_list) != null);
	}

	@Test
	public void wrongPasswordStaysOnSignIn() throws Exception {
		backend.addUser("bob@example.com", "secret2", "Bob", "Ray");
		LoginActivity login = openEmailLogin();
		type(login, R.id.email, "bob@example.com");
		type(login, R.id.password, "wrong");
		click(login, R.id.submit);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The dialog shows the app's generic text, not the backend's wrong-password message.
		assertEquals("Error occurred", message());
		assertNull(shadowOf(login).getNextStartedActivity());
	}

	@Test
	public void registerCreatesUserAndReachesMain() throws Exception {
		LoginActivity login = start(LoginActivity.class, new Intent());
		click(login, R.id.emailSignIn);
		waitUntil(() -> login.findViewById(R.id.register) != null);
		type(login, R.id.first_name, "Cal");
		type(login, R.id.last_name, "Vik");
		type(login, R.id.email, "cal@example.com");
		type(login, R.id.password, "pass123");
		click(login, R.id.register);
		// peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
		// line still returns it.
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		assertEquals(Main.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// Reading the stored user back shows that the typed first name reached the backend.
		assertEquals("Cal", backend.user("cal@example.com").get("first_name").getAsString());
	}

	@Test
	public void recoverPasswordConfirmsKnownEmailAndIgnoresEmptyField() throws Exception {
		backend.addUser("dee@example.com", "secret3", "Dee", "Fox");
		RecoverPasswordActivity recover = start(RecoverPasswordActivity.class, new Intent());
		waitUntil(() -> recover.findViewById(R.id.resetPasswordButton) != null);
		click(recover, R.id.resetPasswordButton);
		// Running the main looper's pending work first keeps the empty list from passing only
		// because the tap had not been handled yet.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(backend.received("passwordRequest").isEmpty());

		type(recover, R.id.emailAddress, "dee@example.com");
		click(recover, R.id.resetPasswordButton);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// The confirmation text comes from the app's string resource, not from the messages the
		// backend answers with.
		assertEquals(recover.getString(R.string.recover_password_confirmation), message());
	}

	@Test
	public void facebookSignInReachesMain() throws Exception {
		assertEquals(Main.class.getName(), signInWithFacebook().getComponent().getClassName());
		assertEquals(Session.STAND_IN_USER_ID, backend.received("fbLogin").get(0).get("fb_id").getAsString());

		// a refused Facebook sign-in on the main screen says why
		Main main = start(Main.class, new Intent());
		// The token is not the one tied to this Facebook id, so the sign-in is refused.
		Bundle stale = new Bundle();
		stale.putString("fbId", Session.STAND_IN_USER_ID);
		stale.putString("token", "stale");
		// The count is taken before the call, so the wait ends only on a toast shown after it, not
		// on one left from the first sign-in.
		int toasts = ShadowToast.shownToastCount();
		main.facebookLogin(stale);
		waitUntil(() -> ShadowToast.shownToastCount() > toasts);
		assertEquals("Facebook sign-in failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unlimitedSubscriberSeesWelcomeOnce() throws Exception {
		backend.addUser("eve.welcome@example.com", "secret4", "Eve", "Kim");
		// A 30-day clevercards_unlimited subscription makes the sign-in's next screen
		// WelcomeScreenActivity instead of Main.
		backend.setSubscription("eve.welcome@example.com", "clevercards_unlimited", 30);
		Intent next = signIn("eve.welcome@example.com", "secret4");
		assertEquals(WelcomeScreenActivity.class.getName(), next.getComponent().getClassName());
		WelcomeScreenActivity welcome = start(WelcomeScreenActivity.class, next);
		assertTrue(((android.widget.TextView) welcome.findViewById(R.id.id_activity_welcome_screen__welcome_text_view))
				.getText().toString().contains("Eve"));
		assertNull(shadowOf(welcome).getNextStartedActivity());

		// Started again with the same intent, the screen forwards straight to Main. It therefore
		// remembers, across activity instances, that the welcome was already shown.
		WelcomeScreenActivity again = start(WelcomeScreenActivity.class, next);
		assertEquals(Main.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
	}
}
