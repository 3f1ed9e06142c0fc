/*
 * Runs a web payment checkout inside a WebView and reports how it ended. getInstance creates the
 * fragment, with or without a "subscribe" argument. getCurrentOrder returns the session's card
 * order when that argument is empty and a subscription order otherwise. onCreateView configures
 * the WebView with a client that watches for two fixed return URLs. onActivityCreated then loads
 * the checkout URL that prepareUrl builds from the order, receipt, card title, currency, cart id
 * and send date. When navigation reaches one of the return URLs, the outcome goes to the API on a
 * background thread and to the base class's onPaymentCompleted or onPaymentFailed.
 */
package com.caldevik.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.appspot.caldevik_staging.client.model.CreditLanguage;
import com.appspot.caldevik_staging.client.model.Language;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.Receipt;
import com.caldevik.R;
import com.caldevik.storage.CardSession;
import com.caldevik.util.BackgroundExecutor;
import com.caldevik.util.Logger;
import com.caldevik.util.Utils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class PayPalWebViewFragment extends BasePaymentFragment {

	private WebView mWebView;
	private View mProgressView;
	public static final String TAG = "PayPalWebViewFragment";

	/**
	 * Hides the progress view once a page reports 100%; nothing here shows it again for later
	 * pages.
	 */
	private WebChromeClient mCromeClient = new WebChromeClient() {

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100) {
				mProgressView.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * The "subscribe" value is read back by getPaymentTag and getCurrentOrder to choose the
	 * subscription order path.
	 */
	public static PayPalWebViewFragment getInstance(String subscribe) {
		PayPalWebViewFragment frag = new PayPalWebViewFragment();
		Bundle arg =  new Bundle();
		arg.putString("subscribe",subscribe);
		frag.setArguments(arg); 
		return frag;
	}

	/**
	 * An empty argument bundle keeps getArguments non-null and selects the session card order.
	 */
	public static PayPalWebViewFragment getInstance() {
		PayPalWebViewFragment frag = new PayPalWebViewFragment();
		Bundle arg =  new Bundle();
		frag.setArguments(arg); 
		return frag;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The order is read once here; the WebViewClient below reports success or failure for this
		// same instance.
		final OrderResponse order = getCurrentOrder();
		View parent = inflater.inflate(R.layout.fragment_generic_web_view,container, false);
		mProgressView = parent.findViewById(R.id.layout_progress);
		mWebView = (WebView) parent.findViewById(R.id.webView);
		mWebView.setWebChromeClient(mCromeClient);
		// Clearing all cookies starts checkout without cookies left by earlier web sessions in the
		// app.
		CookieManager.getInstance().removeAllCookie();
		CookieManager.getInstance().setAcceptCookie(true);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);

		if (Build.VERSION.SDK_INT >= 16) {
			webSettings.setAllowUniversalAccessFromFileURLs(true);
			webSettings.setAllowFileAccessFromFileURLs(true);
		}
		webSettings.setPluginState(WebSettings.PluginState.ON);

		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Each URL is compared whole, ignoring case, against the two return URLs; any
				// other URL is loaded into this same view. Returning false lets the WebView also
				// go on with the original URL, including the return pages.
				if (SUCCESS_URL.equalsIgnoreCase(url)) {
					showSuccess(order);
				} else if (FAILURE_URL.equalsIgnoreCase(url)) {
					showFailure(order);
				} else {
					view.loadUrl(url);
				}
				return false;
			}

		});
		tracker.trackEvent("payment-initiation", "paymentmethod:paypal", 1, true);
		tracker.trackScreenView("/payment-paypal");
		return parent;
	}
	
	@Override
	protected int getType() {
		return 0;
	}

	@Override
	public CharSequence getTitle(Context context) {
		return context.getString(R.string.fragment_title_pay_with_paypal);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	public void onActivityCreated(Bundle savedInstance) {
		super.onActivityCreated(savedInstance);
		// success becomes true only once loadUrl has been reached, so any exception from
		// prepareUrl shows a toast and pops this fragment. A NullPointerException, such as a
		// missing session order, gets the shopping-cart message.
		boolean success = false;
		try{
			mWebView.loadUrl(prepareUrl().toString());
			success = true;
		}catch (NullPointerException e) {
			Logger.error(e);
			Toast.makeText(getActivity(),"We could not find your shopping cart details at moment.Please try again later.",Toast.LENGTH_LONG).show();
		}catch (Exception e) {
			Logger.error(e);
			Toast.makeText(getActivity(),"An error occurred and we are unable to process your order. Please contact customer service",Toast.LENGTH_LONG).show();
		}finally{
			if(!success){
				try {
					// A failure to pop the back stack is only logged.
					getFragmentManager().popBackStack();
				} catch (Exception e) {
					Logger.error(e);
				}
			}
		}
	}

	@Override
	protected String getPaymentTag() {
		return Utils.getString(getArguments(), "subscribe");
	}
	@Override
	public OrderResponse getCurrentOrder() {
		String subscribeType = Utils.getString(getArguments(), "subscribe");
		OrderResponse order;
		// A null or empty "subscribe" argument means a card checkout, so the order comes from the
		// current card session.
		if(TextUtils.isEmpty(subscribeType)){
			CardSession card = sessionFactory.getCurrent();
			order= card.getOrder();
		} else {
			order = Utils.getSubscriptionOrder(subscribeType);

		}
		return order;
	}

	private Uri prepareUrl() {
		String baseUrl = getString(R.string.paypal_base_url);
		Uri.Builder buider = Uri.parse(baseUrl).buildUpon();
		CardSession card = sessionFactory.getCurrent();
		OrderResponse order = getCurrentOrder();
		buider.appendQueryParameter("cmd", "_xclick");
		buider.appendQueryParameter("business", "merchant@shop.example");
		buider.appendQueryParameter("lc", "IE");
		Receipt receipt = order.getReceipt();
		Language language = order.getLanguage();
		CreditLanguage creditLanguage = null;
		if(language != null){
			creditLanguage = language.getCredits();
		}
		// The credit description is appended straight to the card title with no separator; it
		// stays empty when the order has no language or no credits.
		String creditType = "";
		if(creditLanguage!=null){
			
			creditType = creditLanguage.getDescription();
			
		}
		String name;
		if(card.getCard()!=null){
			name = new StringBuilder(card.getCard().getTitle()).append(creditType).toString();
		}
		else{
			// With no card in the session, the first receipt item's title names the purchase; this
			// needs at least one item.
			name = order.getReceipt().getItems().get(0).getTitle();
		}
		buider.appendQueryParameter("item_name", name);
		buider.appendQueryParameter("amount",
				String.valueOf(receipt.getTotal().getAmount()));
		buider.appendQueryParameter("button_subtype", "services");
		String cartId = null;
		String sendOn;
		DateTimeFormatter fmt = DateTimeFormat.forPattern("MMM dd yyyy");
		// A cart id is taken only when the total's title does not contain "subscription" in any
		// letter case. Only then is the "custom" parameter added.
		if(!receipt.getTotal().getTitle().toLowerCase().contains("subscription")){
			cartId = sessionFactory.getCurrent().getOrder().getCartId();
		}
		// The shipping date is reformatted as "MMM dd yyyy"; if it is missing or cannot be parsed,
		// today's date is used.
		try{
			sendOn = sessionFactory.getCurrent().getShippingDate();
			sendOn = fmt.print(DateTime.parse(sendOn));
		}catch (Exception exception) {
			sendOn = fmt.print(DateTime.now());
		}
		String currency = model.getCurrency();
		// The currency code is upper-cased, and a null or empty one becomes "USD".
		buider.appendQueryParameter("currency_code", TextUtils.isEmpty(currency) ?"USD" : currency.toUpperCase());
		buider.appendQueryParameter("cn", "Add special instructions");
		buider.appendQueryParameter("no_shipping", "1");
		buider.appendQueryParameter("no_note", "0");
		buider.appendQueryParameter("rm", "1");
		buider.appendQueryParameter("bn",
				"PP-BuyNowBF:btn_buynowCC_LG.gif:NonHosted");
		buider.appendQueryParameter("return", SUCCESS_URL);
		buider.appendQueryParameter("cancel_return", FAILURE_URL);
		if(cartId!=null){
			// The custom value has the form "cart_id,<cartId>,<sendOn>".
			buider.appendQueryParameter("custom","cart_id,"+cartId+","+sendOn);
		}
		return buider.build();
	}

	/**
	 * Sent as the "return" and "cancel_return" parameters, and matched in shouldOverrideUrlLoading
	 * so that the redirect to either one ends the checkout.
	 */
	private static final String SUCCESS_URL = "http://app.shop.example/#/InstantCheckout#paypal=true";
	private static final String FAILURE_URL = "http://app.shop.example/#/InstantCheckout#paypal=false";

	/**
	 * The payment confirmation runs on a background thread, and onPaymentCompleted is called at
	 * once without waiting for it.
	 */
	private void showSuccess(final OrderResponse order) {
		tracker.trackEvent("payment-completed", "paymentmethod:paypal", 1, false);		
		BackgroundExecutor.getInstance().execute(new Runnable() {
			
			@Override
			public void run() {
				api.confirmPayment(order, "paypal", model.getUser());
			}
		});
		onPaymentCompleted();
	}

	private void showFailure(final OrderResponse order) {
		tracker.trackEvent("payment-rejected", "paymentmethod:paypal", 1, false);
		BackgroundExecutor.getInstance().execute(new Runnable() {
			
			@Override
			public void run() {
				api.rejectPayment(order, "paypal", model.getUser());
			}
		});
		onPaymentFailed(null);
	}

	/**
	 * Returns true when the WebView stepped back in its history and consumed the back press; false
	 * lets the caller handle it.
	 */
	public boolean handleBackButton() {
		if(mWebView.canGoBack()){
			mWebView.goBack();
			return true;
		}
		return false;
	}

}
