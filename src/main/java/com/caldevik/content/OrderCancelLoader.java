/*
 * Cancels an order identified by its payment id for the current user. Callers build the Bundle
 * with getArgs, whose key the constructor reads back, and the API's Result is returned as is.
 */
package com.caldevik.content;

import android.content.Context;
import android.os.Bundle;

import com.appspot.caldevik_staging.client.model.Result;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class OrderCancelLoader extends ClientLoaderBase<Result> {
    
    public final static int LOADER_ID = 0x00300015;
    
    private static final String PAYMENT_ID = "paymentId";
    
    private String mPaymentId;
    
    public static Bundle getArgs(final String paymentId) {
        final Bundle bundle = new Bundle();
        bundle.putString(PAYMENT_ID, paymentId);
        return bundle;
    }

    public OrderCancelLoader(Context context, Bundle bundle) {
        super(context);
        mPaymentId = bundle.getString(PAYMENT_ID);
    }

    @Override
    public Result getFailureResult() {
        final Result result = new Result();
        result.setSuccess(false);
        return result;
    }
    
    @Override
    protected String parseMessage(String errorMessage) {
        final Gson gson = new Gson();
        final JsonObject elem = gson.fromJson(errorMessage, JsonObject.class);
        if (elem != null) {
            errorMessage = elem.get("errorMessage").getAsString();
        }
        return errorMessage;
    }

    @Override
    public Result requestData() {
        return mApi.requestCancelOrder(mModel.getUser(), mPaymentId);
    }
    
}
