package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.client.UpdateCardService;
import com.caldevik.fragments.EditCardFragment;
import com.caldevik.fragments.PreviewCardFragment;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowWebView;

import roboguice.RoboGuice;

public class EditCardTest extends AppTestCase {

	private CardSessionFactory sessions;

	/** Signs in and opens the editor for product 101, as Main does when a product is chosen. */
	private EditCardActivity openEditor(String email) throws Exception {
		backend.addUser(email, "secret1", "Eve", "Stone");
		signIn(email, "secret1");
		Application app = RuntimeEnvironment.getApplication();
		sessions = RoboGuice.getInjector(app).getInstance(CardSessionFactory.class);
		CardSession session = sessions.getNewSession();
		session.setProduct(new Product().setId("101").setWidth(600).setHeight(840));
		session.setFriend(new CBFriend().setName("Friend").setFirstName("Friend"));
		sessions.store(session);
		return start(EditCardActivity.class, new Intent(app, EditCardActivity.class));
	}

	private static EditCardFragment.WebInterface bridge(EditCardActivity edit, String side) throws Exception {
		waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag(side) != null);
		EditCardFragment f = (EditCardFragment) edit.getSupportFragmentManager().findFragmentByTag(side);
		WebView web = (WebView) f.getView().findViewById(R.id.webView);
		return (EditCardFragment.WebInterface) ((ShadowWebView) shadowOf(web)).getJavascriptInterface("Android");
	}

	/** Runs the card update the editor started, as the system would. */
	private static void runUpdate() throws Exception {
		Intent intent;
		do {
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		} while (!UpdateCardService.class.getName().equals(intent.getComponent().getClassName()));
		Robolectric.buildIntentService(UpdateCardService.class, intent).create().handleIntent();
	}

	@Test
	public void editFrontAndBackThenPreview() throws Exception {
		EditCardActivity edit = openEditor("eve@example.com");
		EditCardFragment.WebInterface front = bridge(edit, "front");
		front.notifyPageLoaded();
		waitUntil(() -> front.getJson() != null);
		assertTrue(front.getJson(), front.getJson().contains("\"current_view\":\"front\""));
		front.fireEvent("EditPage.onTextFieldFocus", "{\"name\":\"editable1\"}");
		front.onExitPhotoEditingMode("{\"text\":{\"editable1\":\"Hi Eve\"},\"photo\":{}}");
		front.fireEvent("EditPage.onTextFieldBlur");
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		EditCardFragment.WebInterface back = bridge(edit, "back");
		back.notifyPageLoaded();
		waitUntil(() -> back.getJson() != null);
		back.onExitPhotoEditingMode("{\"text\":{\"editable1\":\"See you soon\"},\"photo\":{}}");
		assertEquals("{\"text\":{\"editable1\":\"Hi Eve\"},\"photo\":{}}", sessions.getCurrent().getFrontChanges());
		edit.onOptionsItemSelected(new RoboMenuItem(R.id.menu_next));
		runUpdate();
		waitUntil(() -> edit.getSupportFragmentManager().findFragmentByTag("preview") instanceof PreviewCardFragment);
		PreviewCardFragment preview = (PreviewCardFragment) edit.getSupportFragmentManager().findFragmentByTag("preview");
		WebView web = (WebView) preview.getView().findViewById(R.id.webView);
		assertEquals("file:///android_asset/preview.html", shadowOf(web).getLastLoadedUrl());
		String shown = ((PreviewCardFragment.WebInterface) ((ShadowWebView) shadowOf(web)).getJavascriptInterface("Android")).getJson();
		assertTrue(shown, shown.contains("Hi Eve") && shown.contains("See you soon") && shown.contains("/img/cover-"));
		assertTrue(backend.received("cardupdate").get(0).toString().contains("See you soon"));
	}
}
