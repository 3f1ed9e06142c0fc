package com.caldevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ListView;

import com.caldevik.activities.CantAccessPremiumActivity;
import com.caldevik.activities.GoPremiumActivity;
import com.caldevik.activities.Main;
import com.caldevik.model.Model;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Go premium from the drawer, its prices, paying for a plan, and the help screen. */
public class PremiumTest extends AppTestCase {

	/** Signs in a new user (with a premium subscription ending in that many days, if not null) and taps "Unlock premium". */
	private GoPremiumActivity openFromDrawer(String email, Integer days) throws Exception {
		backend.addUser(email, "pw", "Pat", "Doe");
		if (days != null) backend.setSubscription(email, "clevercards_premium", days);
		Main main = start(Main.class, signIn(email, "pw"));
		ListView drawer = (ListView) main.findViewById(R.id.left_drawer);
		waitUntil(() -> drawer.getCount() > 4);
		drawer.performItemClick(null, 4, 4);
		GoPremiumActivity premium = next(main, GoPremiumActivity.class);
		waitUntil(() -> text(premium, R.id.b_premium_year).contains("$"));
		return premium;
	}

	/** Opens the cart for the plan, then the card form, and pays with a new card. */
	private void payByNewCard(GoPremiumActivity premium, int planButton) throws Exception {
		click(premium, planButton);
		waitUntil(() -> premium.findViewById(R.id.button_pay_credit) != null);
		click(premium, R.id.button_pay_credit);
		waitUntil(() -> premium.findViewById(R.id.cardNumber).isShown());
		type(premium, R.id.cardNumber, "4111111111111111");
		type(premium, R.id.cardCVC, "737");
		type(premium, R.id.select_month_spinner, "8");
		type(premium, R.id.select_year_spinner, "2030");
		type(premium, R.id.name, "Pat Doe");
		click(premium, R.id.button_buy);
	}

	private static String storedExpiration() {
		return get(Model.class).getUser().getSubscriptionExpirationDate();
	}

	@Test
	public void buyAMonthWithANewCard() throws Exception {
		GoPremiumActivity premium = openFromDrawer("premium-pia@example.com", null);
		assertEquals("Go premium 99c / month", text(premium, R.id.b_premium_month));
		assertEquals("Go premium $9.99 / year", text(premium, R.id.b_premium_year));
		backend.setPaymentsApproved(true);
		payByNewCard(premium, R.id.b_premium_month);
		waitUntil(() -> premium.findViewById(R.id.cardNumber) == null);
		assertEquals("subscription_month", lastReceived("payments/cart").get("product").getAsString());
		assertEquals(LocalDate.now().plusDays(30).toString(), storedExpiration());
		assertEquals(GoPremiumActivity.RESULT_OK, shadowOf(premium).getResultCode());
		// The premium header shows at once: the plans are no longer offered
		assertEquals("You are a premium member.", text(premium, R.id.subscribe_pretitle));
		assertFalse(premium.findViewById(R.id.b_premium_month).isShown());
	}

	@Test
	public void declinedPaymentLeavesExpirationAsItWas() throws Exception {
		GoPremiumActivity premium = openFromDrawer("premium-dee@example.com", null);
		payByNewCard(premium, R.id.b_premium_year);
		waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& "The payment failed. Try again?".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
		assertEquals("Your payment was declined", ShadowToast.getTextOfLatestToast());
		assertNull(storedExpiration());
		assertTrue(premium.findViewById(R.id.cardNumber).isShown());
	}

	@Test
	public void expiredPremiumRenewsForAYear() throws Exception {
		GoPremiumActivity premium = openFromDrawer("premium-exa@example.com", -5);
		assertEquals(5, premium.getIntent().getIntExtra(GoPremiumActivity.EXPIRATION_DAYS_EXTRA, 0));
		backend.setPaymentsApproved(true);
		payByNewCard(premium, R.id.b_premium_year);
		waitUntil(() -> premium.findViewById(R.id.cardNumber) == null);
		assertEquals("You are a premium member.", text(premium, R.id.subscribe_pretitle));
		assertTrue(text(premium, R.id.tv_premium_time_left).endsWith("days of premium left"));
		assertFalse(premium.findViewById(R.id.b_premium_year).isShown());
		assertEquals(LocalDate.now().minusDays(5).plusDays(365).toString(), storedExpiration());
	}

	@Test
	public void subscriberSeesDaysLeftAndCanOpenHelp() throws Exception {
		GoPremiumActivity premium = openFromDrawer("premium-sue@example.com", 10);
		assertEquals("You are a premium member.", text(premium, R.id.subscribe_pretitle));
		assertTrue(text(premium, R.id.tv_premium_time_left).matches("(9|10) days of premium left"));
		click(premium, R.id.tv_premium_cant_access);
		CantAccessPremiumActivity help = next(premium, CantAccessPremiumActivity.class);
		assertEquals("Can't access Premium?", help.getTitle().toString());
	}

	@Test
	public void payPalOpensWithThePlanPrice() throws Exception {
		GoPremiumActivity premium = openFromDrawer("premium-pay@example.com", null);
		click(premium, R.id.b_premium_month);
		waitUntil(() -> premium.findViewById(R.id.button_pay_paypal) != null);
		click(premium, R.id.button_pay_paypal);
		waitUntil(() -> premium.findViewById(R.id.webView) != null);
		String url = shadowOf((WebView) premium.findViewById(R.id.webView)).getLastLoadedUrl();
		assertTrue(url, url.contains("item_name=Premium+monthly") || url.contains("item_name=Premium%20monthly"));
		assertTrue(url, url.contains("amount=0.99"));
	}
}
