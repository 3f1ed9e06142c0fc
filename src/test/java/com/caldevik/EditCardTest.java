/*
 * Exercises EditCardActivity: openEditor stores a card session for a product and friend before
 * building the activity, and loaded then plays the page's part on each side's "Android" bridge by
 * reporting the page loaded and waiting for the card JSON. From there the tests cover editing
 * text, picking a photo from the camera, the gallery or Facebook, recording audio, attaching
 * video, the preview and a card that cannot be fetched. Uploads and card updates are checked on
 * the backend, and runUpdate runs the update service that the editor starts. Results of started
 * activities are handed back by hand with receiveResult.
 */
package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.ActionMode;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.VideoView;
import android.widget.Spinner;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.webkit.WebView;

import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.PickFriendPhotoActivity;
import com.caldevik.activities.RecordAudioActivity;
import com.caldevik.activities.ReviewAudioActivity;
import com.caldevik.activities.ReviewVideoActivity;
import com.caldevik.model.CleverCard;
import com.caldevik.fragments.EditCardFragment;
import com.caldevik.fragments.PreviewCardFragment;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;


import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditCardTest extends AppTestCase {

	/**
	 * Set by openEditor and read by the tests afterwards, so openEditor has to run first.
	 */
	private CardSessionFactory sessions;

	/** Signs in and opens the editor for product 101, as Main does when a product is chosen. */
	private EditCardActivity openEditor(String email) throws Exception {
		return openEditor(email, new CBFriend().setName("Friend").setFirstName("Friend"), "101");
	}

	private EditCardActivity openEditor(String email, CBFriend friend, String productId) throws Exception {
		// A null email skips the email sign-in; the Facebook test signs in on its own beforehand.
		if (email != null) {
			backend.addUser(email, "secret1", "Eve", "Stone");
			signIn(email, "secret1");
		}
		Application app = RuntimeEnvironment.getApplication();
		sessions = get(CardSessionFactory.class);
		CardSession session = sessions.getNewSession();
		// The product is given width 600 and height 840.
		session.setProduct(new Product().setId(productId).setWidth(600).setHeight(840));
		session.setFriend(friend);
		session.setCardType(CleverCard.CardType.eCard);
		// The session is stored before the activity is built; the tests later read the same
		// session back through sessions.getCurrent().
		sessions.store(session);
		return start(EditCardActivity.class, new Intent(app, EditCardActivity.class));
	}

	/** The "Android" bridge of a side's page, once the page has loaded and been given the card. */
	private static EditCardFragment.WebInterface loaded(EditCardActivity edit, String side) throws Exception {
		waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag(side) != null);
		EditCardFragment f = (EditCardFragment) edit.getSupportFragmentManager().findFragmentByTag(side);
		WebView web = (WebView) f.getView().findViewById(R.id.webView);
		EditCardFragment.WebInterface page = (EditCardFragment.WebInterface) shadowOf(web).getJavascriptInterface("Android");
		// The test reports the page as loaded itself, then polls until the bridge hands out the
		// card JSON.
		page.notifyPageLoaded();
		waitUntil(() -> page.getJson() != null);
		return page;
	}

	/** The phone's media store: what the gallery and camera hand out as content Uris. */
	public static class Gallery extends ContentProvider {
		/**
		 * Indexed by row id minus one: the first insert returns id 1, which path maps back to
		 * paths.get(0).
		 */
		final List<String> paths = new ArrayList<>();
		public boolean onCreate() { return true; }
		public Uri insert(Uri uri, ContentValues values) { paths.add(values.getAsString(MediaStore.Images.Media.DATA)); return ContentUris.withAppendedId(uri, paths.size()); }
		String path(Uri uri) { return paths.get((int) ContentUris.parseId(uri) - 1); }
		public Cursor query(Uri uri, String[] projection, String s, String[] a, String o) {
			// Builds the cursor on the caller's projection and fills one row with the stored path,
			// so a projection of a single column is assumed.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] {path(uri)});
			return cursor;
		}
		public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
			return ParcelFileDescriptor.open(new File(path(uri)), ParcelFileDescriptor.parseMode(mode));
		}
		/**
		 * Deletes report one row and remove nothing, so every path stays readable by its id.
		 */
		public int delete(Uri uri, String s, String[] a) { return 1; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
		public String getType(Uri uri) { return "image/jpeg"; }
	}

	private static Gallery galleryOnPhone() {
		// Makes the public Pictures folder exist, so files can be created there.
		Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
		// Registered under the "media" authority, so content Uris of the media store reach this
		// provider.
		return Robolectric.setupContentProvider(Gallery.class, "media");
	}

	/** Taps the front's photo, then the given item of the photo menu it opens. */
	private static EditCardFragment pickPhotoFrom(EditCardActivity edit, int item) throws Exception {
		EditCardFragment.WebInterface front = loaded(edit, "front");
		// Tapping photo1 on the page opens the photo action mode whose menu is used below.
		front.fireEvent("EditPage.onEditPhoto", "{\"name\":\"photo1\"}");
		EditCardFragment f = (EditCardFragment) edit.getSupportFragmentManager().findFragmentByTag("front");
		waitUntil(() -> actionMode(f) != null);
		actionMode(f).getMenu().performIdentifierAction(item, 0);
		return f;
	}

	/** The last script the fragment ran in its page, unescaped. */
	private static String lastScript(EditCardFragment f) {
		Matcher m = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(shadowOf((WebView) f.getView().findViewById(R.id.webView)).getLastLoadedUrl());
		StringBuffer out = new StringBuffer();
		while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
		return m.appendTail(out).toString();
	}

	private static ActionMode actionMode(EditCardFragment f) throws Exception {
		// Reads the fragment's private action mode, which is null while none is open.
		return ReflectionHelpers.getField(f, "mActionMode");
	}

	/** Saves the photo chosen: it is uploaded and the page is given its uploaded copy. */
	private static Matcher saveUploads(EditCardFragment front, String bytes) throws Exception {
		actionMode(front).getMenu().performIdentifierAction(R.id.menu_save, 0);
		// Saving closes the action mode; only then is the pending photo Uri checked.
		waitUntil(() -> actionMode(front) == null);
		// The pending Uri must be an upload URL; group 1 is the whole URL and group 2 the media id
		// used to fetch the stored bytes.
		Matcher shown = Pattern.compile("(http://.*/upload/(\\d+))").matcher(ReflectionHelpers.getField(front, "mPendingPhotoUri").toString());
		assertTrue(ReflectionHelpers.getField(front, "mPendingPhotoUri").toString(), shown.matches());
		assertEquals(bytes, new String(backend.media(shown.group(2))));
		return shown;
	}

	@Test
	public void secondPhotoTappedWhileTheFirstIsOpenGetsThePhotoMenu() throws Exception {
		EditCardActivity edit = openEditor("two.photos@example.com");
		EditCardFragment.WebInterface front = loaded(edit, "front");
		EditCardFragment f = (EditCardFragment) edit.getSupportFragmentManager().findFragmentByTag("front");
		front.fireEvent("EditPage.onEditPhoto", "{\"name\":\"photo1\"}");
		waitUntil(() -> actionMode(f) != null);
		// A second photo is tapped while the first photo's mode is still open.
		front.fireEvent("EditPage.onEditPhoto", "{\"name\":\"photo2\"}");
		shadowOf(Looper.getMainLooper()).idle();
		// The open mode must still offer the photo menu, with the gallery entry present.
		assertNotNull(actionMode(f).getMenu().findItem(R.id.menu_pick_photo_gallery));
	}

	@Test
	public void cameraPhotoIsUploaded() throws Exception {
		Gallery gallery = galleryOnPhone();
		ResolveInfo camera = new ResolveInfo();
		camera.activityInfo = new ActivityInfo();
		camera.activityInfo.packageName = "com.example.camera";
		camera.activityInfo.name = "Camera";
		// Gives ACTION_IMAGE_CAPTURE an activity that resolves it, so the camera intent has a
		// target.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
		EditCardActivity edit = openEditor("cam@example.com");
		EditCardFragment front = pickPhotoFrom(edit, R.id.menu_pick_photo_camera);
		Intent shoot = shadowOf(edit).getNextStartedActivity();
		// The output Uri names a file in the Gallery provider, so gallery.path gives the file the
		// camera would write.
		Uri output = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		Thread.sleep(1100); // taking a photo takes a moment (the app names its files by the second)
		Files.write(new File(gallery.path(output)).toPath(), "camera bytes".getBytes());
		shadowOf(edit).receiveResult(shoot, Activity.RESULT_OK, null);
		// A second path in the gallery means the app has inserted its own entry after the result.
		waitUntil(() -> gallery.paths.size() == 2);
		finishBackgroundWork(); // the copy is handed to the page after it is stored
		saveUploads(front, "camera bytes");
	}

	@Test
	public void galleryPhotoIsUploadedAndShown() throws Exception {
		Gallery gallery = galleryOnPhone();
		File picked = File.createTempFile("beach", ".jpg");
		Files.write(picked.toPath(), "jpeg bytes".getBytes());
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, picked.getPath());
		// The photo to pick goes into the gallery first, so after the pick result a second path
		// appears.
		Uri image = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		EditCardActivity edit = openEditor("gil@example.com");
		EditCardFragment front = pickPhotoFrom(edit, R.id.menu_pick_photo_gallery);
		Intent pick = shadowOf(edit).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
		waitUntil(() -> gallery.paths.size() == 2);
		finishBackgroundWork(); // the copy is handed to the page after it is stored
		Matcher shown = saveUploads(front, "jpeg bytes");
		// the page reports the new photo and asks for the card to be updated
		EditCardFragment.WebInterface page = (EditCardFragment.WebInterface) ReflectionHelpers.getField(front, "mJavascriptCallback");
		page.onExitPhotoEditingMode("{\"text\":{},\"photo\":{\"photo1\":{\"link\":\"" + shown.group(1) + "\"}}}");
		page.requestCardUpdate();
		// The card update started by requestCardUpdate runs here, after which the page is told
		// about local images.
		runUpdate();
		// lastScript unescapes the loaded javascript: URL, so the upload URL can be matched as
		// plain text.
		waitUntil(() -> lastScript(front).startsWith("javascript:editPage.updateLocalImagesInfo"));
		assertTrue(lastScript(front), lastScript(front).contains(shown.group(1)));
	}

	@Test
	public void facebookFriendPhotoIsPicked() throws Exception {
		// spinners tell their listener of a selection when laid out, as on a device
		System.setProperty("robolectric.useRealSpinnerSelection", "true");
		try {
			pickFacebookFriendPhoto();
		} finally {
			// Cleared in finally so the tests that follow keep the default spinner behaviour even
			// when this one fails.
			System.clearProperty("robolectric.useRealSpinnerSelection");
		}
	}

	private void pickFacebookFriendPhoto() throws Exception {
		// The Facebook sign-in gives the friend picker its albums and photos to list.
		signInWithFacebook();
		EditCardActivity edit = openEditor(null, new CBFriend().setId("100000000000101").setName("Alice Moreau"), "101");
		EditCardFragment front = pickPhotoFrom(edit, R.id.menu_pick_photo_facebook);
		PickFriendPhotoActivity pick = next(edit, PickFriendPhotoActivity.class);
		// Two albums in the spinner mean the picker has loaded its albums; the grid is then polled
		// for its three photos.
		waitUntil(() -> ((Spinner) pick.findViewById(R.id.spinner_select_album)).getCount() == 2);
		assertEquals("Alice Moreau", ((Spinner) pick.findViewById(R.id.spinner_select_friend)).getSelectedItem());
		GridView grid = (GridView) pick.findViewById(R.id.gridview);
		waitUntil(() -> grid.getCount() == 3);
		grid.performItemClick(null, 1, 1);
		assertTrue(pick.isFinishing());
		Intent picked = shadowOf(pick).getResultIntent();
		// Returns the picker's result code and intent to the editor as the answer to the intent it
		// started for result.
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(pick).getResultCode(), picked);
		assertTrue(picked.getDataString().contains("/img/ph-101-2.png"));
		// The page is told to replace photo1 with the picked image's Uri.
		waitUntil(() -> lastScript(front).contains("replaceImageByName('photo1','" + picked.getDataString() + "')"));
	}

	/** From the back of the card: Next saves it and previews it, Next again opens the send-via screen. */
	private static void toSendVia(EditCardActivity edit) throws Exception {
		// The first Next saves the card; runUpdate runs that update so the preview can appear.
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		runUpdate();
		waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("preview") != null);
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("select_send_via") != null);
	}

	@Test
	public void attachedVideoIsReviewedAndRemoved() throws Exception {
		EditCardActivity edit = openEditor("vic@example.com");
		// The session gets media type 2 with a clip file before the pages load.
		sessions.getCurrent().setMediaFile(2, "file:///sdcard/clip.mp4");
		loaded(edit, "front");
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		loaded(edit, "back");
		toSendVia(edit);
		// The premium banner on the send-via screen opens the review of the attached media.
		click(edit, R.id.layout_send_via_premium_banner);
		ReviewVideoActivity review = next(edit, ReviewVideoActivity.class);
		ShadowVideoView video = shadowOf((VideoView) review.findViewById(R.id.vv_review_video));
		assertEquals("file:///sdcard/clip.mp4", video.getVideoURIString());
		// The review starts playing the clip as soon as it opens.
		assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
		click(review, R.id.b_review_video_remove);
		// The review's result goes back to the editor, which clears the media to type 0.
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(review).getResultCode(), null);
		assertEquals(0, sessions.getCurrent().getMediaType());
	}

	@Test
	public void audioMessageIsRecordedUploadedReviewedAndRemoved() throws Exception {
		// Every player reports a 3000 ms duration; the create listener keeps the players in
		// creation order, so the first is the recorder's and the last is the review's.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		EditCardActivity edit = openEditor("ria@example.com");
		loaded(edit, "front");
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		loaded(edit, "back");
		View back = edit.getSupportFragmentManager().findFragmentByTag("back").getView();
		back.findViewById(R.id.capture_audio).performClick();
		RecordAudioActivity recorder = next(edit, RecordAudioActivity.class);
		click(recorder, R.id.button_record_audio);
		// The first click starts recording and the second stops it.
		click(recorder, R.id.button_record_audio);
		click(recorder, R.id.button_play_audio);
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
		// Retake throws the take away and shows the record button again.
		click(recorder, R.id.audio_retake);
		assertTrue(recorder.findViewById(R.id.button_record_audio).isShown());
		click(recorder, R.id.button_record_audio);
		click(recorder, R.id.button_record_audio);
		click(recorder, R.id.audio_use);
		Intent recorded = shadowOf(recorder).getResultIntent();
		// The recording's file is given known bytes, which the backend must later hold under the
		// session's media id.
		Files.write(new File(recorded.getData().getPath()).toPath(), "amr bytes".getBytes());
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(recorder).getResultCode(), recorded);
		// With audio attached, the back's capture button reads as edit audio.
		assertEquals(edit.getString(R.string.edit_audio), ((TextView) back.findViewById(R.id.capture_audio)).getText().toString());
		// Polls because the upload finishes later.
		waitUntil(() -> backend.media(String.valueOf(sessions.getCurrent().getMediaId())) != null);
		assertEquals("amr bytes", new String(backend.media(String.valueOf(sessions.getCurrent().getMediaId()))));
		toSendVia(edit);
		// The preview shows the play layout for the attached audio.
		assertTrue(edit.getSupportFragmentManager().findFragmentByTag("preview").getView().findViewById(R.id.preview_media_play_layout2).isShown());
		click(edit, R.id.layout_send_via_premium_banner);
		ReviewAudioActivity review = next(edit, ReviewAudioActivity.class);
		click(review, R.id.ib_review_audio_play);
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
		// The review plays the same Uri that the recorder returned.
		assertEquals(DataSource.toDataSource(review, recorded.getData()), players.get(players.size() - 1).getDataSource());
		click(review, R.id.b_review_audio_remove);
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent, shadowOf(review).getResultCode(), null);
		assertEquals(0, sessions.getCurrent().getMediaType());
	}

	@Test
	public void cardThatCannotBeFetchedOffersRetry() throws Exception {
		// Product 999 is one the backend cannot return, so opening it ends in the error dialog.
		EditCardActivity edit = openEditor("kim@example.com", new CBFriend().setName("Friend"), "999");
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertEquals(edit.getString(R.string.error_loading_card), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The fetch request must still have asked for id 999.
		assertTrue(backend.received("card/v1/fetch").stream().anyMatch(b -> "999".equals(b.get("id").getAsString())));
	}

	@Test
	public void editFrontAndBackThenPreview() throws Exception {
		EditCardActivity edit = openEditor("eve@example.com");
		EditCardFragment.WebInterface front = loaded(edit, "front");
		// The front page receives the card with current_view front and the card's own text.
		assertTrue(front.getJson(), front.getJson().contains("\"current_view\":\"front\"") && front.getJson().contains("Happy Birthday!"));
		// Focus, changed text and blur are the events one text edit produces on the page.
		front.fireEvent("EditPage.onTextFieldFocus", "{\"name\":\"editable1\"}");
		front.onExitPhotoEditingMode("{\"text\":{\"editable1\":\"Hi Eve\"},\"photo\":{}}");
		front.fireEvent("EditPage.onTextFieldBlur");
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		EditCardFragment.WebInterface back = loaded(edit, "back");
		back.onExitPhotoEditingMode("{\"text\":{\"editable1\":\"See you soon\"},\"photo\":{}}");
		// The front's changes are kept in the session once the back is shown.
		assertEquals("{\"text\":{\"editable1\":\"Hi Eve\"},\"photo\":{}}", sessions.getCurrent().getFrontChanges());
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		runUpdate();
		waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("preview") instanceof PreviewCardFragment);
		PreviewCardFragment preview = (PreviewCardFragment) edit.getSupportFragmentManager().findFragmentByTag("preview");
		WebView web = (WebView) preview.getView().findViewById(R.id.webView);
		assertEquals("file:///android_asset/preview.html", shadowOf(web).getLastLoadedUrl());
		String shown = ((PreviewCardFragment.WebInterface) shadowOf(web).getJavascriptInterface("Android")).getJson();
		// The preview JSON holds both sides' text and the cover image.
		assertTrue(shown, shown.contains("Hi Eve") && shown.contains("See you soon") && shown.contains("/img/cover-"));
		// The back's text must have reached the backend in a cardupdate call.
		assertTrue(backend.received("cardupdate").stream().anyMatch(b -> b.toString().contains("See you soon")));
	}
}
