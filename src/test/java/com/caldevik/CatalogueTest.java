/*
 * Drives Main's card catalogue end to end: each test signs a user in, adds a friend for them by
 * posting straight to the backend, and then walks the birthday list, the product list, the
 * category tree and the editor launch. Fragment transactions, loaders and image loads finish on
 * later looper turns, so each helper polls through waitUntil instead of reading views at once.
 * Each test uses its own email, because the backend started by AppTestCase serves the whole run.
 */
package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.appspot.caldevik_staging.card.model.Child;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.Main;
import com.caldevik.fragments.CategoryTreeFragment;
import com.caldevik.fragments.ProductListFragment;
import com.caldevik.model.Model;
import com.caldevik.model.ProductListItem;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.storage.CleverCardDbHelper;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class CatalogueTest extends AppTestCase {

	/** Signs in, gives the user a friend on the stand-in (as adding one in the app does) and opens the birthday list. */
	private Main birthdayList(String email) throws Exception {
		backend.addUser(email, "secret", "Ann", "Lee");
		// The next screen's intent is kept, and Main is started from it only after the friend
		// exists, so Main's first friends load already includes her.
		Intent next = signIn(email, "secret");
		// Posts straight to the friends endpoint, using the access token the backend holds for
		// this user, so no add-friend screen is needed.
		HttpURLConnection c = (HttpURLConnection) new URL(backend.getRootUrl() + "friends/v1/custom/add").openConnection();
		c.setDoOutput(true);
		c.setRequestProperty("Content-Type", "application/json");
		try (OutputStream out = c.getOutputStream()) {
			// The birthday goes in as month/day/year without padding; the card list request later
			// sends it as "03/15/1990".
			out.write(("{\"uat\":\"" + backend.user(email).get("user_access_token").getAsString()
					+ "\",\"firstName\":\"Alice\",\"birthday\":\"3/15/1990\",\"gender\":\"female\"}").getBytes("UTF-8"));
		}
		assertEquals(200, c.getResponseCode());
		Main main = start(Main.class, next);
		// More than 4 rows means positions 0 to 4 all exist: the header, two occasions, the month
		// and the friend at position 4 that chooseAlice clicks.
		waitUntil(() -> list(main, R.id.friends_list) != null && list(main, R.id.friends_list).getCount() > 4);
		return main;
	}

	/**
	 * Returns null until the fragment holding that list has made its view, which is why the wait
	 * conditions test for null first.
	 */
	private static ListView list(Main main, int id) {
		return (ListView) main.findViewById(id);
	}

	/** The friend with a birthday is at row 4, after the upcoming header, two occasions and her month. */
	private static ProductListFragment chooseAlice(Main main) throws Exception {
		list(main, R.id.friends_list).performItemClick(null, 4, 4);
		return productsShown(main);
	}

	private static ProductListFragment productsShown(Main main) throws Exception {
		waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ProductListFragment") != null);
		ProductListFragment f = (ProductListFragment) main.getSupportFragmentManager().findFragmentByTag("ProductListFragment");
		// A count above 1 is needed because position 0 of the product list is the header, so at
		// least one product row must have arrived.
		waitUntil(() -> f.getMAdapter() != null && list(main, R.id.product_list).getAdapter() != null
				&& list(main, R.id.product_list).getAdapter().getCount() > 1);
		Dialog banner = ShadowDialog.getLatestDialog(); // the premium banner, shown once: the user closes it
		// getLatestDialog can return a dialog that was already dismissed, so only one still
		// showing is closed, through its OK button.
		if (banner != null && banner.isShowing()) banner.findViewById(R.id.bPremiumOk).performClick();
		return f;
	}

	private static <T extends Fragment> T top(Main main, Class<T> type) throws Exception {
		// Polls because the fragment arrives through a transaction committed on a later looper
		// turn.
		waitUntil(() -> type.isInstance(last(main)));
		return type.cast(last(main));
	}

	private static Fragment last(Main main) {
		List<Fragment> all = main.getSupportFragmentManager().getFragments();
		// Walks from the end and skips null slots and fragments no longer added, so the most
		// recently added live fragment counts as the one on top.
		for (int i = all.size() - 1; i >= 0; i--) if (all.get(i) != null && all.get(i).isAdded()) return all.get(i);
		return null;
	}

	private static ListView categories(Main main) throws Exception {
		CategoryTreeFragment tree = top(main, CategoryTreeFragment.class);
		// The category list stays hidden while the tree loads and after a failed load, so a
		// visible list means the rows are in place.
		waitUntil(() -> tree.getView().findViewById(R.id.categories_list).getVisibility() == View.VISIBLE);
		return (ListView) tree.getView().findViewById(R.id.categories_list);
	}

	private static String title(ListView categories, int position) {
		return ((Child) categories.getItemAtPosition(position)).getTitle();
	}

	private static String productIds(ProductListFragment f) {
		StringBuilder ids = new StringBuilder();
		// Joins the ids with commas; three items give "101,102,103", and because the result is
		// compared as one string, order matters too.
		for (ProductListItem item : f.getMAdapter().items()) ids.append(ids.length() > 0 ? "," : "").append(item.getProductId());
		return ids.toString();
	}

	@Test
	public void friendWithBirthdayChoosesACardToEdit() throws Exception {
		Main main = birthdayList("cat1@example.com");
		ProductListFragment f = chooseAlice(main);
		assertEquals("For Her", main.getTitle().toString());
		assertEquals("101,102,103", productIds(f));
		String sent = lastReceived("card/v1/list").toString();
		assertTrue(sent, sent.contains("\"friend_name\":\"Alice\"") && sent.contains("\"friend_birthday\":\"03/15/1990\"") && sent.contains("\"friend_gender\":\"female\""));
		// rendered for Alice by the stand-in, shown through the product views
		ProductListItem first = f.getMAdapter().getItem(0);
		// Rendering for the friend finishes later; the rendered front URL is checked only once the
		// state reaches RENDER_STATE_DONE.
		waitUntil(() -> first.getRendered() == ProductListItem.RENDER_STATE_DONE);
		assertTrue(first.getRenderedUrlFront().startsWith(backend.getBaseUrl() + "img/render-101-"));
		assertTrue(first.getFrontUrl().startsWith(backend.getBaseUrl()));
		assertEquals("Alice", ((TextView) f.getMHeader().findViewById(R.id.friend_name)).getText().toString());
		waitUntil(() -> {
			View row = list(main, R.id.product_list).getChildAt(1);
			// Row 1 is the first product after the header; its image sits two ViewGroups inside
			// product_render, and a drawable there means the loaded image was set.
			ImageView image = row == null ? null : (ImageView) ((ViewGroup) ((ViewGroup) row.findViewById(R.id.product_render)).getChildAt(0)).getChildAt(0);
			return image != null && image.getDrawable() != null;
		});

		// Position 2 is the second product, 102, because position 0 is the header.
		list(main, R.id.product_list).performItemClick(null, 2, 2);
		Intent edit = shadowOf(main).getNextStartedActivity();
		assertEquals(EditCardActivity.class.getName(), edit.getComponent().getClassName());
		assertEquals("102", get(CardSessionFactory.class).getCurrent().getProduct().getId());
	}

	@Test
	public void premiumToggleHidesPremiumCardsOfAnECard() throws Exception {
		ProductListFragment f = chooseAlice(birthdayList("cat2@example.com"));
		ToggleButton premium = (ToggleButton) f.getMHeader().findViewById(R.id.tb_productType);
		assertTrue(premium.isShown() && premium.isChecked());
		premium.performClick();
		// Unchecking the toggle leaves only 101 and 103; the list reloads, hence the wait.
		waitUntil(() -> "101,103".equals(productIds(f)));
	}

	@Test
	public void allCardsAndMoreCardsLeadToTheTree() throws Exception {
		Main main = birthdayList("cat3@example.com");
		ProductListFragment f = chooseAlice(main);
		f.getView().findViewById(R.id.all_cards_button).performClick();
		ListView all = categories(main);
		assertEquals("All card categories", main.getTitle().toString());
		assertEquals("Birthday", title(all, 3));
		assertEquals("Congratulations", title(all, 6));

		// Back returns to the product list, which productsShown waits for again before More cards
		// is pressed.
		main.getSupportFragmentManager().popBackStackImmediate();
		productsShown(main).getView().findViewById(R.id.more_cards_button).performClick();
		ListView more = categories(main);
		assertEquals("For Her", title(more, 1));
		assertEquals("Funny", title(more, 3));
	}

	@Test
	public void drawersSendACardBrowsesTheTreeToProducts() throws Exception {
		Main main = birthdayList("cat4@example.com");
		list(main, R.id.left_drawer).performItemClick(null, 1, 1);
		ListView root = categories(main);
		ViewGroup newCards = (ViewGroup) root.findViewById(R.id.newCardsMainLayout);
		// The root tree's new-cards header holds four views, each tagged with its ProductListItem.
		assertEquals(4, newCards.getChildCount());
		assertTrue(((ProductListItem) newCards.getChildAt(0).getTag()).getFrontUrl().startsWith(backend.getBaseUrl()));

		newCards.getChildAt(0).performClick();
		assertEquals(EditCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals("102", get(CardSessionFactory.class).getCurrent().getProduct().getId());

		root.performItemClick(null, 3, 3); // Birthday, a parent
		// A parent category pushes another tree fragment, which categories waits for on top.
		ListView birthday = categories(main);
		assertEquals("For Him", title(birthday, 2));
		birthday.performItemClick(null, 2, 2); // For Him, a leaf
		ProductListFragment products = productsShown(main);
		assertEquals("111,112", productIds(products));
		String sent = lastReceived("card/v1/list").toString();
		// The leaf's id reaches the backend as subcategory_id in the card list request.
		assertTrue(sent, sent.contains("\"subcategory_id\":12"));

		// The drawer's Birthday list clears the whole back stack and shows the list again
		list(main, R.id.left_drawer).performItemClick(null, 2, 2);
		waitUntil(() -> main.getSupportFragmentManager().getBackStackEntryCount() == 0);
		waitUntil(() -> list(main, R.id.friends_list).isShown());
		assertNull(main.findViewById(R.id.categories_list));
	}

	@Test
	public void failedTreeLoadOffersReloadThatLoadsAgain() throws Exception {
		Main main = birthdayList("cat5@example.com");
		// no tree kept from an earlier load, as on a first run
		finishBackgroundWork();
		// Deletes the stored tree row with id 1; releaseHelper balances the getHelper call.
		OpenHelperManager.getHelper(main, CleverCardDbHelper.class).getTreeDao().deleteById(1);
		OpenHelperManager.releaseHelper();
		get(Model.class).cache.remove("CATEGORIESTREE");
		// Requests now go to a path on the backend that is not the API root, so the tree load
		// fails and the reload bar appears.
		pointAppAt(backend.getBaseUrl() + "offline/");
		click(main, R.id.new_card);
		CategoryTreeFragment tree = top(main, CategoryTreeFragment.class);
		View reload = tree.getView().findViewById(R.id.reload_container);
		waitUntil(() -> reload.getVisibility() == View.VISIBLE);
		assertFalse(tree.getView().findViewById(R.id.categories_list).isShown());

		// Pointing back at the real root before Reload lets the second load succeed; afterwards
		// the reload bar is GONE.
		pointAppAt(backend.getRootUrl());
		tree.getView().findViewById(R.id.reload).performClick();
		assertEquals("Birthday", title(categories(main), 3));
		assertEquals(View.GONE, reload.getVisibility());
	}

	@Test
	public void restartFromTheEditorShowsFreeCardsAgain() throws Exception {
		Main main = birthdayList("cat6@example.com");
		chooseAlice(main);
		main.getSupportFragmentManager().popBackStackImmediate();
		waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ProductListFragment") == null);
		// Main is given request code 1 with RESULT_RESTART only after the product list is gone, so
		// the list it shows next has to be built anew, this time with free cards only.
		main.onActivityResult(1, EditCardActivity.RESULT_RESTART, null);
		ProductListFragment f = productsShown(main);
		assertEquals("101,103", productIds(f));
	}
}
