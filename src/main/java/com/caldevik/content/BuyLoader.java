/*
 * Pays for the current card session with either a newly entered card, passed as an encrypted form,
 * or a stored card id plus its security code. The constructor used decides which path runs. After
 * a successful purchase that carries a subscription type, the user's info is refreshed through the
 * login helper.
 */
package com.caldevik.content;

import android.content.Context;
import android.text.TextUtils;

import com.appspot.caldevik_staging.client.model.PaymentResponse;
import com.caldevik.model.CaldevikUser;
import com.caldevik.storage.CardSession;
import com.caldevik.util.LoginHelper;
import com.google.inject.Inject;

public class BuyLoader extends ClientLoaderBase<PaymentResponse> {
	public static final int LOADER_ID = 0x300010;

	/**
	 * When this is null or empty, requestData takes the stored-card path, and the second
	 * constructor sets it to null so that path is chosen.
	 */
	private String mEncryptedForm;
	private boolean mSaveData;
	private String mSubscriptionType;
	private String mSavedCardId;
	private String mSecurityCode;

	@Inject
	LoginHelper helper;

	public BuyLoader(Context context, String encryptedForm, final boolean saveData, final String subscriptionType) {
		super(context);
		this.mEncryptedForm = encryptedForm;
		this.mSaveData = saveData;
		this.mSubscriptionType = subscriptionType;
	}

	public BuyLoader(Context context, final String savedCardId, final String securityCode, final String subscriptionType) {
		super(context);
		this.mEncryptedForm = null;
		this.mSecurityCode = securityCode;
		this.mSavedCardId = savedCardId;
		this.mSubscriptionType = subscriptionType;
	}

	@Override
	public PaymentResponse getFailureResult() {
		PaymentResponse response = new PaymentResponse();
		response.setSuccess(false);
		return response;
	}

	@Override
	public PaymentResponse requestData() {
		final CardSession cardSession = sessionFactory.getCurrent();
		final CaldevikUser user = mModel.getUser();

		PaymentResponse response;

		// Example: a purchase built from a card id and security code has a null form, so
		// TextUtils.isEmpty sends it to requestPayByStoredCard. mSaveData keeps its default of
		// false and is not used on that path.
		if (TextUtils.isEmpty(mEncryptedForm)) {
			response = mApi.requestPayByStoredCard(user, cardSession, mSavedCardId, mSecurityCode, mSubscriptionType);
		} else {
			response = mApi.requestPayByCreditCard(user, cardSession, mEncryptedForm, mSaveData, mSubscriptionType);
		}
		// The user info is refreshed only for subscription purchases, and only after the server
		// reports success.
		if (response.getSuccess() && mSubscriptionType != null) {
			helper.getInfo(user.getUser());
		}
		return response;
	}
}
