package com.caldevik;

import static com.caldevik.activities.EditCardActivity.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.client.model.Order;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.RoutingActivity;
import com.caldevik.services.ApiIntentService;
import com.caldevik.client.Api;
import com.caldevik.model.CleverCard;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.google.api.client.json.GenericJson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A printed card from its preview through address, delivery date, cart and payment. */
public class PrintedCardTest extends AppTestCase {

	private String userId;

	/** Signs in (a new user for that email) and opens the editor on a paper card for Kim, moving on to its preview. */
	private EditCardActivity preview(String email) throws Exception {
		if (backend.user(email) == null) {
			backend.addUser(email, "secret", "Pat", "Post");
			signIn(email, "secret");
		}
		userId = backend.user(email).get("user_id").getAsString();
		CardSessionFactory factory = get(CardSessionFactory.class);
		CardSession session = factory.getNewSession();
		session.setFriend(new CBFriend().setId("fb-7").setFirstName("Kim").setName("Kim Park").setBirthday("03/05"));
		session.setProduct(new Product().setId("101").setWidth(600).setHeight(840).setIsPremium(false));
		session.setCardType(CleverCard.CardType.Paper);
		session.setUpdate(new GenericJson().set("cover", backend.getBaseUrl() + "img/cover.png"));
		factory.store(session);
		EditCardActivity edit = start(EditCardActivity.class, new Intent());
		shadowOf(edit).clickMenuItem(R.id.menu_next);
		shadowOf(edit).clickMenuItem(R.id.menu_next);
		waitUntil(() -> shown(edit, STATE_SHOWING_PREVIEW));
		shadowOf(edit).clickMenuItem(R.id.menu_next);
		waitUntil(() -> shown(edit, STATE_SELECT_MAILING_OPTIONS)
				&& !view(edit, STATE_SELECT_MAILING_OPTIONS, R.id.layout_progress).isShown());
		return edit;
	}

	/** Mails the card to Kim at a typed address and goes on to the delivery date. */
	private void toDeliveryDate(EditCardActivity edit) throws Exception {
		click(edit, R.id.send_to_friend);
		waitUntil(() -> shown(edit, STATE_ENTER_FRIEND_ADDRESS));
		type(edit, R.id.field_address_line1, "1 Main St");
		type(edit, R.id.field_town, "Springfield");
		type(edit, R.id.field_zip_code, "12345");
		shadowOf(edit).clickMenuItem(R.id.menu_next);
		waitUntil(() -> shown(edit, STATE_ENTER_DELIVERY_DATE) && !text(edit, STATE_ENTER_DELIVERY_DATE, R.id.day).isEmpty());
	}

	private View toCart(String email) throws Exception {
		EditCardActivity edit = preview(email);
		toDeliveryDate(edit);
		shadowOf(edit).clickMenuItem(R.id.menu_next);
		waitUntil(() -> shown(edit, STATE_DISPLAY_SHOPPING_KART));
		View cart = edit.getSupportFragmentManager().findFragmentByTag(STATE_DISPLAY_SHOPPING_KART).getView();
		// With the settings' prices known, the quantity choice first sends its initial one card
		Spinner quantity = cart.findViewById(R.id.bulk_quantity_spinner);
		waitUntil(() -> quantity.getCount() == 0 || !sent("cart/update").isEmpty() && quantity.isEnabled());
		return cart;
	}

	private static boolean shown(EditCardActivity edit, String state) {
		Fragment f = edit.getSupportFragmentManager().findFragmentByTag(state);
		return f != null && f.isResumed();
	}

	private static <T extends View> T view(EditCardActivity edit, String state, int id) {
		return edit.getSupportFragmentManager().findFragmentByTag(state).getView().findViewById(id);
	}

	private static String text(EditCardActivity edit, String state, int id) {
		return ((TextView) view(edit, state, id)).getText().toString();
	}

	/** The calls on that path the signed-in user made. */
	private List<JsonObject> sent(String path) {
		List<JsonObject> out = backend.received(path);
		out.removeIf(b -> !userId.equals(b.get("user_id").getAsString()));
		return out;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Gives a call that should not have been made the time to arrive. */
	private static void settle() throws Exception {
		Thread.sleep(500);
		idle();
	}

	private static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void waitForDialog(String message) throws Exception {
		waitUntil(() -> dialog() != null && dialog().isShowing() && message.equals(shadowOf(dialog()).getMessage().toString()));
	}

	@Test
	public void paperCardIsPaidByNewCardAndConfirmed() throws Exception {
		View cart = toCart("pat.print@example.com");
		EditCardActivity edit = (EditCardActivity) cart.getContext();
		assertEquals("2.99", text(cart, R.id.cost2Value));
		click(edit, R.id.button_pay_credit);
		waitUntil(() -> shown(edit, STATE_ENTER_CREDIT_CARD_DETAILS)
				&& !view(edit, STATE_ENTER_CREDIT_CARD_DETAILS, R.id.layout_progress).isShown());
		click(edit, R.id.button_buy);
		assertEquals("Required", ((EditText) edit.findViewById(R.id.cardNumber)).getError().toString());
		settle();
		assertTrue(sent("payments/cart").isEmpty());
		type(edit, R.id.cardNumber, "4111111111111111");
		type(edit, R.id.name, "Pat Post");
		click(edit, R.id.select_month_spinner);
		idle();
		shadowOf(dialog()).clickOnItem(2);
		click(edit, R.id.select_year_spinner);
		idle();
		shadowOf(dialog()).clickOnItem(4);
		type(edit, R.id.cardCVC, "737");
		click(edit, R.id.button_buy);
		// Billing declines until the stand-in is told to pay: the form stays
		waitForDialog("The payment failed. Try again?");
		assertTrue(shown(edit, STATE_ENTER_CREDIT_CARD_DETAILS));
		backend.setPaymentsApproved(true);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(() -> shown(edit, STATE_ORDER_CONFIRMATION));
		assertEquals("Your card is being printed and posted.", text(edit, STATE_ORDER_CONFIRMATION, R.id.message));
		List<JsonObject> paid = sent("payments/cart");
		assertEquals(2, paid.size());
		assertTrue(paid.get(1).getAsJsonObject("card").has("encryptedForm"));
		List<Order> orders = get(Api.class).requestOrders(get(Model.class).getUser()).getOrders();
		assertEquals("Kim Park", orders.get(0).getTo());
		assertEquals("Paid", orders.get(0).getStatus());
	}

	@Test
	public void emptyMandatoryAddressFieldIsMarkedAndNothingSentToMe() throws Exception {
		EditCardActivity edit = preview("una.print@example.com");
		click(edit, R.id.send_to_me_button);
		waitUntil(() -> shown(edit, STATE_ENTER_ADDRESS));
		assertEquals("Pat Post", text(edit, STATE_ENTER_ADDRESS, R.id.field_full_name));
		type(edit, R.id.field_address_line1, "9 Elm Rd");
		type(edit, R.id.field_zip_code, "54321");
		shadowOf(edit).clickMenuItem(R.id.menu_next);
		settle();
		EditText town = edit.findViewById(R.id.field_town);
		assertEquals("Required", town.getError().toString());
		assertEquals(edit.getResources().getColor(R.color.error_color),
				((ColorDrawable) town.getBackground()).getColor());
		assertTrue(sent("orders/create").isEmpty());
		assertTrue(shown(edit, STATE_ENTER_ADDRESS));
		// filled in, the user's first own address is sent with the order
		type(edit, R.id.field_town, "Shelbyville");
		shadowOf(edit).clickMenuItem(R.id.menu_next);
		waitUntil(() -> shown(edit, STATE_ENTER_DELIVERY_DATE));
		JsonObject address = sent("orders/create").get(0).getAsJsonArray("addresses").get(0).getAsJsonObject();
		assertEquals("sender", address.get("type").getAsString());
		assertEquals("Shelbyville", address.get("city").getAsString());
	}

	@Test
	public void knownAddressOfTheFriendIsOffered() throws Exception {
		toDeliveryDate(preview("kai.print@example.com"));
		EditCardActivity edit = preview("kai.print@example.com");
		assertEquals("We have Kim Park's address.", text(edit, STATE_SELECT_MAILING_OPTIONS, R.id.do_you_have_address_text));
		click(edit, R.id.send_to_friend);
		waitUntil(() -> shown(edit, STATE_ENTER_FRIEND_ADDRESS));
		assertEquals("1 Main St", text(edit, STATE_ENTER_FRIEND_ADDRESS, R.id.field_address_line1));
		assertEquals("Springfield", text(edit, STATE_ENTER_FRIEND_ADDRESS, R.id.field_town));
	}

	@Test
	public void deliveryWindowFollowsTheChosenDate() throws Exception {
		EditCardActivity edit = preview("dee.print@example.com");
		toDeliveryDate(edit);
		click(edit, R.id.date_spinner);
		idle();
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateDate(2030, 5, 3);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		View last = view(edit, STATE_ENTER_DELIVERY_DATE, R.id.day2);
		waitUntil(() -> "07".equals(((TextView) last.findViewById(R.id.day)).getText().toString()));
		List<JsonObject> asked = sent("address/delivery");
		assertEquals("Jun 03 2030", asked.get(asked.size() - 1).get("mailing_date").getAsString());
		assertEquals("05", ((TextView) view(edit, STATE_ENTER_DELIVERY_DATE, R.id.day1).findViewById(R.id.day)).getText().toString());
		assertEquals("Jun", ((TextView) last.findViewById(R.id.month)).getText().toString());
	}

	@Test
	public void quantityUpsellAndPrepayOfferUpdateTheCart() throws Exception {
		backend.addUser("quinn.print@example.com", "secret", "Quinn", "Post");
		signIn("quinn.print@example.com", "secret");
		// the next launch fetches the user's settings, whose prices the quantity choice offers
		start(RoutingActivity.class, new Intent(Intent.ACTION_MAIN));
		Robolectric.buildIntentService(ApiIntentService.class, startedService(ApiIntentService.class))
				.create().handleIntent();
		View cart = toCart("quinn.print@example.com");
		Spinner quantity = cart.findViewById(R.id.bulk_quantity_spinner);
		assertTrue(quantity.isShown());
		quantity.setSelection(1);
		waitUntil(() -> "14.95".equals(text(cart, R.id.cost2Value)));
		settle();
		assertEquals(5, sent("cart/update").get(sent("cart/update").size() - 1).get("quantity").getAsInt());
		ViewGroup container = cart.findViewById(R.id.cartContainer);
		for (int i = 0; i < container.getChildCount(); i++) {
			View upsell = container.getChildAt(i);
			if (upsell.findViewById(R.id.radio_group) != null && "Finish".equals(((TextView) upsell.findViewById(R.id.title)).getText())) {
				((RadioGroup) upsell.findViewById(R.id.radio_group)).getChildAt(0).performClick();
			}
		}
		waitUntil(() -> "19.95".equals(text(cart, R.id.cost2Value)));
		cart.findViewById(R.id.button_shop_prepay).performClick();
		idle();
		ViewGroup offers = ShadowDialog.getLatestDialog().findViewById(R.id.container);
		offers.getChildAt(0).performClick();
		waitUntil(() -> "9.99".equals(text(cart, R.id.cost2Value)));
		assertEquals("1", sent("cart/credits").get(0).get("creditOfferId").getAsString());
	}

	@Test
	public void promoCodeIsAppliedOrRefused() throws Exception {
		View cart = toCart("prue.print@example.com");
		enterPromoCode(cart, "NOSUCHCODE");
		waitForDialog("Your cart could not be updated. Try again?");
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		assertEquals("2.99", text(cart, R.id.cost2Value));
		enterPromoCode(cart, "halfoff");
		waitUntil(() -> "1.49".equals(text(cart, R.id.cost2Value)));
		assertFalse(cart.findViewById(R.id.have_promo_code).isShown());
	}

	private static void enterPromoCode(View cart, String code) {
		cart.findViewById(R.id.have_promo_code).performClick();
		idle();
		((EditText) shadowOf(dialog()).getView()).setText(code);
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void freeCardIsConfirmedWithoutPayment() throws Exception {
		View cart = toCart("fran.print@example.com");
		EditCardActivity edit = (EditCardActivity) cart.getContext();
		enterPromoCode(cart, "FREECARD");
		waitUntil(() -> cart.findViewById(R.id.button_confirm_order).isShown());
		assertFalse(cart.findViewById(R.id.button_pay_credit).isShown());
		click(edit, R.id.button_confirm_order);
		waitUntil(() -> shown(edit, STATE_ORDER_CONFIRMATION));
		JsonObject paid = sent("payments/cart").get(0);
		assertFalse(paid.has("card"));
		assertEquals("Paid", get(Api.class).requestOrders(get(Model.class).getUser()).getOrders().get(0).getStatus());
	}

	@Test
	public void savedCardIsPaidWithItsCvc() throws Exception {
		View cart = toCart("sam.print@example.com");
		EditCardActivity edit = (EditCardActivity) cart.getContext();
		backend.setPaymentsApproved(true);
		click(edit, R.id.button_pay_credit);
		waitUntil(() -> shown(edit, STATE_ENTER_CREDIT_CARD_DETAILS)
				&& !view(edit, STATE_ENTER_CREDIT_CARD_DETAILS, R.id.layout_progress).isShown());
		type(edit, R.id.cardNumber, "5555444433331111");
		type(edit, R.id.name, "Sam Post");
		type(edit, R.id.select_month_spinner, "3");
		type(edit, R.id.select_year_spinner, "2031");
		type(edit, R.id.cardCVC, "737");
		click(edit, R.id.storeDetailsSwitch);
		click(edit, R.id.button_buy);
		waitUntil(() -> shown(edit, STATE_ORDER_CONFIRMATION));

		View second = toCart("sam.print@example.com");
		EditCardActivity again = (EditCardActivity) second.getContext();
		click(again, R.id.button_pay_credit);
		waitUntil(() -> shown(again, STATE_ENTER_CREDIT_CARD_DETAILS)
				&& !view(again, STATE_ENTER_CREDIT_CARD_DETAILS, R.id.layout_progress).isShown());
		assertTrue(again.findViewById(R.id.saved_cards_container).isShown());
		assertEquals("XXXX-XXXX-XXXX-1111", text(again, STATE_ENTER_CREDIT_CARD_DETAILS, R.id.saved_card_number));
		click(again, R.id.button_buy);
		assertEquals("Required", ((EditText) again.findViewById(R.id.saved_card_cardCVC)).getError().toString());
		settle();
		assertEquals(1, sent("payments/cart").size());
		type(again, R.id.saved_card_cardCVC, "737");
		click(again, R.id.button_buy);
		waitUntil(() -> shown(again, STATE_ORDER_CONFIRMATION));
		JsonObject paid = sent("payments/cart").get(1);
		assertEquals("737", paid.get("cvc").getAsString());
		assertFalse(paid.has("card"));
	}

	@Test
	public void payPalReturnUrlDecides() throws Exception {
		View cart = toCart("paula.print@example.com");
		EditCardActivity edit = (EditCardActivity) cart.getContext();
		click(edit, R.id.button_pay_paypal);
		waitUntil(() -> shown(edit, STATE_PAY_WITH_PAYPAL));
		WebView web = view(edit, STATE_PAY_WITH_PAYPAL, R.id.webView);
		assertTrue(shadowOf(web).getLastLoadedUrl().contains("amount=2.99"));
		String cartId = get(CardSessionFactory.class).getCurrent().getOrder().getCartId();
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://app.shop.example/#/InstantCheckout#paypal=false");
		waitUntil(() -> !sent("payments/reject").isEmpty());
		assertEquals(cartId, sent("payments/reject").get(0).get("cartId").getAsString());
		assertTrue(shown(edit, STATE_PAY_WITH_PAYPAL));
		backend.setPaymentsApproved(true);
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://app.shop.example/#/InstantCheckout#paypal=true");
		waitUntil(() -> shown(edit, STATE_ORDER_CONFIRMATION) && !sent("payments/confirm").isEmpty());
		assertEquals(cartId, sent("payments/confirm").get(0).get("cartId").getAsString());
		Order order = get(Api.class).requestOrders(get(Model.class).getUser()).getOrders().get(0);
		assertEquals(cartId, order.getPaymentId());
		assertEquals("Paid", order.getStatus());
	}
}
