package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.caldevik.activities.LoginActivity;
import com.caldevik.activities.Main;
import com.caldevik.fragments.LoginFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SignInTest extends AppTestCase {

	private LoginActivity openEmailLogin() throws Exception {
		LoginActivity login = start(LoginActivity.class, new Intent());
		click(login, R.id.emailLogin);
		waitUntil(() -> login.findViewById(R.id.submit) != null);
		return login;
	}

	@Test
	public void emailSignInReachesMain() throws Exception {
		backend.addUser("ann@example.com", "secret1", "Ann", "Lee");
		Intent next = signIn("ann@example.com", "secret1");
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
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
		assertEquals("Error occurred", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(login).getNextStartedActivity());
	}
}
