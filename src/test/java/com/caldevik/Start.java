package com.caldevik;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldevik.activities.RoutingActivity;

import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: starts the backend stand-in, points the app at it, launches the launcher
 * activity and prints which screen opened and what it shows. Its name keeps it out of the test run.
 */
public class Start extends AppTestCase {

	@Test
	public void launch() throws Exception {
		System.out.println("Backend stand-in at " + backend.getRootUrl());
		Activity routing = start(RoutingActivity.class, new Intent(Intent.ACTION_MAIN));
		Intent intent = shadowOf(routing).getNextStartedActivity();
		Activity screen = start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
		waitUntil(() -> true);
		System.out.println("Screen: " + screen.getClass().getSimpleName());
		for (Fragment fragment : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
			if (fragment != null) System.out.println("Fragment: " + fragment.getClass().getSimpleName());
		}
		print(screen.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (!view.isShown()) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  [" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
		}
	}
}
