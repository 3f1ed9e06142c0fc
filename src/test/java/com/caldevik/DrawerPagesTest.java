/*
 * Tests the pages Main opens from its drawer: the order list with cancel and share, the stored
 * address form, and the FAQ web page. signedIn starts Main as a freshly signed-in user. sendEcard
 * creates orders through the app's own Api instance from the injector, so they belong to the user
 * the app holds. openDrawerEntry finds entries by title and clicks them. Each page check then
 * polls until its views appear.
 */
package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Card;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.activities.Main;
import com.caldevik.client.Api;
import com.caldevik.fragments.FAQFragment;
import com.caldevik.fragments.OrdersFragment;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.util.LeftDrawerAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** My orders, My address and FAQ, opened from Main's drawer. */
public class DrawerPagesTest extends AppTestCase {

	private static Main signedIn(String email) throws Exception {
		backend.addUser(email, "secret", "Ann", "Lee");
		return start(Main.class, signIn(email, "secret"));
	}

	/**
	 * Matches entries by title rather than position, so the order of drawer entries does not
	 * matter; it has no break, so every entry with that title is clicked.
	 */
	private static void openDrawerEntry(Main main, String title) {
		ListView drawer = main.findViewById(R.id.left_drawer);
		for (int i = 0; i < drawer.getCount(); i++) {
			if (title.equals(((LeftDrawerAdapter.DrawerOption) drawer.getItemAtPosition(i)).mTitle)) {
				drawer.performItemClick(null, i, i);
			}
		}
	}

	/** Sends an eCard to a new friend through the app's Api, as the send flow does; returns its order id. */
	private static String sendEcard(String friendName, String cardId, Calendar sendOn) {
		// The injector hands back the app's own Api and Model, so the calls carry the signed-in
		// user's credentials.
		Api api = get(Api.class);
		CaldevikUser user = get(Model.class).getUser();
		CBFriend friend = new CBFriend().setUserId(String.valueOf(
				api.createNewFriend(user, friendName, "Park", "Friend", "7", "4", "1990", null, null).getId()));
		// createLink reserves the order id that order then uses; a null send date is the case that
		// leads to the row showing "Sent" rather than "Scheduled".
		String orderId = api.createLink(user, friend, "email", null, new Card().setId(cardId)).getOrderId();
		api.order(user, friend, "email", "Hi", sendOn, orderId);
		return orderId;
	}

	@Test
	public void myOrdersListsCancelsAndShares() throws Exception {
		Main main = signedIn("orders@example.com");
		String first = sendEcard("Kim", "101", null);
		Calendar later = Calendar.getInstance();
		later.add(Calendar.DAY_OF_MONTH, 5);
		// Sent five days later, the second order is scheduled and comes first in the list.
		String second = sendEcard("Joe", "102", later);
		openDrawerEntry(main, main.getString(R.string.menu_title_my_orders));
		waitUntil(() -> main.findViewById(R.id.list) != null);
		ListView list = main.findViewById(R.id.list);
		waitUntil(() -> list.getChildCount() == 2);
		View newest = list.getChildAt(0);
		assertEquals("Joe Park", text(newest, R.id.friend_name));
		assertTrue(text(newest, R.id.created).endsWith("#" + second));
		// %tF prints the date as year-month-day, the form the row is expected to show.
		assertEquals(String.format("%tF", later), text(newest, R.id.shipping_date));
		assertEquals("Scheduled", text(newest, R.id.status));
		assertEquals("Sent", text(list.getChildAt(1), R.id.status));

		assertTrue(main.getSupportFragmentManager().findFragmentByTag("OrdersFragment") instanceof OrdersFragment);

		newest.findViewById(R.id.cancel_order).performClick();
		waitUntil(() -> "Cancelled".equals(text(list.getChildAt(0), R.id.status)));
		// The cancel call sends the order id as paymentId; cancelling again only shows a toast.
		assertEquals(second, lastReceived("orders/cancel").get("paymentId").getAsString());
		list.getChildAt(0).findViewById(R.id.cancel_order).performClick();
		waitUntil(() -> "This order is already cancelled".equals(ShadowToast.getTextOfLatestToast()));

		list.getChildAt(1).findViewById(R.id.share_email).performClick();
		// The email share starts a chooser, so the email intent itself is read from its
		// EXTRA_INTENT; the text share is started directly, and Facebook starts no activity here.
		Intent email = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, email.getAction());
		assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("/ecard/" + first));
		list.getChildAt(1).findViewById(R.id.share_text).performClick();
		Intent sms = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sms.getAction());
		assertTrue(sms.getStringExtra(Intent.EXTRA_TEXT).contains("/ecard/" + first));
		list.getChildAt(1).findViewById(R.id.share_facebook).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	private static void saveAddress(Main main, String line1, String town, String zip) throws Exception {
		type(main, R.id.field_address_line1, line1);
		type(main, R.id.field_town, town);
		type(main, R.id.field_zip_code, zip);
		// Rebuilding the menu and idling the looper makes menu_next available before it is
		// selected.
		main.invalidateOptionsMenu();
		shadowOf(Looper.getMainLooper()).idle();
		// Counts earlier orders/create calls, since the backend keeps every call of the run, so
		// the wait below sees only this save.
		int saves = backend.received("orders/create").size();
		main.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, shadowOf(main).getOptionsMenu().findItem(R.id.menu_next));
		waitUntil(() -> backend.received("orders/create").size() > saves);
	}

	@Test
	public void myAddressShowsAndSavesTheStoredAddress() throws Exception {
		Main main = signedIn("address@example.com");
		openDrawerEntry(main, main.getString(R.string.menu_my_address));
		waitUntil(() -> main.findViewById(R.id.field_full_name) != null);
		// The full name is filled in from the user's first and last names.
		assertEquals("Ann Lee", ((TextView) main.findViewById(R.id.field_full_name)).getText().toString());
		saveAddress(main, "1 Main St", "Springfield", "12345");
		// The address goes out as the first entry of the addresses array in an orders/create call.
		JsonObject me = lastReceived("orders/create").getAsJsonArray("addresses").get(0).getAsJsonObject();
		assertEquals("1 Main St", me.get("address1").getAsString());
		assertEquals("Springfield", me.get("city").getAsString());
		assertEquals("Ann Lee", me.get("name").getAsString());

		openDrawerEntry(main, main.getString(R.string.menu_my_address));
		// Reopening the page fills the form from the stored address.
		waitUntil(() -> "1 Main St".equals(text(main, R.id.field_address_line1)));
		assertEquals("Springfield", text(main, R.id.field_town));
		// back from the FAQ, the address view is made again and still saves
		openDrawerEntry(main, "FAQ");
		// The FAQ page replaces the address form, so the town field leaves the hierarchy.
		waitUntil(() -> main.findViewById(R.id.field_town) == null);
		main.onBackPressed();
		waitUntil(() -> main.findViewById(R.id.field_town) != null);
		saveAddress(main, "2 Oak Ave", "Springfield", "12345");
	}

	@Test
	public void faqOpensFromTheDrawerAndFromItsLink() throws Exception {
		Main main = signedIn("faq@example.com");
		openDrawerEntry(main, "FAQ");
		waitUntil(() -> main.findViewById(R.id.webView) != null);
		String url = shadowOf((WebView) main.findViewById(R.id.webView)).getLastLoadedUrl();
		// The FAQ URL is checked by its start and by its ending, which asks for the faq page
		// without the top menu.
		assertTrue(url, url.startsWith("https://www.shop.example/") && url.endsWith("#!/faq?topmenu=false"));

		// A VIEW intent with the app's fragment link opens Main straight on the FAQ.
		Main linked = start(Main.class, new Intent(Intent.ACTION_VIEW, Uri.parse("cb://fragment/faq")));
		waitUntil(() -> linked.getSupportFragmentManager().findFragmentByTag("FAQFragment") instanceof FAQFragment);
		assertEquals(FAQFragment.FAQ_URL, shadowOf((WebView) linked.findViewById(R.id.webView)).getLastLoadedUrl());
	}
}
