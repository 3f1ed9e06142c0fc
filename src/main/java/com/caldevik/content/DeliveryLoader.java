/*
 * Asks for an estimated delivery for the current card session, sending the country code of its
 * delivery address and the chosen date as text. The fallback response is marked as unsuccessful.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.AddressExtra;
import com.appspot.caldevik_staging.client.model.DeliveryResponse;
import com.caldevik.model.CaldevikUser;
import com.caldevik.storage.CardSession;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DeliveryLoader extends ClientLoaderBase<DeliveryResponse> {
	public static final int LOADER_ID = 0x300004;
	private Date mDeliveryDate;

	public DeliveryLoader(Context context, Date deliveryDate) {
		super(context);
		mDeliveryDate = deliveryDate;
	}

	@Override
	public DeliveryResponse requestData() {
		final CaldevikUser user = mModel.getUser();
		final CardSession currentCard = sessionFactory.getCurrent();
		final AddressExtra a = currentCard.getDeliveryAddress();
		final String countryCode = a.getCountryCode();
		// The pattern gives an abbreviated month name, a two-digit day and a four-digit year
		// separated by spaces. Month names follow the device's default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("MMM dd yyyy");
		return mApi.getEstimatedDelivery(user, countryCode, sdf.format(mDeliveryDate));
	}

	@Override
	public DeliveryResponse getFailureResult() {
		final DeliveryResponse response = new DeliveryResponse();
		response.setSuccess(false);

		return response;
	}

}
