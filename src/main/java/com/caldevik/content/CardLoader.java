/*
 * Loads the card for the current session's friend and product. When the loader is given a bundle,
 * the model first retrieves and saves preview requirements from it, and if that step returns false
 * the load fails without fetching. With a null bundle the card is fetched directly.
 */
package com.caldevik.content;

import android.content.Context;
import android.os.Bundle;

import com.appspot.caldevik_staging.card.model.Card;
import com.caldevik.model.CaldevikUser;
import com.caldevik.storage.CardSession;

public class CardLoader extends ClientLoaderBase<Card> {
	public static final int LOADER_ID = 0x300003;
	private final Bundle bundle;

	public CardLoader(Context context, Bundle bundle) {
		super(context);
		this.bundle = bundle;
	}

	@Override
	public Card getFailureResult() {
		Card response = new Card();
		response.setSuccess(false);

		return response;
	}

	@Override
	public Card requestData() {
		Card response;
		if (bundle != null) {
			boolean result = mModel.retrieveAndSavePreviewRequirements(bundle, getContext());
			if (!result) {
				response = getFailureResult();
			} else {
				response = fetch();
			}
		} else {
			response = fetch();
		}

		return response;
	}

	/**
	 * Reads the user, friend and product when called, so it sees whatever the session holds after
	 * the preview step has run.
	 */
	private Card fetch() {
		Card card;
		final CaldevikUser user = mModel.getUser();
		CardSession session = sessionFactory.getCurrent();
		final com.appspot.caldevik_staging.card.model.Product templateId = session.getProduct(); 
		card = mApi.fetchCard(user, session.getFriend(), templateId);
		return card;
	}
}
