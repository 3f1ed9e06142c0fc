package com.caldevik;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.caldevik.activities.LoginActivity;
import com.caldevik.activities.RoutingActivity;
import com.caldevik.fragments.SplashV2;

import org.junit.Test;

public class LaunchTest extends AppTestCase {

	@Test
	public void signedOutLaunchShowsWelcomeScreen() throws Exception {
		RoutingActivity routing = start(RoutingActivity.class, new Intent(Intent.ACTION_MAIN));
		LoginActivity login = next(routing, LoginActivity.class);
		waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("SPLASH") instanceof SplashV2);
		assertTrue(login.findViewById(R.id.fbLoginButton).isShown());
	}
}
