/*
 * Robolectric tests of the unlimited subscription. They cover subscribing through the page a
 * login's redirect_url opens when the network operator is 27201, the subscribe button doing
 * nothing under another operator, and a subscriber cancelling with feedback and then seeing the
 * end date. Screens are reached by signing in and tapping drawer position 4. Results are checked
 * through the backend's received calls, toasts, dialogs and started intents.
 */
package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.caldevik.activities.CancellingActivity;
import com.caldevik.activities.Main;
import com.caldevik.activities.SubscribeToUnlimitedActivity;
import com.caldevik.activities.SubscribedToUnlimitedActivity;
import com.caldevik.model.Model;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The unlimited subscription on the Vodafone network, the subscribed screen and cancelling. */
public class UnlimitedTest extends AppTestCase {

	/** Signs in the user and taps the drawer's premium entry; returns Main. */
	private Main tapPremiumEntry(String email) throws Exception {
		// Every caller registers its user with the password "pw".
		Main main = start(Main.class, signIn(email, "pw"));
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
		// The drawer is filled after Main starts, so the wait needs five items before position 4
		// exists to be clicked.
		waitUntil(() -> drawer.getCount() > 4);
		// Position 4 leads to SubscribeToUnlimitedActivity for a non-subscriber and to
		// SubscribedToUnlimitedActivity for a subscriber, as the callers check.
		drawer.performItemClick(null, 4, 4);
		return main;
	}

	/**
	 * The shadow's operator string is what TelephonyManager.getNetworkOperator gives the app until
	 * the test ends.
	 */
	private static void setNetworkOperator(String mccMnc) {
		TelephonyManager tel = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tel).setNetworkOperator(mccMnc);
	}

	@Test
	public void subscribeOnVodafoneReturnsToMain() throws Exception {
		backend.addUser("unlimited-val@example.com", "pw", "Val", "Ode");
		setNetworkOperator("27201");
		SubscribeToUnlimitedActivity sub = next(tapPremiumEntry("unlimited-val@example.com"), SubscribeToUnlimitedActivity.class);
		click(sub, R.id.id_activity_subscribe_unlimited__first_button);
		waitUntil(() -> sub.findViewById(R.id.webView) != null);
		// The subscribe tap logs in again, asking for the VODAFONE service. The backend then
		// answers with a redirect_url to vodafone/subscribe for this user, and the web view loads
		// it.
		JsonObject login = lastReceived("emailLogin");
		assertEquals("VODAFONE", login.getAsJsonArray("additionalServices").get(0).getAsJsonObject().get("service").getAsString());
		WebView web = (WebView) sub.findViewById(R.id.webView);
		String page = shadowOf(web).getLastLoadedUrl();
		assertTrue(page, page.startsWith(backend.getBaseUrl() + "vodafone/subscribe?user_id="));
		// The user subscribes on the page: the web view loads its success link and reports it finished
		String link = page + "&success=true";
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
		shadowOf(web).getWebViewClient().onPageFinished(web, link);
		assertEquals("You are subscribed to unlimited cards.", ShadowToast.getTextOfLatestToast());
		assertEquals(Main.class.getName(), shadowOf(sub).getNextStartedActivity().getComponent().getClassName());
		assertTrue(sub.isFinishing());
	}

	@Test
	public void subscribeButtonDoesNothingOffVodafone() throws Exception {
		setNetworkOperator("26202");
		SubscribeToUnlimitedActivity sub = start(SubscribeToUnlimitedActivity.class, new Intent());
		// Counting emailLogin calls before the tap makes the check hold however many logins
		// earlier steps made.
		int logins = backend.received("emailLogin").size();
		click(sub, R.id.id_activity_subscribe_unlimited__first_button);
		assertNull(sub.findViewById(R.id.webView));
		assertEquals(logins, backend.received("emailLogin").size());
	}

	@Test
	public void subscriberCancelsWithFeedback() throws Exception {
		backend.addUser("unlimited-cal@example.com", "pw", "Cal", "Ode");
		backend.setSubscription("unlimited-cal@example.com", "clevercards_unlimited", 10);
		SubscribedToUnlimitedActivity subscribed = next(tapPremiumEntry("unlimited-cal@example.com"), SubscribedToUnlimitedActivity.class);
		assertEquals("Your subscription renews in 10 days.", text(subscribed, R.id.id_subscription_days_end_text_view));
		assertFalse(subscribed.findViewById(R.id.id_already_cancelled_text_view).isShown());
		click(subscribed, R.id.id_cancelling_text_view);
		CancellingActivity cancelling = next(subscribed, CancellingActivity.class);
		type(cancelling, R.id.id_feedback_edit_text, "Too many cards");
		click(cancelling, R.id.id_cancelling_button);
		// ProgressDialog extends AlertDialog, so the wait skips any progress dialog and ends only
		// at the result dialog.
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
		// Cancelling keeps the 10 days set by setSubscription, so the message repeats that number.
		assertEquals("Your subscription is cancelled. You keep unlimited cards for 10 more days.", shadowOf(result).getMessage().toString());
		JsonObject sent = lastReceived("subscription.cancel");
		// The cancel call carried the typed feedback and the subscription type set above.
		assertEquals("Too many cards", sent.get("feedback").getAsString());
		assertEquals("clevercards_unlimited", sent.get("type").getAsString());
		result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The result dialog's positive button is what sends the user back to Main.
		waitUntil(() -> shadowOf(cancelling).peekNextStartedActivity() != null);
		Intent home = shadowOf(cancelling).getNextStartedActivity();
		assertEquals(Main.class.getName(), home.getComponent().getClassName());
		// The refreshed user has the cancel date: the subscribed screen now shows the end
		Model model = get(Model.class);
		// The Main intent can arrive before the app's user holds the cancel date, so the wait is
		// for that date before the screen is reopened.
		waitUntil(() -> model.getUser().subscriptionCancelled() != null);
		Main main = start(Main.class, home);
		((ListView) main.findViewById(R.id.left_drawer)).performItemClick(null, 4, 4);
		SubscribedToUnlimitedActivity ending = next(main, SubscribedToUnlimitedActivity.class);
		// With a cancel date, the text says the subscription ends rather than renews, shows the
		// day it was cancelled, and hides the cancel link.
		assertEquals("Your subscription ends in 10 days.", text(ending, R.id.id_subscription_days_end_text_view));
		assertEquals("You cancelled it on " + new SimpleDateFormat("MMM dd yyyy", Locale.getDefault()).format(new Date()) + ".",
				text(ending, R.id.id_already_cancelled_text_view));
		assertFalse(ending.findViewById(R.id.id_cancelling_text_view).isShown());
	}
}
