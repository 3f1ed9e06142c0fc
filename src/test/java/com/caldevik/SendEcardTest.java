package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.GoPremiumActivity;
import com.caldevik.client.Api;
import com.caldevik.client.FriendsFetcher;
import com.caldevik.model.CleverCard;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Calendar;

/** From an eCard's preview, send it by email, SMS or another app, or post it to Facebook. */
public class SendEcardTest extends AppTestCase {

	/** Signs in a new email user (subscribed or not) who adds the friend Kim. */
	private CBFriend signInWithKim(String email, boolean subscribed) throws Exception {
		backend.addUser(email, "secret1", "Eve", "Stone");
		if (subscribed) backend.setSubscription(email, "clevercards_unlimited", 30);
		signIn(email, "secret1");
		Object id = get(Api.class).createNewFriend(get(Model.class).getUser(), "Kim", "Park", "Friend", "9", "3", "1990", null, null).get("id");
		return new CBFriend().setUserId(String.valueOf(id)).setName("Kim Park").setFirstName("Kim");
	}

	/** As choosing a friend and product does: a new eCard session; then the editor's steps up to "send via". */
	private EditCardActivity sendVia(CBFriend friend, String productId, int mediaType) throws Exception {
		CardSessionFactory sessions = get(CardSessionFactory.class);
		CardSession session = sessions.getNewSession();
		session.setFriend(friend);
		get(Model.class).insertFriend(friend);
		session.setCardType(CleverCard.CardType.eCard);
		for (Product p : get(Api.class).cardList(get(Model.class).getUser(), null, null, 11, null).getProducts()) {
			if (p.getId().equals(productId)) session.setProduct(p);
		}
		if (mediaType != 0) session.setMediaFile(mediaType, "/sdcard/message.3gp");
		sessions.store(session);
		EditCardActivity act = start(EditCardActivity.class, new Intent());
		waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("front") != null);
		shadowOf(act).clickMenuItem(R.id.menu_next);
		waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("back") != null);
		shadowOf(act).clickMenuItem(R.id.menu_next);
		runUpdate();
		waitUntil(() -> act.getSupportFragmentManager().findFragmentByTag("preview") != null);
		shadowOf(act).clickMenuItem(R.id.menu_next);
		waitUntil(() -> act.findViewById(R.id.buttonSendText) != null);
		return act;
	}

	/** The intent handed to the chosen app; the app returns, the user confirms, and the order completes. */
	private Intent sendAndConfirm(EditCardActivity act, int button) throws Exception {
		if (button != 0) click(act, button);
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		waitUntil(() -> { // skips activities started without asking for a result (sign-in's Main)
			ShadowActivity.IntentForResult next = shadowOf(act).getNextStartedActivityForResult();
			started[0] = next == null || next.requestCode == -1 ? started[0] : next;
			return started[0] != null;
		});
		ShadowActivity.IntentForResult sent = started[0];
		shadowOf(act).receiveResult(sent.intent, Activity.RESULT_OK, null);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertConfirmed(act);
		return sent.intent;
	}

	private void assertConfirmed(EditCardActivity act) throws Exception {
		waitUntil(() -> act.findViewById(R.id.message) != null);
		assertEquals("Your eCard is on its way!", ((TextView) act.findViewById(R.id.message)).getText().toString());
		int id = get(CardSessionFactory.class).getCurrent().getId();
		shadowOf(act).clickMenuItem(R.id.menu_done);
		assertTrue(act.isFinishing());
		assertEquals(0, get(CardSessionFactory.class).getCurrent().getId());
		assertEquals(null, get(CardSessionFactory.class).getSession(id));
	}

	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) return type.cast(view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			T found = find(((ViewGroup) view).getChildAt(i), type);
			if (found != null) return found;
		}
		return null;
	}

	@Test
	public void emailCompletesOrder() throws Exception {
		EditCardActivity act = sendVia(signInWithKim("eve.send@example.com", false), "101", 0);
		Intent email = sendAndConfirm(act, R.id.buttonSendEmail).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertEquals("A card for Kim", email.getStringExtra(Intent.EXTRA_SUBJECT));
		JsonObject complete = lastReceived("ecards/complete");
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains(backend.getBaseUrl() + "ecard/" + complete.get("order_id").getAsString()));
		assertEquals("email", complete.get("via").getAsString());
	}

	@Test
	public void subscriberSendsPremiumCardBySms() throws Exception {
		EditCardActivity act = sendVia(signInWithKim("sue@example.com", true), "102", 0);
		Intent sms = sendAndConfirm(act, R.id.buttonSendSms);
		assertEquals(Intent.ACTION_SEND, sms.getAction());
		assertTrue(sms.getStringExtra(Intent.EXTRA_TEXT).contains(backend.getBaseUrl() + "ecard/"));
		assertEquals("sms", lastReceived("ecards/complete").get("via").getAsString());
	}

	@Test
	public void moreOptionsSendsWithWhatsApp() throws Exception {
		ComponentName whatsApp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(whatsApp);
		IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
		filter.addDataType("text/plain");
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(whatsApp, filter);
		EditCardActivity act = sendVia(signInWithKim("wan@example.com", false), "101", 0);
		click(act, R.id.buttonSendText);
		waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		ListView choices = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
		assertEquals("WhatsApp", choices.getAdapter().getItem(1).toString());
		shadowOf(choices).performItemClick(1);
		Intent sent = sendAndConfirm(act, 0);
		assertEquals(whatsApp, sent.getComponent());
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(backend.getBaseUrl() + "ecard/"));
		assertEquals("whatsapp", lastReceived("ecards/complete").get("via").getAsString());
	}

	@Test
	public void premiumCardOrAudioNeedsSubscription() throws Exception {
		int links = backend.received("ecards/createlink").size();
		EditCardActivity act = sendVia(signInWithKim("pat@example.com", false), "102", 0);
		click(act, R.id.buttonSendEmail);
		assertEquals(GoPremiumActivity.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
		act.finish();
		EditCardActivity audio = sendVia(new CBFriend().setName("Kim").setFirstName("Kim"), "101", 1);
		click(audio, R.id.buttonSendSms);
		assertEquals(GoPremiumActivity.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
		assertEquals(links, backend.received("ecards/createlink").size());
	}

	/** A Facebook user's eCard for the Facebook friend Alice, at the Facebook post screen. */
	private EditCardActivity facebookPost() throws Exception {
		SystemClock.setCurrentTimeMillis(System.currentTimeMillis()); // the device's clock shows today
		signInWithFacebook();
		CBFriend alice = null;
		for (CBFriend f : get(FriendsFetcher.class).fetchFriends(get(Model.class).getUser(), true).getBirthdays()) {
			if ("Alice".equals(f.getFirstName())) alice = f;
		}
		EditCardActivity act = sendVia(alice, "101", 0);
		click(act, R.id.buttonSendFacebook);
		waitUntil(() -> act.findViewById(R.id.facebook_message) != null);
		type(act, R.id.facebook_message, "Happy birthday!");
		return act;
	}

	@Test
	public void facebookPostNow() throws Exception {
		EditCardActivity act = facebookPost();
		shadowOf(act).clickMenuItem(R.id.menu_next);
		assertConfirmed(act);
		JsonObject post = lastReceived("facebook/v1/opengraph");
		assertEquals("Happy birthday!", post.get("message").getAsString());
		assertEquals("100000000000101", post.get("tags").getAsString());
		assertEquals("100000000000101", post.get("receiver").getAsString());
		assertEquals(LocalDate.now().toString(), post.get("sendOn").getAsString());
	}

	@Test
	public void facebookPostOnDate() throws Exception {
		EditCardActivity act = facebookPost();
		click(act, R.id.date_spinner);
		waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, 10);
		picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(act).clickMenuItem(R.id.menu_next);
		assertConfirmed(act);
		JsonObject post = lastReceived("facebook/v1/opengraph");
		assertEquals(LocalDate.now().plusDays(10).toString(), post.get("sendOn").getAsString());
		assertEquals("Happy birthday!", post.get("message").getAsString());
	}
}
