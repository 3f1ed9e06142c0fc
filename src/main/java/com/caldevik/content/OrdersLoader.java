/*
 * Fetches the current user's order list with one API call and returns it unchanged;
 * getFailureResult gives a new list flagged unsuccessful.
 */
package com.caldevik.content;

import android.content.Context;

import com.appspot.caldevik_staging.client.model.OrderList;

public class OrdersLoader extends ClientLoaderBase<OrderList> {

    public final static int LOADER_ID = 0x00300014;

    public OrdersLoader(final Context context) {
        super(context);
    }

    @Override
    public OrderList getFailureResult() {
        final OrderList failedReponse = new OrderList();
        failedReponse.setSuccess(false);
        return failedReponse;
    }

    @Override
    public OrderList requestData() {
        final OrderList order = mApi.requestOrders(mModel.getUser());
        return order;
    }
}
