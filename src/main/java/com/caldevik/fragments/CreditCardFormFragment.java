/*
 * Collects credit card payment details for the current order or a subscription and starts the
 * purchase through a loader. After the view is built, a card-list loader fetches stored cards. If
 * one exists, the form shows it and asks only for its CVC; otherwise the full new-card form is
 * shown, and a toggle switches between the two. On buy, the active form is validated, the base
 * class is told payment started, and the payment loader builds a BuyLoader from either the saved
 * card id and CVC or the encrypted new-card data, then reports completion or failure through the
 * base class.
 */
package com.caldevik.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.adyen.clientencryption.Card;
import com.adyen.clientencryption.Encrypter;
import com.adyen.clientencryption.EncrypterException;
import com.appspot.caldevik_staging.client.model.CardList;
import com.appspot.caldevik_staging.client.model.CardReference;
import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.appspot.caldevik_staging.client.model.PaymentResponse;
import com.caldevik.R;
import com.caldevik.content.BuyLoader;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.CreditCardsLoader;
import com.caldevik.storage.CardSession;
import com.caldevik.util.ImageUtils;
import com.caldevik.util.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreditCardFormFragment extends BasePaymentFragment implements LoaderManager.LoaderCallbacks<PaymentResponse> {

	public static final String TAG = "CreditCardFormFragment";
	
	private TextView mTotal;
	private EditText mCardNumber, mCVC, mCVCSavedCard;
	private TextView mExpiryMonth;
	private TextView mExpiryYear;	
	private EditText mName;
	private Switch mSaveData;
	private View mSavedCardContainer, mNewCardContainer;
	private TextView mToggleSaveCard;

	/**
	 * True while the saved-card section is shown; it decides which fields validateForm checks and
	 * which BuyLoader constructor onCreateLoader uses.
	 */
	private boolean mUseSavedCard;

	/**
	 * Stores the subscription key under "subscribe"; a null or empty value makes getCurrentOrder
	 * use the current session's order instead.
	 */
	public static CreditCardFormFragment getInstance(String subscribe) {
		CreditCardFormFragment fragment = new CreditCardFormFragment();
		Bundle arg = new Bundle();
		arg.putString("subscribe", subscribe);
		fragment.setArguments(arg);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_credit_card_fragment, container, false);

		mTotal = (TextView) view.findViewById(R.id.cost);

		mCardNumber = (EditText) view.findViewById(R.id.cardNumber);
		mCVC = (EditText) view.findViewById(R.id.cardCVC);
		mCVCSavedCard = (EditText) view.findViewById(R.id.saved_card_cardCVC);
		mExpiryMonth = (TextView) view.findViewById(R.id.select_month_spinner);
		mExpiryMonth.setOnClickListener(mExpiryDateClickListener);

		mExpiryYear = (TextView) view.findViewById(R.id.select_year_spinner);
		mExpiryYear.setOnClickListener(mExpiryDateClickListener);
		
		mName = (EditText) view.findViewById(R.id.name);

		mSaveData = (Switch) view.findViewById(R.id.storeDetailsSwitch);

		mSavedCardContainer = view.findViewById(R.id.saved_cards_container);
		mNewCardContainer = view.findViewById(R.id.new_card_container);

		view.findViewById(R.id.button_buy).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onBuyButtonClicked();
			}
		});

		mToggleSaveCard = ((TextView) view.findViewById(R.id.toggle_saved_new_credit_card));
		mToggleSaveCard.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onToggleSavedNewCardSelected();		
			}
		});

		tracker.trackScreenView("/payment-credit-card");

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Starts in saved-card mode so the new-card form stays hidden while the card list loads;
		// the card-list onLoadFinished switches back if no card is found.
		setUseSavedCard(true);
		
		OrderResponse order = getCurrentOrder();
		if (order != null) {
			Double amount = order.getReceipt().getTotal().getAmount();
			// Formats to two decimals, e.g. an amount of 12.5 is shown as 12.50.
			mTotal.setText(String.valueOf(String.format("%.2f", amount)));
		}

		// restartLoader rather than initLoader, so the card list is fetched again each time the
		// view is created.
		getLoaderManager().restartLoader(3145746, null, mCardListLoaderCallback);
	}

	private LoaderManager.LoaderCallbacks<CardList> mCardListLoaderCallback = new LoaderManager.LoaderCallbacks<CardList>() {

		@Override
		public Loader<CardList> onCreateLoader(int id, Bundle args) {
			return new CreditCardsLoader(getActivity());
		}

		@Override
		public void onLoadFinished(Loader<CardList> loader, CardList data) {
			// If the request fails or returns no cards, the new-card form is used and the toggle is
			// hidden. Only an empty successful list also hides the saved-card section.
			boolean useSavedCard = false;
			if (data != null && data.getSuccess()) {
				List<CardReference> cards = data.getCards();
				if (cards != null && cards.size() > 0) {
					// Shows the last card in the list, e.g. index 2 of three cards;
					// setSavedCardDetails also tags the container with it for onCreateLoader.
					int last = cards.size() - 1;
					last = last >= 0 ? last : 0;
					setSavedCardDetails(cards.get(last));

					useSavedCard = true;
				} else {
					getView().findViewById(R.id.saved_cards_container_wrapper).setVisibility(View.GONE);
				} 
			}

			setUseSavedCard(useSavedCard);
			if (!useSavedCard) {
				mToggleSaveCard.setVisibility(View.GONE);
			}

			getView().findViewById(R.id.layout_progress).setVisibility(View.GONE);
		}

		@Override
		public void onLoaderReset(Loader<CardList> loader) {
		}
	};

	@Override
	public CharSequence getTitle(Context context) {
		return context.getString(R.string.fragment_title_get_credit_card_title);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	private void onToggleSavedNewCardSelected() {
		setUseSavedCard(!mUseSavedCard);
	}

	private void setUseSavedCard(boolean useSavedCard) {
		if (useSavedCard) {
			mNewCardContainer.setVisibility(View.GONE);
			mSavedCardContainer.setVisibility(View.VISIBLE);

			// The toggle label is HTML from string resources and names the mode the user would
			// switch to.
			mToggleSaveCard.setText(Html.fromHtml(getString(R.string.enter_different_credit_card)));
		} else {
			mNewCardContainer.setVisibility(View.VISIBLE);
			mSavedCardContainer.setVisibility(View.GONE);

			mToggleSaveCard.setText(Html.fromHtml(getString(R.string.use_saved_card)));
		}
		mUseSavedCard = useSavedCard;
	}
	
	/**
	 * Builds a card from the new-card fields, stamped with the current time, and encrypts its
	 * string form with the public key from resources. Returns null if encryption throws, and that
	 * null is passed on to BuyLoader unchanged.
	 */
	private String encryptForm() {
		String pubKey = getString(R.string.adyen_public_key);
		
		Card card = new Card.Builder(new Date())
			.number(mCardNumber.getText().toString().trim())
			.cvc(mCVC.getText().toString().trim())
			.expiryMonth(mExpiryMonth.getText().toString())
			.expiryYear(mExpiryYear.getText().toString())
			.holderName(mName.getText().toString())
			.build();
			
		String adyenEncryptedData = null;
		
		try {
		    final Encrypter encrypter = new Encrypter(pubKey);
		    adyenEncryptedData = encrypter.encrypt(card.toString());
		} catch (EncrypterException e) {
			Log.w("ENC", e.getMessage(), e.getCause());
		}
		
		return adyenEncryptedData;		
	}

	private void onBuyButtonClicked() {
		if (validateForm()) {

			tracker.trackEvent("payment-initiation", "paymentmethod:credit card", 1, false);
			onPaymentStarted();

			// Loader creation reads the form fields at this point, so validation must come first;
			// restarting makes each tap issue a new payment request.
			getLoaderManager().restartLoader(3145744, null, this);
		}
	}

	private boolean validField(TextView field) {
		return validFieldValue(field);
	}
	
	/**
	 * Only checks for empty text. On the first failure the field's own background is saved as a
	 * tag keyed by the view id, then replaced by the error colour; once filled, the saved
	 * background is put back. Because the tag is set only when absent, the error colour never
	 * overwrites the saved original.
	 */
	private boolean validFieldValue(TextView field) {
		field.setError(null);
		Drawable background = (Drawable) field.getTag(field.getId());
		String tag = (String) field.getTag();
		boolean result;

		if (TextUtils.isEmpty(field.getText())) {
			result = false;

			if (background == null) {
				background = field.getBackground();
				field.setTag(field.getId(), background);
			}

			field.setBackgroundColor(getResources().getColor(R.color.error_color));
			field.setError(getString(R.string.empty_field));
		} else {
			result = true;

			if (background != null) {
				field.setBackground(background);
			}
		}
		return result;
	}

	/**
	 * Checks every field of the active mode without stopping at the first failure, so all empty
	 * fields are marked at once.
	 */
	public boolean validateForm() {
		boolean valid = true;

		if (mUseSavedCard) {
			if (!validField(mCVCSavedCard)) {
				valid = false;
			}
		} else {
			if (!validField(mExpiryMonth)) {
				valid = false;
			}
				
			if (!validField(mExpiryYear)) {
				valid = false;
			}
				
			if (!validField(mCVC)) {
				valid = false;
			}
				
			if (!validField(mCardNumber)) {
				valid = false;
			}
				
			if (!validField(mName)) {
				valid = false;
			}
		}
		

		return valid;
	}

	private DatePickerFragment.DateSelectedObserver mMonthDateSelected = new  DatePickerFragment.DateSelectedObserver() {
		
		@Override
		public void onDateSelected(int selectedDate, int pos) {
			// The field gets the unpadded value, e.g. 5, although the list shows 05.
			mExpiryMonth.setText(String.valueOf(selectedDate));
		}
	};

	private DatePickerFragment.DateSelectedObserver mYearDateSelected = new  DatePickerFragment.DateSelectedObserver() {
		
		@Override
		public void onDateSelected(int selectedDate, int pos) {
			mExpiryYear.setText(String.valueOf(selectedDate));
		}
	};

	private View.OnClickListener mExpiryDateClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			DatePickerFragment frag = null;
			
			if (v.getId() == R.id.select_month_spinner) {
				frag = DatePickerFragment.getInstance(1, 12, mMonthDateSelected);
			}

			if (v.getId() == R.id.select_year_spinner) {
				int curYear = Calendar.getInstance().get(Calendar.YEAR);
				// Offers the current year through ten years ahead, eleven entries in all.
				frag = DatePickerFragment.getInstance(curYear, curYear + 10, mYearDateSelected);
			}

			if (frag != null) {
				frag.show(getChildFragmentManager(), "pick");
			}

		}
	};

	/**
	 * Lists the integers from min to max inclusive as a plain item dialog and reports the tapped
	 * one. The observer is held only in a field, not in the arguments, so after the dialog is
	 * recreated it is null and taps do nothing.
	 */
	public static class DatePickerFragment extends DialogFragment {
		private static String ARG_MIN = "ARG_MIN";
		private static String ARG_MAX = "ARG_MAX";

		public interface DateSelectedObserver {
			public void onDateSelected(int selectedDate, int pos);
		}

		private int mMin;
		private int mMax;
		private DateSelectedObserver mObserver;

		public void setObserver(DateSelectedObserver observer) {
			mObserver = observer;
		}

		public static DatePickerFragment getInstance(int min, int max, DateSelectedObserver observer) {
			DatePickerFragment fragment = new DatePickerFragment();
			fragment.setObserver(observer);

			Bundle arg = new Bundle();
			arg.putInt(ARG_MIN, min);
			arg.putInt(ARG_MAX, max);
			fragment.setArguments(arg);

			return fragment;
		}

		private DialogInterface.OnClickListener mListener = new DialogInterface.OnClickListener() {
	        
	        @Override
	        public void onClick(DialogInterface dialog, int which) {
	            if (mObserver != null) {
	            	// The item index maps back to a value by adding mMin, e.g. index 4 in the 1 to
	            	// 12 month list gives 5. Clearing the observer after dismissing makes any
	            	// further click a no-op.
	            	mObserver.onDateSelected(mMin + which, which);
	            	dismiss();
	            	mObserver = null;
	            }
	        }
	    };
		
	    @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
	    	mMin = getArguments().getInt(ARG_MIN);
	    	mMax = getArguments().getInt(ARG_MAX);
	    	
	    	// Inclusive range, e.g. min 1 and max 12 give 12 items.
	    	String[] items = new String[mMax - mMin + 1];
	    	for (int i = 0; i < items.length; i++) {
	    		items[i] = String.format("%02d", mMin + i);
	    	}
	    	
	        AlertDialog dialog = new AlertDialog.Builder(getActivity())
	        		.setItems(items, mListener)
	                .create();
	        return dialog;
        }
	}

	private void setSavedCardDetails(CardReference savedCard) {
		mSavedCardContainer.setTag(savedCard);

		ImageView image = (ImageView) mSavedCardContainer.findViewById(R.id.saved_card_image);

		image.setImageResource(getCardImage(savedCard.getCardCompany()));
		
		new ImageUtils(getActivity());

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ImageUtils.dpToPx(50, getActivity()), RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		
		image.setLayoutParams(layoutParams);

		TextView number = (TextView) mSavedCardContainer.findViewById(R.id.saved_card_number);
		// Only the stored number is shown after a masked prefix, e.g. 1234 becomes
		// XXXX-XXXX-XXXX-1234.
		number.setText(String.format("XXXX-XXXX-XXXX-%s", savedCard.getNumber()));
		
		TextView label = (TextView) mSavedCardContainer.findViewById(R.id.saved_card_name);	
		label.setText(getString(R.string.saved_card_date_name, savedCard.getExpiryMonth(), savedCard.getExpiryYear(), savedCard.getHolderName()));
	}

	/**
	 * Matches case-insensitively; any other company, including null, gets the American Express
	 * image.
	 */
	private int getCardImage(String cardCompany) {
		int result;

		if ("visa".equalsIgnoreCase(cardCompany)) {
			result = R.drawable.checkout_payment_visa;
		} else if ("maestro".equalsIgnoreCase(cardCompany)) {
			result = R.drawable.checkout_payment_maestro;
		} else if ("master".equalsIgnoreCase(cardCompany)) {
			result = R.drawable.checkout_payment_master;
		} else {
			result = R.drawable.checkout_payment_american_express;
		}

		return result;
	}

	////////////////////////////////////////
	// Payment processing

	@Override
	protected int getType() {
		return 1;
	}

	@Override
	protected String getPaymentTag() {
		return Utils.getString(getArguments(), "subscribe");
	}

	@Override
	public OrderResponse getCurrentOrder() {
		OrderResponse result;
		String subscribe = Utils.getString(getArguments(), "subscribe");
		// A null or empty subscription key means a one-off purchase of the session order;
		// otherwise the order comes from the subscription.
		if (TextUtils.isEmpty(subscribe)) {
			CardSession card = sessionFactory.getCurrent();
			result = card.getOrder();
		} else {
			result = Utils.getSubscriptionOrder(subscribe);
		}

		return result;
	}

	@Override
	protected void onPaymentFailed(Loader loader) {
		showLoaderErrorDialog(loader, getString(R.string.error_payment_card));
	}

	@Override
	public Loader<PaymentResponse> onCreateLoader(int id, Bundle args) {
		Loader<PaymentResponse> result = null;

		if (mUseSavedCard) {
			String cvc = mCVCSavedCard.getText().toString();
			// Relies on setSavedCardDetails having tagged the container with the card from the
			// card list.
			String cardId = ((CardReference) mSavedCardContainer.getTag()).getId();
			Bundle a = getArguments();
			String subscription = a != null ? a.getString("subscribe") : null;
			result = new BuyLoader(getActivity(), cardId, cvc, subscription);
		} else {
			String encryptedForm = encryptForm();
			boolean storeDetails = mSaveData.isChecked();
			Bundle a = getArguments();
			String subscription = a != null ? a.getString("subscribe") : null;
			result = new BuyLoader(getActivity(), encryptedForm, storeDetails, subscription);
		}

		return result;
	}

	@Override
	public void onLoadFinished(Loader<PaymentResponse> loader, PaymentResponse data) {
		// Success is read from the response by ClientLoaderBase; the tracking event is sent before
		// the base-class callback in both branches.
		if (ClientLoaderBase.getSuccess(data)) {
			tracker.trackEvent("payment-completed", "paymentmethod:credit card", 1, false);

			onPaymentCompleted();
		} else {
			tracker.trackEvent("payment-rejected", "paymentmethod:credit card", 1, false);

			onPaymentFailed(loader);
		}
	}

	@Override
	public void onLoaderReset(Loader<PaymentResponse> loader) {
	}

	@Override
	public void onLoaderCanceled(Loader loader) {
		super.onLoaderCanceled(loader);
		// Calls the base version directly, not this class's override, so the card-specific error
		// dialog is not shown on cancel.
		super.onPaymentFailed(loader);
	}
}
