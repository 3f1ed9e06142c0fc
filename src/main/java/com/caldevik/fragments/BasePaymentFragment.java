/*
 * Base for payment screens that report payment start, completion and failure to the host activity,
 * which must implement PaymentObserver or onAttach throws. Subclasses call the protected onPayment
 * methods. Each one posts to a main-thread handler and checks the callback again when the post
 * runs, because the fragment may have detached in between. Every report carries getType, and
 * completion also carries getPaymentTag.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.Loader;

import com.appspot.caldevik_staging.client.model.OrderResponse;

public abstract class BasePaymentFragment extends CaldevikBaseFragment{

	public static final int PAYMENT_PAY_PAL = 0;
	public static final int PAYMENT_CARD = 1;

    private PaymentObserver mCallback;

	/**
	 * Bound to the main looper, so observer calls run on the UI thread whichever thread reports
	 * the event.
	 */
	private Handler mUiHandler = new Handler(Looper.getMainLooper());

	abstract protected String getPaymentTag();

	abstract protected int getType();

	abstract public OrderResponse getCurrentOrder();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mCallback = (PaymentObserver) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    protected void onPaymentStarted() {
		if (mCallback != null) {
			mUiHandler.post(new Runnable() {

				@Override
				public void run() {
					if (mCallback != null) mCallback.onPaymentStarted(getType());
				}
			});
		}
	}
	
	protected void onPaymentCompleted() {
		if (mCallback != null) {
			mUiHandler.post(new Runnable() {

				@Override
				public void run() {
					if (mCallback != null) mCallback.onPaymentCompleted(getType(), getPaymentTag());
				}
			});
		}
	}
	
	protected void onPaymentFailed(Loader loader) {
		if (mCallback != null) {
			mUiHandler.post(new Runnable() {

				@Override
				public void run() {
					if (mCallback != null) mCallback.onPaymentFailed(getType());
				}
			});
		}
	}

	public static interface PaymentObserver {
		void onPaymentStarted(int type);

		void onPaymentCompleted(int type, String tag);

		void onPaymentFailed(int type);
	}
}
