/*
 * Base for the loaders in this package. Subclasses supply requestData, which runs on the
 * background thread, and a getFailureResult fallback. The result is kept in mResult and
 * redelivered on start when it succeeded. A failed result first shows a toast with the server's
 * first message.
 */
package com.caldevik.content;

import android.content.Context;
import android.widget.Toast;

import com.caldevik.client.Api;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSessionFactory;
import com.google.api.client.json.GenericJson;
import com.google.inject.Inject;

import java.util.List;

import roboguice.content.RoboAsyncTaskLoader;

public abstract class ClientLoaderBase<T extends GenericJson> extends RoboAsyncTaskLoader<T> {
	private T mResult;

	@Inject
	Api mApi;

	@Inject
	Model mModel;
	
	@Inject
	CardSessionFactory sessionFactory;

	/**
	 * A missing success key counts as success and a Boolean value is used as given. A null result,
	 * or a success value of any other type, counts as failure.
	 */
	public static boolean getSuccess(GenericJson result) {
		boolean ret = false;

		if (result != null) {
			final Object val = result.get("success");
			if (val == null)
				ret = true;
			else if (val instanceof Boolean)
				ret = (Boolean) val;
		}

		return ret;
	}

	public static void setSuccess(GenericJson result,final boolean success) {
		if (result != null) {
			result.set("success",success);
		}
	}

	public static String getMessage(GenericJson result) {
		String msg;
		if ( result == null) {
			msg = "There was a connection error! try again in a few minutes";
		} else {
			final Object val = result.get("messages");
			// Uses the first entry of the messages list, or a generic text when there is no
			// messages key.
			msg = null != val ? (String)((List<?>)val).get(0): "Oops! There we encountered a problem! try again in a few minutes";
		}
		return msg;
	}

	public ClientLoaderBase(Context context) {
		super(context);
	}

	protected T getResult() {
		return mResult;
	}

	@Override
	public T loadInBackground() {
		return requestData();
	}

	@Override
	public void deliverResult(T result) {
		if (isReset()) {
		}

		mResult = result;

		if (isStarted()) {
			if (!getSuccess(mResult)) {
				String msg = getMessage(mResult);
				msg = parseMessage(msg);
				Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
			}

			// A null result, such as from an API call that returned nothing, is replaced by the
			// subclass's failure result, so the listener receives an object instead of null.
			super.deliverResult(mResult != null ? mResult : getFailureResult());
		}
	}

	protected String parseMessage(String msg) {
		return msg;
	}

	@Override
	protected void onStartLoading() {
		if (getSuccess(mResult)) {
			deliverResult(mResult);
		}

		// Reloads when the content has changed or nothing is cached. A cached failed result is
		// neither redelivered nor reloaded unless the content changed.
		if (takeContentChanged() || mResult == null) {
			forceLoad();
		}
	}

	public abstract T getFailureResult();

	protected abstract T requestData();
}
