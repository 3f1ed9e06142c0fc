/*
 * Robolectric tests of how RoutingActivity sends a launch on. Signed out, it leads to
 * LoginActivity with its splash and Facebook button. Signed in, it starts Main and finishes, while
 * a VIEW link starts EditCardActivity with action "edit" and the link as data. A RESULT_OK from
 * the editor then sends it on to Main, and a link whose subcategory is not a number makes the
 * editor show its load error.
 */
package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.LoginActivity;
import com.caldevik.activities.Main;
import com.caldevik.activities.RoutingActivity;
import com.caldevik.fragments.SplashV2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestCase {

	@Test
	public void signedOutLaunchShowsWelcomeScreen() throws Exception {
		RoutingActivity routing = start(RoutingActivity.class, new Intent(Intent.ACTION_MAIN));
		// Gets the LoginActivity that routing started.
		LoginActivity login = next(routing, LoginActivity.class);
		waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("SPLASH") instanceof SplashV2);
		assertTrue(login.findViewById(R.id.fbLoginButton).isShown());
	}

	@Test
	public void signedInLaunchOpensMainAndDeepLinkOpensEditor() throws Exception {
		backend.addUser("liz@example.com", "secret5", "Liz", "Orr");
		signIn("liz@example.com", "secret5");

		RoutingActivity routing = start(RoutingActivity.class, new Intent(Intent.ACTION_MAIN));
		// getNextStartedActivity takes started intents in order, so this is the first one routing
		// launched.
		assertEquals(Main.class.getName(), shadowOf(routing).getNextStartedActivity().getComponent().getClassName());
		assertTrue(routing.isFinishing());

		Uri link = Uri.parse("http://deeplink.cardmaker.example/edit?id=p1&card_type=ecard&subcategory_id=11");
		RoutingActivity linked = start(RoutingActivity.class, new Intent(Intent.ACTION_VIEW, link));
		Intent edit = shadowOf(linked).getNextStartedActivity();
		assertEquals(EditCardActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("edit", edit.getAction());
		assertEquals(link, edit.getData());
		EditCardActivity editor = start(EditCardActivity.class, edit);
		waitUntil(() -> editor.findViewById(R.id.webView) != null);

		// Hands the editor's result back to the routing activity, which must then start Main.
		shadowOf(linked).receiveResult(edit, android.app.Activity.RESULT_OK, null);
		assertEquals(Main.class.getName(), shadowOf(linked).getNextStartedActivity().getComponent().getClassName());

		// a link whose subcategory is no number gets the load error, not a crash
		EditCardActivity bad = start(EditCardActivity.class, new Intent("edit", Uri.parse(link.toString().replace("=11", "=x"))));
		// Dialogs from earlier activities may still be listed, so a match needs both the broken
		// editor as the dialog's base context and the error message.
		waitUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> ((ContextWrapper) d.getContext()).getBaseContext() == bad
				&& "The card could not be loaded. Try again?".equals(shadowOf((AlertDialog) d).getMessage().toString())));
	}
}
