/*
 * Loads the signed-in user's saved payment cards in one background API call. The fallback is a new
 * CardList marked as unsuccessful.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.CardList;

public class CreditCardsLoader extends ClientLoaderBase<CardList> {
	public static final int LOADER_ID = 0x300012;

	public CreditCardsLoader(Context context) {
		super(context);
	}

	@Override
	public CardList getFailureResult() {
		final CardList response = new CardList();
		response.setSuccess(false);

		return response;
	}

	@Override
	public CardList requestData() {
		final CardList list = mApi.requestSavedCards(mModel.getUser());
		return list;
	}

}
