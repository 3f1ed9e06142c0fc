package com.caldevik.content;

import android.content.Context;
import android.os.Bundle;

import com.appspot.caldevik_staging.client.model.OrderResponse;
import com.caldevik.model.CaldevikUser;

/**
 * Applies a promo code to a cart. The bundle should hold "cartId" and "code" strings; a missing
 * key is passed on as null.
 */
public class UpdatePromoCodeLoader extends ClientLoaderBase<OrderResponse> {

    private String mCartId;
    private String mCode;

    public UpdatePromoCodeLoader(final Context context, final Bundle bundle) {
        super(context);
        mCartId = bundle.getString("cartId");
        mCode = bundle.getString("code");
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
        return mApi.requestCode(user, mCartId, mCode);
    }

}
