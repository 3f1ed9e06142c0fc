/*
 * Shows the premium sales screen: a list of expandable features with a header chosen by the user's
 * subscription state, plus month and year buttons whose labels and attached Subscription tags come
 * from a pricing loader. A button click pushes a shopping cart fragment, and payment fragments
 * report back through the PaymentObserver callbacks. On a completed payment, days are added to the
 * user, the user and login info are saved, the back stack is cleared, RESULT_OK is set and the
 * header is rebuilt. The action bar is shown while the back stack has entries and hidden when it
 * is empty. A failed pricing load opens a retry dialog that either restarts the loader or finishes
 * the activity.
 */
package com.caldevik.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.appspot.caldevik_staging.client.model.GetPricing;
import com.appspot.caldevik_staging.client.model.Subscription;
import com.caldevik.R;
import com.caldevik.content.GetPricingLoader;
import com.caldevik.fragments.BasePaymentFragment;
import com.caldevik.fragments.CreditCardFormFragment;
import com.caldevik.fragments.PayPalWebViewFragment;
import com.caldevik.fragments.ShowShoppingCartFragment;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.util.ContinueOrCancelAlertDialog;
import com.google.common.base.Optional;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import roboguice.activity.RoboFragmentActivity;

@SuppressWarnings("deprecation")
public class GoPremiumActivity extends RoboFragmentActivity implements ShowShoppingCartFragment.ShoppingKartCallback,
		BasePaymentFragment.PaymentObserver, FragmentManager.OnBackStackChangedListener,
		LoaderManager.LoaderCallbacks<GetPricing>,
		ContinueOrCancelAlertDialog.ContinueOrCancelAlertDialogInterface<Bundle> {

	@Inject
	Model mModel;

	private Button mMonthButton;
	private Button mYearButton;
	/**
	 * Days passed in by the caller; 0 when there are no extras. Bundle.getInt also yields 0 for a
	 * missing key. A positive value is required, together with an active subscription, for the
	 * premium header. It is overwritten with the remaining days after a payment.
	 */
	private Integer mExpirationTime;

	/**
	 * Holds the same key that getExtras reads as a literal, so callers should put the day count
	 * under this name.
	 */
	public static final String EXPIRATION_DAYS_EXTRA = "expiration_days_extra";

	private ListView mFeatures;
	private View mProgress;
	private static final String TAG_RETRY_DIALOG = "retry";

	public static final Integer FINISH_CODE_OK = 10200;
	public static final Integer FINISH_CODE_ERROR = 10400;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that leaving before any payment reports a cancel. onPaymentCompleted
		// replaces it with RESULT_OK.
		setResult(RESULT_CANCELED);
		setContentView(R.layout.activity_go_premium);
		// Must run before setProgressAndList, because updateListViewHeader unboxes mExpirationTime
		// and would throw on null.
		getExtras();
		setProgressAndList();		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		FragmentManager fm = getSupportFragmentManager();
		// Unregisters the listener added in setProgressAndList.
		fm.removeOnBackStackChangedListener(this);
	}

	@SuppressWarnings("deprecation")
	public void getExtras() {
		Optional<Bundle> extra = Optional.fromNullable(getIntent().getExtras());
		if (extra.isPresent())
			mExpirationTime = extra.get().getInt("expiration_days_extra");
		else
			mExpirationTime = 0;
	}

	public void setProgressAndList() {
		mProgress = findViewById(R.id.layout_progress);
		if (mProgress != null)
			mProgress.setVisibility(View.GONE);
		// Starts hidden because the back stack is empty. onBackStackChanged shows the bar again
		// once a fragment is pushed.
		getActionBar().hide();
		getSupportFragmentManager().addOnBackStackChangedListener(this);
		mFeatures = (ListView) findViewById(R.id.list_view_features);
		updateListViewHeader();
		if (mProgress != null)
			mProgress.setVisibility(View.VISIBLE);
		// The same loader id is used by restartLoader in onContinue, so a retry replaces this
		// loader rather than adding a second one.
		getSupportLoaderManager().initLoader(3145735, null, this);
	}

	private  View mCurrentHeader;

	/**
	 * Formats the string resource with the remaining day count as the first argument and the
	 * literal "days" as the second. For 12 remaining days the call is format(str, 12, "days").
	 */
	private String buildTimeLeftString(CaldevikUser user) {
		int daysLeft = user.getRemainingDays();
		String str = getString(R.string.premium_features_subscribe_time_left);
		String xdays = "days";
		return String.format(str, daysLeft, xdays);
	}

	/**
	 * Does nothing while the button's tag is null, meaning before pricing has set a Subscription
	 * on it. Each click adds a new cart fragment to the back stack, which shows the action bar.
	 */
	private void showShoppingCart(String subscription, Subscription subs) {
		if (subs != null) {
			ShowShoppingCartFragment f = ShowShoppingCartFragment.getInstance(subscription, subs);
			if (f != null)
				getSupportFragmentManager().beginTransaction()
					.add(R.id.container, f, "ShowShoppingCartFragment")
					.addToBackStack(null).commit();
		}
	}

	private void updateListViewHeader() {
		// The old header is removed so that the rebuild after a payment does not stack a second
		// header above the list.
		if (mCurrentHeader != null)
			mFeatures.removeHeaderView(mCurrentHeader);
		//Check if user is subscribed
		CaldevikUser user = mModel.getUser();
		Boolean userIsSubscribed = user.isSubscribed();
		//Check if premium is expired
		int header;
		// The premium header needs both a positive expiration and a subscription. For example, an
		// expiration of 0 with a subscribed user still gets the unlock header.
		if (mExpirationTime.intValue() > 0) {
			if (userIsSubscribed)
				header = R.layout.include_premium_list_header;
			else
				header = R.layout.include_unlock_premium_list_header;
		} else
			header = R.layout.include_unlock_premium_list_header;
		//Initialize the info of the listView and adapter
		initializeAdapter(header);
		//Initialize the functionalities of the subscription buttons type
		Button unlockButton = initializeWidgets();
		//Check if the user is subscribed and change views depending if it is
		checkUserSubscription(user, unlockButton);
	}

	public void initializeAdapter(int header){
		// Inflated with the list as parent but not attached, so it gets list layout params.
		// addHeaderView then attaches it as non-selectable.
		mCurrentHeader = LayoutInflater.from(this).inflate(header, mFeatures, false);
		String[] titles = getResources().getStringArray(R.array.features_titles);
		String[] descs = getResources().getStringArray(R.array.features_desc);
		// A new adapter on each header rebuild, so all features return to collapsed.
		final FeaturesAdapter adapter = new FeaturesAdapter(titles, descs);
		// The header is added before setAdapter, which older ListView versions require.
		mFeatures.addHeaderView(mCurrentHeader, null, false);
		mFeatures.setAdapter(adapter);
		mFeatures.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Object tag = view.getTag();
				// Header rows carry no FeatureHolder tag and are ignored. For feature rows, the
				// Feature bound to the row is toggled and the list re-renders.
				if (tag instanceof FeaturesAdapter.FeatureHolder) {
					((FeaturesAdapter.FeatureHolder) tag).mFeature.mExpanded = !((FeaturesAdapter.FeatureHolder) tag).mFeature.mExpanded;
					adapter.notifyDataSetChanged();
				}
			}
		});
	}
	
	/**
	 * Rewires the listeners on every header rebuild. The product strings passed to the cart are
	 * compared in onPaymentCompleted: "subscription_month" adds 30 days, and any other string,
	 * including the unlock button's empty one, adds 365.
	 */
	public Button initializeWidgets(){
		mMonthButton = (Button) findViewById(R.id.b_premium_month);
		mMonthButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShoppingCart("subscription_month", (Subscription)v.getTag());
			}
		});
		mYearButton = (Button) findViewById(R.id.b_premium_year);
		mYearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShoppingCart("subscription_year", (Subscription)v.getTag());
			}
		});
		Button unlockButton = (Button) findViewById(R.id.b_premium_unlock);
		unlockButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShoppingCart("", (Subscription)v.getTag());
			}
		});
		TextView cantAccessTextView = (TextView) findViewById(R.id.tv_premium_cant_access);
		cantAccessTextView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		cantAccessTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(GoPremiumActivity.this, CantAccessPremiumActivity.class);
				startActivity(intent);
			}
		});
		findViewById(R.id.ib_premium_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GoPremiumActivity.this.finish();
			}
		});
		return unlockButton;
	}
	
	/**
	 * When subscribed with a positive expiration, a paid subscriber has all three buttons hidden,
	 * while free premium only changes the pretitle and leaves the buttons as they were. Both cases
	 * fill in the time-left text if that view exists. Otherwise month and year are shown and
	 * unlock is hidden.
	 */
	public void checkUserSubscription(CaldevikUser user, Button unlockButton){
		Boolean userIsSubscribed = user.isSubscribed();
		if (mExpirationTime.intValue() > 0 && userIsSubscribed) {
			if (!user.freePremium()) {
				((TextView)findViewById(R.id.subscribe_pretitle)).setText(getString(R.string.premium_features_subscribe_pretitle));
				mMonthButton.setVisibility(View.GONE);
				mYearButton.setVisibility(View.GONE);
				unlockButton.setVisibility(View.GONE);
			}else {
				((TextView)findViewById(R.id.subscribe_pretitle)).setText(getApplicationContext().getString(R.string.free_premium_features_subscribe_pretitle));
			}
			TextView tvTimeLeft = (TextView)findViewById(R.id.tv_premium_time_left);
			if (tvTimeLeft != null)
				tvTimeLeft.setText(buildTimeLeftString(user));
		}
		else {
			mMonthButton.setVisibility(View.VISIBLE);
			mYearButton.setVisibility(View.VISIBLE);
			unlockButton.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Appends a pence or cents suffix: "gbp" gives "%1$sp", any other currency "%1$sc". With price
	 * 99, type "month" and gbp, the label ends " 99p / month". The Subscription is stored as the
	 * tag that the click handler passes to the cart.
	 */
	public void subscriptionTypeOne(List<Subscription> t, Subscription s){
		StringBuilder currencySt = new StringBuilder();            									
		currencySt.append(getString(R.string.premium_feature_action_premium));
		if (s.getCurrency().equalsIgnoreCase("gbp")) 
			currencySt.append(" %1$sp / %2$s");
		else
			currencySt.append(" %1$sc / %2$s");
		mMonthButton.setText(String.format(currencySt.toString(), s.getPrice(), s.getType()));
		mMonthButton.setVisibility(View.VISIBLE);
		if (s != null)
			mMonthButton.setTag(s);
	}
	
	/**
	 * Prefixes a currency symbol: euro for "eur", pound for "gbp", and dollar for everything else.
	 * With price 9.99, type "year" and eur, the label ends " €9.99 / year".
	 */
	public void subscriptionTypeTwo(List<Subscription> t, Subscription s){
		StringBuilder currencySt = new StringBuilder();            											
		currencySt.append(getString(R.string.premium_feature_action_premium));
		String currency = s.getCurrency();
		if (currency.equalsIgnoreCase("eur"))
			currencySt.append(" €");
		else if (currency.equalsIgnoreCase("gbp"))
			currencySt.append(" £");
		else
			currencySt.append(" $");
		currencySt.append("%1$s / %2$s");
		mYearButton.setText(String.format(currencySt.toString(), s.getPrice(), s.getType()));
		mYearButton.setVisibility(View.VISIBLE);
		if (s != null)
			mYearButton.setTag(s);
	}

	/**
	 * Pairs titles[i] with desc[i] by index, so the description array must be at least as long as
	 * the titles. Expanded state lives in the Feature objects, not the views, so recycled rows
	 * render correctly.
	 */
	private static final class FeaturesAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return mFeatures.size();
		}

		@Override
		public Feature getItem(int position) {
			return mFeatures.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// View holder pattern: a row is inflated and its holder stored in the tag only when no
			// recycled view is supplied.
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_feature_item, parent,
						false);
				FeatureHolder h = new FeatureHolder();
				h.mTitle = (TextView) convertView.findViewById(R.id.title);
				h.mDesc = (TextView) convertView.findViewById(R.id.description);
				convertView.setTag(h);
			}
			Feature f = getItem(position);
			FeatureHolder h = (FeatureHolder) convertView.getTag();
			h.mTitle.setText(f.mTitle);
			h.mDesc.setText(f.mDescription);
			// Rebound on every call so that the click listener toggles whichever feature the
			// recycled row currently shows.
			h.mFeature = f;
			// Expanded rows show the description with an up arrow. Collapsed rows hide it and show
			// a down arrow.
			if (f.mExpanded) {
				h.mDesc.setVisibility(View.VISIBLE);
				h.mTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_up, 0, 0, 0);
			} else {
				h.mDesc.setVisibility(View.GONE);
				h.mTitle.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_arrow_down, 0, 0, 0);
			}
			return convertView;
		}

		private FeaturesAdapter(String[] titles, String[] desc) {
			super();
			for (int i = 0; i < titles.length; i++) {
				String t = titles[i];
				String d = desc[i];
				Feature f = new Feature();
				f.mDescription = d;
				f.mTitle = t;
				f.mExpanded = false;
				mFeatures.add(f);
			}
		}

		/**
		 * The field initializer runs before the constructor body, so the list exists when the loop
		 * adds to it.
		 */
		private ArrayList<Feature> mFeatures = new ArrayList<Feature>();

		private class Feature {
			String mTitle;
			String mDescription;
			boolean mExpanded;
		}

		private class FeatureHolder {
			private Feature mFeature;
			private TextView mTitle;
			private TextView mDesc;
		}
	}

	/**
	 * Progress dialog created in onPaymentStarted and dismissed and cleared on completion or
	 * failure.
	 */
	private Dialog mDialog;

	@Override
	public void onPayWithCreditCardSelected(String what) {
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, CreditCardFormFragment.getInstance(what), "CreditCardFormFragment")
				.addToBackStack(null).commit();
	}

	@Override
	public void onFreeCardSelected() {

	}

	@Override
	public void onPayWithPayPalSelected(String what) {
		getSupportFragmentManager().beginTransaction()
				.add(R.id.container, PayPalWebViewFragment.getInstance(what), "PayPalWebViewFragment")
				.addToBackStack(null).commit();
	}

	@Override
	public void onPlaceOrderSelected() {

	}

	@Override
	public void onPaymentStarted(int code) {
		// Non-cancelable so it stays up until a completion or failure callback dismisses it.
		mDialog = new ProgressDialog(this);
		mDialog.setTitle(getString(R.string.please_wait));
		mDialog.setCancelable(false);
		mDialog.show();
	}

	@Override
	public void onPaymentCompleted(int code, String product) {
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
		// For "subscription_month", 30 days. For "subscription_year" or "", 365.
		int daysTo = 30;
		if (!TextUtils.equals(product, "subscription_month")) {
			daysTo = 365;
		}
		CaldevikUser user = mModel.getUser();
		user.addDaysToSubscription(daysTo);
		
		// The stored login info receives the updated user's getUser() value, then both login info
		// and user are saved.
		LoginInfo info =  mModel.getUserInfo();
		info.setUser(user.getUser());
		mModel.saveInfo(info);
		
		mModel.saveUser(user);
		FragmentManager fm = getSupportFragmentManager();
		// popBackStack is asynchronous, so the count stays the same during the loop and one pop is
		// queued per entry. This empties the stack and hides the action bar.
		for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
			fm.popBackStack();
		}
		setResult(RESULT_OK);
		// Using the new remaining days makes the rebuilt header the premium one when the count is
		// positive.
		mExpirationTime = user.getRemainingDays();
		updateListViewHeader();
	}

	@Override
	public void onPaymentFailed(int code) {
		setResult(RESULT_CANCELED);
		if (mDialog != null) {
			mDialog.dismiss();
			mDialog = null;
		}
	}

	@Override
	public void onBackStackChanged() {
		FragmentManager fm = getSupportFragmentManager();
		// Both checks are needed so that show or hide is called only when the state actually
		// changes.
		if (fm.getBackStackEntryCount() > 0 && !getActionBar().isShowing()) {
			getActionBar().show();
		} else if (fm.getBackStackEntryCount() == 0 && getActionBar().isShowing()) {
			getActionBar().hide();
		}
	}

	@Override
	public Loader<GetPricing> onCreateLoader(int id, Bundle args) {
		return new GetPricingLoader(this);
	}

	@Override
	public void onLoadFinished(Loader<GetPricing> loader, GetPricing data) {
		if (mProgress != null)
			mProgress.setVisibility(View.GONE);
		// Products with id "1" label the month button and those with id "2" the year button. Other
		// ids are ignored. Any exception while labeling ends the activity with FINISH_CODE_ERROR.
		if (data.getSuccess()) {
			List<Subscription> t = data.getProducts();
			try {
				for (Subscription s : t) {
					if ("1".equalsIgnoreCase(s.getId())) {
						subscriptionTypeOne(t, s);
					} else if ("2".equalsIgnoreCase(s.getId())) {
						subscriptionTypeTwo(t, s);
					}
				}
			} catch (Exception e) {
				setResult(FINISH_CODE_ERROR);
				finish();
			}
		} else {
			// Replaces any earlier retry dialog and hides the price buttons until a reload
			// succeeds.
			if (mRetryDialog != null) 
				mRetryDialog = null;
			mRetryDialog = new ContinueOrCancelAlertDialog<Bundle>(this, null, TAG_RETRY_DIALOG, 
					getString(R.string.error_loading_subscription_pricing), this);
			mRetryDialog.show();
			mMonthButton.setVisibility(View.GONE);
			mYearButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoaderReset(Loader<GetPricing> loader) {

	}

	private ContinueOrCancelAlertDialog<Bundle> mRetryDialog;
	@Override
	public void onContinue(String what, Bundle b) {
		if (mProgress != null) mProgress.setVisibility(View.VISIBLE);
		getSupportLoaderManager().restartLoader(3145735, null, this);
	}

	@Override
	public void onCancel(String what, Bundle b) {
		// Leaves with whatever result was last set, which is RESULT_CANCELED unless a payment
		// completed.
		mRetryDialog = null;
		finish();
	}
}
