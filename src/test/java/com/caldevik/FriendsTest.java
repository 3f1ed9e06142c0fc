/*
 * Robolectric tests of the friends screen in Main, run against the fake backend. Each test seeds
 * that backend with a user and friends, signs in, builds Main, and polls with waitUntil because
 * loading finishes later. The helper rows turns the list adapter's views into lines of text so
 * assertions can compare strings, and row maps a piece of that text back to a list position for
 * clicks. The controller field keeps the last Main built by signedIn, so recreate can save,
 * destroy and rebuild it, and recreate must therefore follow signedIn.
 */
package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Product;
import com.caldevik.activities.LoginActivity;
import com.caldevik.activities.Main;
import com.caldevik.fragments.FriendsFragment;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.google.gson.JsonObject;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;

/** The birthday list, its drawer and log-out; adding, editing and deleting a friend. */
public class FriendsTest extends AppTestCase {

	/**
	 * Set by signedIn and replaced by recreate; tests that start Main through start leave it
	 * untouched.
	 */
	private ActivityController<Main> controller;

	/**
	 * Friends come as flat triples of first name, last name and birthday, so six strings add two
	 * friends; a trailing partial triple throws ArrayIndexOutOfBoundsException. Returns once the
	 * list has an adapter, which may not yet hold every friend row.
	 */
	private Main signedIn(String email, String... friends) throws Exception {
		backend.addUser(email, "secret", "Kim", "Park");
		for (int i = 0; i < friends.length; i += 3) {
			backend.addFriend(email, friends[i], friends[i + 1], friends[i + 2]);
		}
		Intent next = signIn(email, "secret");
		controller = Robolectric.buildActivity(Main.class, next).setup();
		Main main = controller.get();
		// Both checks are needed, because list(main) is null until the fragment's view is inflated
		// and the adapter is set later still.
		waitUntil(() -> list(main) != null && list(main).getAdapter() != null);
		return main;
	}

	/**
	 * Returns null while the friends fragment has no view in the activity.
	 */
	private static ListView list(Main main) {
		return (ListView) main.findViewById(R.id.friends_list);
	}

	/** The text of the list's rows, one line each: a header, or a friend's name and birthday. */
	private static String rows(Main main) {
		StringBuilder out = new StringBuilder();
		ListView list = list(main);
		// The loop re-checks list and adapter on every pass, so a missing list yields an empty
		// string instead of throwing.
		for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Header rows are plain TextViews; any other row is read as name, a space, then
			// birthday text.
			out.append(row instanceof TextView ? ((TextView) row).getText() : text(row, R.id.friend_name) + " " + text(row, R.id.friend_birthday)).append('\n');
		}
		return out.toString();
	}

	private static int row(Main main, String text) {
		// Counts the lines before the first match: for "Header\nTom Hale x\nAmy Ross y\n" and
		// "Amy", the prefix splits into three pieces, giving 2. The -1 limit keeps the trailing
		// empty piece, and text that is absent makes substring throw.
		return rows(main).substring(0, rows(main).indexOf(text)).split("\n", -1).length - 1;
	}

	private static Fragment content(Main main) {
		// The fragment currently shown in the main content frame, whose class tells which screen
		// is open.
		return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
	}

	/** Opens a picker of the add-friend form and chooses one of its entries. */
	private static void pick(Main main, int id, int item) throws Exception {
		// Remembering the previous dialog makes the wait end only when a new picker appears, not
		// on one left from an earlier pick.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		click(main, id);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void birthdayListShowsFriendsOccasionsAndRefreshes() throws Exception {
		// Tom's birthday is today's month and day without a year, so his row must carry the
		// "today" text.
		Main main = signedIn("kim.friends@example.com", "Tom", "Hale", LocalDate.now().toString("M/d"), "Amy", "Ross", "1/2/1990");
		waitUntil(() -> rows(main).contains("Amy Ross"));
		assertTrue(rows(main).contains("Tom Hale " + main.getString(R.string.birthday_today)));
		assertTrue(rows(main).contains(main.getString(R.string.friends_list_header_upcoming)));

		backend.addFriend("kim.friends@example.com", "Bea", "Cole", "6/7");
		// Pulled down: the layout calls its refresh listener (its animation is not run here)
		ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(main.findViewById(R.id.swipe_container), "mListener").onRefresh();
		waitUntil(() -> rows(main).contains("Bea Cole"));

		// The app starts again: the list comes from what the last load stored
		finishBackgroundWork();
		// Request count before the restart; after Model's cache is cleared, an equal count at the
		// end shows that the new Main filled its list without another list request.
		int loads = backend.received("friends/v1/list").size();
		get(Model.class).cache.clear();
		Main again = start(Main.class, new Intent(RuntimeEnvironment.getApplication(), Main.class));
		waitUntil(() -> rows(again).contains("Bea Cole"));
		assertEquals(loads, backend.received("friends/v1/list").size());
	}

	@Test
	public void facebookUserSeesTheirFacebookFriends() throws Exception {
		// Dan Keller's row shows the add-birthday text where a date would be.
		Main main = start(Main.class, signInWithFacebook());
		waitUntil(() -> rows(main).contains("Alice Moreau"));
		assertTrue(rows(main).contains("Dan Keller " + main.getString(R.string.add_birthday)));
	}

	@Test
	public void searchFiltersTheListByName() throws Exception {
		// Sixteen friends named FriendA to FriendP, all surnamed Doe, born on day 3 of months 1 to
		// 12 and then 1 to 4; the first is renamed Zelda.
		String[] friends = new String[16 * 3];
		for (int i = 0; i < 16; i++) {
			friends[3 * i] = "Friend" + (char) ('A' + i);
			friends[3 * i + 1] = "Doe";
			friends[3 * i + 2] = (i % 12 + 1) + "/3";
		}
		friends[0] = "Zelda";
		Main main = signedIn("sue.friends@example.com", friends);
		waitUntil(() -> rows(main).contains("Zelda Doe"));
		FriendsFragment fragment = (FriendsFragment) main.getSupportFragmentManager().findFragmentByTag(FriendsFragment.TAG);
		waitUntil(() -> fragment.getSearchView() != null);
		// The query is set without submitting; once FriendB has gone, Zelda's row must be the
		// first line, with no header above it.
		fragment.getSearchView().setQuery("zel", false);
		waitUntil(() -> !rows(main).contains("FriendB"));
		assertTrue(rows(main).startsWith("Zelda Doe"));
	}

	@Test
	public void savedCardShowsAndIsDeleted() throws Exception {
		backend.addUser("lou.friends@example.com", "secret", "Lou", "Park");
		Intent next = signIn("lou.friends@example.com", "secret");
		CardSessionFactory sessions = get(CardSessionFactory.class);
		// The card session is stored before Main starts, so the list opens with a Saved Cards
		// section.
		CardSession card = sessions.getNewSession();
		card.setProduct(new Product().setId("101").setWidth(600).setHeight(840).setIsPremium(false));
		sessions.store(card);
		Main main = start(Main.class, next);
		waitUntil(() -> rows(main).contains("Saved Cards"));
		// Position 1 is taken to be the card's row, just below the Saved Cards header.
		View delete = list(main).getAdapter().getView(1, null, list(main)).findViewById(R.id.button_delete);
		delete.performClick();
		// Both checks run without waiting, so the delete takes effect at once, in the store and in
		// the list.
		assertTrue(sessions.getSessions().isEmpty());
		assertFalse(rows(main).contains("Saved Cards"));
	}

	@Test
	public void drawerEntriesOpenTheirScreensAndLogOut() throws Exception {
		Main main = signedIn("max.friends@example.com");
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
		// Drawer row 0 shows the name given in signedIn.
		assertEquals("Kim Park", ((TextView) drawer.getAdapter().getView(0, null, drawer).findViewById(R.id.title)).getText().toString());
		shadowOf(drawer).performItemClick(3);
		// Item 3 opens another screen and item 2 returns to the friends list; idling the main
		// looper runs the pending fragment transactions before the content is checked.
		shadowOf(drawer).performItemClick(2);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(FriendsFragment.class, content(main).getClass());

		// Log out from a page opened over My address
		shadowOf(drawer).performItemClick(5);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		shadowOf(drawer).performItemClick(6);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		shadowOf(drawer).performItemClick(7);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Logging out starts LoginActivity, finishes Main and clears the user held by Model.
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertTrue(main.isFinishing());
		assertNull(get(Model.class).getUser());

		// Signing in again from the sign-in screen reaches Main
		assertEquals(Main.class.getName(), signIn("max.friends@example.com", "secret").getComponent().getClassName());
	}

	@Test
	public void addEditAndDeleteAFriend() throws Exception {
		Main main = signedIn("ann.friends@example.com");
		click(main, R.id.new_friend);
		waitUntil(() -> main.findViewById(R.id.button_save) != null);
		type(main, R.id.name, "Eve");
		type(main, R.id.last_name, "Stone");
		// Day entry 4 and month entry 2 with no year chosen are expected to be sent as
		// "03/05/null".
		pick(main, R.id.select_day_spinner, 4);
		pick(main, R.id.select_month_spinner, 2);
		pick(main, R.id.select_relationship_spinner, 0);
		// A four-byte file is returned to the form as the picked image; after saving, the stored
		// media named by the last path segment of the sent picture URL must hold those 4 bytes.
		File photo = File.createTempFile("eve", ".jpg");
		Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
		Fragment form = content(main);
		form.onActivityResult(123, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		click(main, R.id.button_save);
		waitUntil(() -> rows(main).contains("Eve Stone"));
		JsonObject sent = lastReceived("custom/add");
		assertEquals("03/05/null", sent.get("birthday").getAsString());
		String picture = sent.get("picture").getAsString();
		assertEquals(4, backend.media(picture.substring(picture.lastIndexOf('/') + 1)).length);

		// Edit (long press): the name changes
		list(main).getOnItemLongClickListener().onItemLongClick(list(main), null, row(main, "Eve Stone"), 0);
		waitUntil(() -> main.findViewById(R.id.button_save) != null);
		type(main, R.id.name, "Eva");
		click(main, R.id.button_save);
		waitUntil(() -> rows(main).contains("Eva Stone"));
		// Kept to check that the delete request names the same friend.
		String id = lastReceived("custom/edit").get("userFriendId").getAsString();

		// Delete, after the screen is re-created from its saved state
		list(main).getOnItemLongClickListener().onItemLongClick(list(main), null, row(main, "Eva Stone"), 0);
		// The delete link appears only in the edit form, so the wait means the form is open before
		// it is re-created.
		waitUntil(() -> main.findViewById(R.id.link_delete) != null);
		Main again = recreate();
		// The avatar's tag still holds the uploaded picture URL, so the form's state survived the
		// parcelled restore.
		assertEquals(picture, ((Uri) again.findViewById(R.id.avatar).getTag()).toString());
		click(again, R.id.link_delete);
		// Confirms the delete in the dialog that the link opens.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> !backend.received("custom/delete").isEmpty() && !rows(again).contains("Eva"));
		assertEquals(id, lastReceived("custom/delete").get("friendId").getAsString());
	}

	/** The system re-creates the activity from its saved state, parcelled as after the process was ended. */
	private Main recreate() {
		Bundle state = new Bundle();
		// State is saved before teardown, in the order the system uses.
		controller.saveInstanceState(state).pause().stop().destroy();
		Parcel parcel = Parcel.obtain();
		// Writing the bundle to a Parcel and reading it back forces every saved value through
		// parcelling; without setDataPosition(0), readBundle would start at the end of the data.
		state.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		Bundle restored = parcel.readBundle(Main.class.getClassLoader());
		// A new process: Main's once-per-process flag starts unset
		org.robolectric.util.ReflectionHelpers.setStaticField(Main.class, "homeFriendFragmentInitialised", false);
		// The original intent is reused, and the restored bundle goes to the new activity's
		// creation.
		controller = Robolectric.buildActivity(Main.class, controller.getIntent()).setup(restored);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		return controller.get();
	}

	@Test
	public void blankFieldsShowErrorsAndSendNothing() throws Exception {
		Main main = signedIn("ida.friends@example.com");
		click(main, R.id.new_friend);
		waitUntil(() -> main.findViewById(R.id.button_save) != null);
		type(main, R.id.name, "Eve");
		// Counts add requests beforehand, so the last assertion shows that the failed save sent
		// none.
		int sent = backend.received("custom/add").size();
		click(main, R.id.button_save);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Only the missing last name gets the blank-field error; the filled first name has none.
		assertEquals(main.getString(R.string.error_blank_field), ((TextView) main.findViewById(R.id.last_name)).getError().toString());
		assertNull(((TextView) main.findViewById(R.id.name)).getError());
		assertEquals(sent, backend.received("custom/add").size());
	}

	@Test
	public void indexedListPicksAFriend() throws Exception {
		// Amy's surname is two words, "Lou Ross", which the indexed search must still find.
		Main main = signedIn("joe.friends@example.com", "Tom", "Hale", "5/6/1980", "Amy", "Lou Ross", "1/2/1990");
		waitUntil(() -> rows(main).contains("Amy Lou Ross"));
		shadowOf(list(main)).performItemClick(row(main, "Tom Hale"));
		waitUntil(() -> main.findViewById(R.id.select_add_friend) != null);
		click(main, R.id.select_add_friend);
		waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("IndexedFriendsFragment") != null);
		ListView indexed = (ListView) main.getSupportFragmentManager().findFragmentByTag("IndexedFriendsFragment").getView().findViewById(R.id.friends_list);
		// Waits for the indexed list to show both friends before filtering.
		waitUntil(() -> indexed.getVisibility() == View.VISIBLE && indexed.getAdapter().getCount() == 2);
		// a middle name is not taken for the surname
		ReflectionHelpers.<SearchView>getField(main.getSupportFragmentManager().findFragmentByTag("IndexedFriendsFragment"), "searchView").setQuery("ros", false);
		waitUntil(() -> indexed.getAdapter().getCount() == 1);
		shadowOf(indexed).performItemClick(0);
		// Choosing the one remaining row puts Amy on the current card session.
		assertEquals("Amy", get(CardSessionFactory.class).getCurrent().getFriend().getFirstName());
	}
}
