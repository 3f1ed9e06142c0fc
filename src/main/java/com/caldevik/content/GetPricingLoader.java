/*
 * Fetches product pricing from the API. A reply whose success flag is false is replaced by a fresh
 * object carrying only that flag, so callers never see partial pricing data. The reply must not be
 * null, since its success flag is read directly.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.GetPricing;
import com.caldevik.client.Api;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSessionFactory;
import com.google.inject.Inject;

public class GetPricingLoader extends ClientLoaderBase<GetPricing> {

    public final static int LOADER_ID = 0x00300007;

    @Inject
    Model mModel;

    @Inject
    Api mApi;

    @Inject
    CardSessionFactory sessionFactory;

    private GetPricing pPricing;
    public GetPricingLoader(final Context context) {
        super(context);
    }

    @Override
    public GetPricing requestData() {
        GetPricing result = mApi.getProductPricing();

        if (!result.getSuccess()) {
            result = getFailureResult();
        }
        return result;
    }

    @Override
    public GetPricing getFailureResult() {
        final GetPricing failedReponse = new GetPricing();
        failedReponse.setSuccess(false);
        return failedReponse;
    }
}
