/*
 * Lists the user's orders and handles the actions the list offers on each order. onActivityCreated
 * attaches an OrdersAdapter with this fragment as its click listener, then starts OrdersLoader.
 * onLoadFinished puts the orders into the adapter when the result counts as a success, and hides
 * the inline progress either way. A cancel runs OrderCancelLoader under its own id with separate
 * callbacks behind a blocking progress dialog; a successful cancel reloads the list, and the end
 * of that reload dismisses the dialog. Share actions go to email, SMS or a Facebook feed dialog by
 * type, and view opens the order's URL in another app.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.appspot.caldevik_staging.client.model.Order;
import com.appspot.caldevik_staging.client.model.OrderList;
import com.appspot.caldevik_staging.client.model.Result;
import com.caldevik.R;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.OrderCancelLoader;
import com.caldevik.content.OrdersLoader;
import com.caldevik.util.OrdersAdapter;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

public class OrdersFragment extends CaldevikBaseFragment implements
		LoaderManager.LoaderCallbacks<OrderList>, OrdersAdapter.OrderClickListener {

	public static final String TAG = "OrdersFragment";

	/**
	 * Separate ids keep the list load and the cancel load from replacing each other in the
	 * LoaderManager.
	 */
	private static final int LOADER_ID = 0x300014;
	private static final int CANCEL_ORDER_LOADED_ID = 0x300015;
	private ListView mListView;
	private OrdersAdapter mAdapter;
	private View mProgress;
	private ProgressDialog mProgressDialog;

	public OrdersFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.fragment_orders, container,
				false);
		mListView = (ListView) root.findViewById(R.id.list);
		mProgress = root.findViewById(R.id.layout_progress);
		tracker.trackScreenView("/my-orders");
		return root;
	}

	@Override
	public CharSequence getTitle(Context context) {
		return context.getString(R.string.fragment_title_orders);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mAdapter = new OrdersAdapter(getActivity());
		mAdapter.setOrderClickListener(this);
		mListView.setAdapter(mAdapter);
		reloadOrders();
	}

	private void showProgress() {
		// The null check keeps a single dialog; hideProgress nulls the field so the next call
		// creates a fresh one.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(getActivity());
			mProgressDialog.setTitle(getString(R.string.please_wait));
			mProgressDialog.show();
		}
	}

	private void hideProgress() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		hideProgress();
		// Dismisses any open dialog and destroys the list loader so no result is delivered to a
		// detached fragment.
		getLoaderManager().destroyLoader(LOADER_ID);
	}

	private void reloadOrders() {
		mProgress.setVisibility(View.VISIBLE);
		LoaderManager manager = getLoaderManager();
		// Destroying before restarting discards the old loader and its delivered data, so a new
		// OrdersLoader is created and the list is fetched again.
		manager.destroyLoader(LOADER_ID);
		manager.restartLoader(LOADER_ID, null, this);
	}

	@Override
	public Loader<OrderList> onCreateLoader(int id, Bundle args) {
		return new OrdersLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<OrderList> loader, OrderList orders) {
		// Closes the dialog left open by a successful cancel, whose reload ends here.
		hideProgress();
		// On failure the adapter keeps whatever orders it already showed.
		if (ClientLoaderBase.getSuccess(orders)) {
			mAdapter.setOrders(orders.getOrders());
		}
		mProgress.setVisibility(View.GONE);
	}

	@Override
	public void onLoaderReset(Loader<OrderList> loader) {
	}

	@Override
	public void onCancelOrder(String paymentId) {
		showProgress();
		LoaderManager manager = getLoaderManager();
		manager.destroyLoader(CANCEL_ORDER_LOADED_ID);
		// OrderCancelLoader.getArgs packs the payment id into the bundle that onCreateLoader below
		// passes to the loader.
		Bundle args = OrderCancelLoader.getArgs(paymentId);
		manager.restartLoader(CANCEL_ORDER_LOADED_ID, args,
				mCancelLoaderCallback);

	}

	private LoaderManager.LoaderCallbacks<Result> mCancelLoaderCallback = new LoaderManager.LoaderCallbacks<Result>() {

		@Override
		public Loader<Result> onCreateLoader(int id, Bundle args) {
			return new OrderCancelLoader(getActivity(), args);
		}

		@Override
		public void onLoadFinished(Loader<Result> loader, Result data) {
			// On success the dialog stays up through reloadOrders and closes when the list
			// arrives; on failure it closes now and the list is left unchanged.
			if (ClientLoaderBase.getSuccess(data)) {
				reloadOrders();
			} else {
				hideProgress();
			}
		}

		@Override
		public void onLoaderReset(Loader<Result> loader) {
		}
	};

	@Override
	public void onOrderShare(String type, Order order) {
		// Type matching ignores case. Anything other than EMAIL or SMS, including null, opens the
		// Facebook feed dialog.
		if ("EMAIL".equalsIgnoreCase(type)) {
			onSendViaEmailSelected(order);
		} else if ("SMS".equalsIgnoreCase(type)) {
			onSendViaSms(order);
		} else {
			publishFeedDialog(order);
		}
	}

	private void onSendViaEmailSelected(Order order) {
		String firstName = order.getTo();
		// ACTION_SENDTO with an empty mailto address offers only mail apps and leaves the
		// recipient for the user to fill in.
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
				"mailto", "", null));
		String subject = getString(R.string.send_card_email_subject, firstName);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		String userName = model.getUser().getFirstName();
		// The body's format arguments are an empty string, the order's e-card URL and the
		// signed-in user's first name.
		String body = getString(R.string.send_card_email_body, "",order.getEcardUrl(), userName);
		emailIntent.putExtra(Intent.EXTRA_TEXT, body);
		startActivity(Intent.createChooser(emailIntent, "Send email..."));

	}
	

	private void onSendViaSms(Order order) {
		String userName = model.getUser().getFirstName();
		String body = getString(R.string.send_card_email_body, "",order.getEcardUrl(), userName);
		// On API 19 and later the text goes out as a plain-text ACTION_SEND with no target
		// package. Older versions open an "sms:" VIEW intent with the text in the "sms_body"
		// extra.
		if (Build.VERSION.SDK_INT >= 19) {
			String defaultSmsPackageName = null;
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, body);
			if (defaultSmsPackageName != null)
				sendIntent.setPackage(defaultSmsPackageName);
			startActivity(sendIntent);
		} else {
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);
			sendIntent.setData(Uri.parse("sms:"));
			sendIntent.putExtra("sms_body", body);
			startActivity(sendIntent);
		}
	}
	
	private void publishFeedDialog(Order order) {
		String link = order.getEcardUrl();
		String picture = order.getImageUrl();
		final String friendId = order.getToFbId();
		Bundle params = new Bundle();
		params.putString("link", link);
		params.putString("picture", picture);
		// Builds a feed post with the order's e-card link and image, addressed to the recipient's
		// Facebook id, using the active Facebook session.
		WebDialog feedDialog = new WebDialog.FeedDialogBuilder(getActivity(),
				Session.getActiveSession(), params).setTo(friendId)
				.setOnCompleteListener(new WebDialog.OnCompleteListener() {

					@Override
					public void onComplete(Bundle values,
							FacebookException error) {
						if (error == null) {
							final String postId = values.getString("post_id");
				
						} else if (error instanceof FacebookOperationCanceledException) {
							// User clicked the "x" button
						}
					}

				}).build();
		feedDialog.show();

	}

	@Override
	public void onOderView(String url) {
		// Hands the URL to whichever app handles ACTION_VIEW; if no app can, startActivity throws
		// ActivityNotFoundException.
		Intent intent = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
		startActivity(intent);
	}

}
