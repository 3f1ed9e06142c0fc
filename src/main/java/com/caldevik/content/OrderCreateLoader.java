/*
 * Creates an order for the card in the current card session on behalf of the current user and
 * returns the API reply unchanged; getFailureResult stands in with a response flagged
 * unsuccessful.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.caldevik.model.CaldevikUser;
import com.caldevik.storage.CardSession;

public class OrderCreateLoader extends ClientLoaderBase<OrderResponse> {

    public final static int LOADER_ID = 0x00300008;

    public OrderCreateLoader(final Context context) {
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
        // The session is read at load time, so the order reflects whatever the card session holds
        // at that moment.
        final CardSession card = sessionFactory.getCurrent();
        final OrderResponse order = mApi.requestCreateOrder(user, card);
        return order;
    }
}
