/*
 * Fetches the address stored for the friend of the current card session by sending the signed-in
 * user from the model and that session's friend in one API call. The shared loader base runs the
 * call in the background and reports any failure.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.AddressResponse;
import com.caldevik.client.Api;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.google.inject.Inject;

public class AddressLoader extends ClientLoaderBase<AddressResponse> {
	public static final int LOADER_ID = 0x300001;

	AddressResponse mAddress;

	@Inject
	Api mApi;

	@Inject
	Model mModel;

	@Inject
	CardSessionFactory sessionFactory;

	public AddressLoader(Context context) {
		super(context);

	}

	@Override
	public AddressResponse requestData() {
		CaldevikUser user = mModel.getUser();
		CardSession currentCard = sessionFactory.getCurrent();

		AddressResponse response = mApi.getAddress(user, currentCard.getFriend());
		return response;
	}

	@Override
	public AddressResponse getFailureResult() {
		// A new object is built on each call with success set to false, so the base class treats
		// it as a failed load.
		AddressResponse response = new AddressResponse();
		response.setSuccess(false);

		return response;
	}

}
