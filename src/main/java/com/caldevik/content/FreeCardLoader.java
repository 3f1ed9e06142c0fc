/*
 * Creates a free order for the card in the current card session on behalf of the current user,
 * returning the API reply unchanged; getFailureResult supplies a response flagged unsuccessful.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.caldevik.model.CaldevikUser;
import com.caldevik.storage.CardSession;

public class FreeCardLoader extends ClientLoaderBase<OrderResponse> {
	
	public final static int LOADER_ID = 0x00300016;
	
	public FreeCardLoader(final Context context) {
        super(context);
    }
	
	@Override
	public OrderResponse getFailureResult() {
		final OrderResponse failedReponse = new OrderResponse();
		failedReponse.setSuccess(false);
		return failedReponse;
	}

	@Override
	public OrderResponse requestData() {
		final CaldevikUser user = mModel.getUser();
    	final CardSession card = sessionFactory.getCurrent();
    	// The third argument is always null here.
    	final OrderResponse order = mApi.requestCreateFreeOrder(user, card, null);
    	return order;
	}

}
