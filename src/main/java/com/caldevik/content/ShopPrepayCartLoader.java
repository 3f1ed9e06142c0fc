/*
 * Requests an offer for a shop cart on behalf of the current user and returns the API reply
 * unchanged. The constructor reads the cart and offer ids from the Bundle under "cartId" and
 * "offerId"; a missing key gives null, which is passed on to the API as is.
 */
package com.caldevik.content;

import android.content.Context;
import android.os.Bundle;

import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.caldevik.model.CaldevikUser;

public class ShopPrepayCartLoader extends ClientLoaderBase<OrderResponse> {

    public final static int LOADER_ID = 0x00300012;

    private String mCartId;
    private String mOfferId;

    public ShopPrepayCartLoader(final Context context, final Bundle bundle) {
        super(context);
        mCartId = bundle.getString("cartId");
        mOfferId = bundle.getString("offerId");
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
        final OrderResponse order = mApi.requestOffer(user, mCartId, mOfferId);
        return order;
    }

}
