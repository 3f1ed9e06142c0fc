/*
 * Lets the user choose how to send the current card as an e-card, by email, SMS, a Facebook post,
 * Facebook Messenger or WhatsApp, and sends unsubscribed users to an upgrade screen when the
 * product is premium or audio or video is attached. A tap passes needsPremiumAccount, then
 * reloadCardLink shows a progress dialog and restarts an EcardLoader keyed by the chosen channel.
 * onLoadFinished posts the result to the view, stores the e-card in the card session and
 * dispatches to the method for that channel. When an email, SMS or WhatsApp activity returns, a
 * dialog asks whether sending is done, and only Continue leads to completeOrder reporting the
 * order to the host EditCardActivity. Two nested dialog fragments reach back into this fragment
 * through their target fragment.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.caldevik_staging.card.model.Card;
import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.activities.CantAccessPremiumActivity;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.GoPremiumActivity;
import com.caldevik.activities.ReviewAudioActivity;
import com.caldevik.activities.ReviewVideoActivity;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.EcardLoader;
import com.caldevik.storage.CardSession;
import com.caldevik.util.ContinueOrCancelAlertDialog;
import com.caldevik.util.Logger;
import com.facebook.widget.FacebookDialog;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The host must implement SelectSendECardTypeCallback, which onAttach checks, and must also be an
 * EditCardActivity, because several paths cast getActivity() to it. The fragment is also the
 * listener for the done-sending dialog, which hands back the request data map in onContinue or
 * onCancel.
 */
public class SelectSendECardTypeFragment extends CaldevikBaseFragment implements
		LoaderManager.LoaderCallbacks<ECardResponse>,
		ContinueOrCancelAlertDialog.ContinueOrCancelAlertDialogInterface<HashMap<String, Object>> {
	public static final String TAG = "SelectSendECardTypeFragment";
	/**
	 * Passed to the done-sending dialog as its tag; onContinue and onCancel ignore the tag they
	 * get back.
	 */
	private static final String TAG_DONE_EMAILING_DIALOG = "emailing_done";
	/**
	 * onActivityResult branches on these codes; email, SMS and WhatsApp share the done-sending
	 * prompt, and any code not listed here goes to completeOrder.
	 */
	private static final int REQUEST_CODE_EMAIL = 291;
	private static final int REQUEST_CODE_WHATSAPP = 292;
	private static final int REQUEST_CODE_SMS = 293;
	private static final int REQUEST_CODE_REVIEW_AUDIO = 294;
	private static final int REQUEST_CODE_REVIEW_VIDEO = 295;
	private static final int REQUEST_CODE_GO_PREMIUM = 296;

	private SelectSendECardTypeCallback mCallback;
	private ViewGroup container;
	/**
	 * Set in onCreateView and used by HeadsUpFragment to inflate its layout, so that dialog needs
	 * this fragment's view to have been created.
	 */
	LayoutInflater inflater;
	/**
	 * Taken from sessionFactory in onCreateView; several other methods read
	 * sessionFactory.getCurrent() again instead of using this field.
	 */
	CardSession mCurrentCard;
	@Inject FacebookDelegate facebookDelegate;
	/**
	 * Channel of the last successful load, read back from the loader; completeOrder uses it to
	 * decide whether to report the order directly.
	 */
	private String mVia;
	private String mLink;
	private View mPremiumBanner;
	private View lock;
	/**
	 * At most one progress dialog is kept; it is dismissed and cleared in onStop, before each new
	 * load and when a load finishes.
	 */
	private Dialog mProgressDialog;
	/**
	 * Replaced on every email, SMS or WhatsApp result, and cleared when the user continues or
	 * cancels.
	 */
	private ContinueOrCancelAlertDialog<HashMap<String, Object>> mEmailingDoneDialog;

	private View.OnClickListener mClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// If the id matches no branch, vias stays empty, and the load still runs but
			// onLoadFinishedImpl dispatches to no channel.
			String vias = "";
			// needsPremiumAccount ignores the id, so for an unsubscribed user with a premium
			// product or attached media, every button here, the more-options one included, opens
			// GoPremiumActivity.
			if (needsPremiumAccount(v.getId())) {
				Intent i = new Intent();
				i.setClass(getActivity(), GoPremiumActivity.class);
				startActivityForResult(i, REQUEST_CODE_GO_PREMIUM);
				return;
			} else {
				if (R.id.buttonSendEmail == v.getId()) {
					tracker.trackScreenView("/choose-via-email", sessionFactory.getCurrent().props());
					tracker.trackEvent("choose-via-email",false);
					vias = "email";
				} else if (R.id.buttonSendFacebook == v.getId()) {
					tracker.trackEvent("choose-via-facebook",false);
					vias = facebookEcard();
				} else if (R.id.buttonSendSms == v.getId()) {
					tracker.trackScreenView("/choose-via-sms", sessionFactory.getCurrent().props());
					tracker.trackEvent("choose-via-sms",false);
					vias = "sms";
				} else if (R.id.buttonSendText == v.getId()) {
					tracker.trackScreenView("/choose-via-private", sessionFactory.getCurrent().props());
					tracker.trackEvent("choose-via-more-options",false);
					// The picker dialog calls reloadCardLink itself with the channel picked, so
					// the method returns here to avoid starting a load with no channel.
					onSendViaPremiumOptionsSelected();
					return;
				}
			}
			// Every channel needs a fresh e-card link from the server before anything is sent.
			reloadCardLink(vias);
		}

	};

	private View.OnClickListener mTextListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (R.id.tv_send_via_cant_access == id) {
				showCantAccess();
			} else if (R.id.layout_send_via_premium_banner == id) {
				// The tag is set by loadBanner, which is also the only place the banner is made
				// visible, so a clickable banner always has one of the BANNER_ values.
				Integer bannerType = (Integer) v.getTag();
				switch (bannerType) {
				case BANNER_AUDIO:
					showAudioReview();
					break;
				case BANNER_VIDEO:
					showVideoReview();
					break;
				// Covers BANNER_PREMIUM; both helpers below behave the same way, warning first if
				// the card was edited and otherwise resetting the card.
				default:
					// media type 0: no audio or video attached
					if (mCurrentCard.getMediaType() == 0) {
						showStartOverDialog();
					} else {
						showMediaWillBeRemovedDialog();
					}
					break;
				}
			}
		}
	};

	/**
	 * Returns the channel name that onLoadFinishedImpl later matches to hand sending over to the
	 * host through onSendViaFacebookSelected.
	 */
	public String facebookEcard() {
		tracker.trackScreenView("/choose-via-facebook", sessionFactory.getCurrent().props());
		return "facebook";
	}

	@Override
	public void onStop() {
		super.onStop();
		// Dismissing here keeps the dialog from outliving the visible fragment; reloadCardLink or
		// onLoaderWillRestart creates a new one when needed.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}

	/**
	 * The channel goes into the bundle under "VIA", where onCreateLoader reads it. restartLoader
	 * with the fixed id 3145734 replaces any earlier request with a new EcardLoader, so a second
	 * tap supersedes the first.
	 */
	public void reloadCardLink(String vias) {
		final Bundle bundle = new Bundle();
		bundle.putString("VIA", vias);
		// The old dialog is dismissed first so only one progress dialog is ever on screen.
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
		mProgressDialog = new ProgressDialog(getActivity());
		mProgressDialog.setTitle(R.string.please_wait);
		mProgressDialog.show();
		getLoaderManager().restartLoader(3145734, bundle, this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.container = container;
		this.inflater = inflater;

		mCurrentCard = sessionFactory.getCurrent();

		View v = inflater.inflate(R.layout.fragment_select_send_ecard_type, container, false);

		v.findViewById(R.id.buttonSendEmail).setOnClickListener(mClickListener);

		LinearLayout layout = (LinearLayout) v.findViewById(R.id.select_ecard_linear);

		facebookLogin = v.findViewById(R.id.fbLoginButton);

		View buttonSendSMS = v.findViewById(R.id.buttonSendSms);

		facebookPost = v.findViewById(R.id.buttonSendFacebook);

		View imageSMS = v.findViewById(R.id.iv_send_via_text);

		// Facebook users get the Facebook post button and the SMS image in place of the SMS
		// button; they reach SMS through the picker, which lists it only for them. Others lose the
		// post button, and the login button is removed in both cases.
		if (model.getUser().isFacebookUser()) {
			layout.removeView(facebookLogin);
			facebookPost.setOnClickListener(mClickListener);
			imageSMS.setVisibility(View.VISIBLE);
			buttonSendSMS.setVisibility(View.GONE);
		} else {
			layout.removeView(facebookLogin);
			layout.removeView(facebookPost);
			imageSMS.setVisibility(View.GONE);
			buttonSendSMS.setVisibility(View.VISIBLE);
		}

		buttonSendSMS.setOnClickListener(mClickListener);

		View buttonSendText = v.findViewById(R.id.buttonSendText);
		buttonSendText.setOnClickListener(mClickListener);

		TextView tv = (TextView) v.findViewById(R.id.tv_send_via_cant_access);
		tv.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		tv.setOnClickListener(mTextListener);
		mPremiumBanner = v.findViewById(R.id.layout_send_via_premium_banner);
		mPremiumBanner.setOnClickListener(mTextListener);
		mPremiumBanner.setVisibility(View.GONE);

		lock = v.findViewById(R.id.premium_lock);

		// Subscribers see neither lock nor banner. Otherwise a premium card shows the premium
		// banner whatever media it has, and a free card shows the audio or video banner for media
		// type 1 or 2. For media type 0 the lock keeps its layout state.
		if (model.getUser().isSubscribed()) {
			lock.setVisibility(View.GONE);
		} else {
			Card card = mCurrentCard.getCard();
			if (card.getPremium()) {
				loadPremiumCardBanner();
			} else {
				// media type 1: audio, 2: video
				switch (mCurrentCard.getMediaType()) {
				case 1:
					loadAudioBanner();
					break;
				case 2:
					loadVideoBanner();
					break;
				}
			}
		}

		return v;
	}

	/**
	 * Stored as the banner's view tag by loadBanner and matched in mTextListener to pick the
	 * banner's action.
	 */
	private static final int BANNER_PREMIUM = 0;
	private static final int BANNER_AUDIO = 1;
	private static final int BANNER_VIDEO = 2;
	private View facebookLogin;
	private View facebookPost;

	private void loadPremiumCardBanner() {
		loadBanner(BANNER_PREMIUM, R.string.send_via_send_free_ecard_instead,
				R.string.send_via_send_you_create_premium_ecard);
	}

	private void loadAudioBanner() {
		loadBanner(BANNER_AUDIO, R.string.send_via_send_remove_and_send, R.string.send_via_send_you_added_audio);
	}

	private void loadVideoBanner() {
		loadBanner(BANNER_VIDEO, R.string.send_via_send_remove_and_send, R.string.send_via_send_you_added_video);
	}

	/**
	 * Sets the tag, underlines the title and fills both texts, then hides the lock, since the
	 * banner takes its place; lock is already assigned when onCreateView calls this.
	 */
	private void loadBanner(int tag, int res1, int res2) {
		mPremiumBanner.setTag(Integer.valueOf(tag));
		((TextView) mPremiumBanner.findViewById(R.id.tv_send_via_premium_banner_title)).setText(res1);
		((TextView) mPremiumBanner.findViewById(R.id.tv_send_via_premium_banner_title)).setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
		((TextView) mPremiumBanner.findViewById(R.id.tv_send_via_premium_banner_creation_title)).setText(res2);
		mPremiumBanner.setVisibility(View.VISIBLE);
		if (lock != null) {
			lock.setVisibility(View.GONE);
		}
	}

	/**
	 * When the card was edited, HeadsUpFragment is shown with this fragment as its target so its
	 * start-over button can call restartActivity; otherwise the card is reset at once.
	 */
	private void showMediaWillBeRemovedDialog() {
		CardSession session = sessionFactory.getCurrent();
		if (session.isEdited()) {
			HeadsUpFragment headUp = new HeadsUpFragment();
			headUp.setTargetFragment(this, 0);
			headUp.show(getFragmentManager(), "headup");
		} else {
			restartActivity();
		}
	}

	private void showStartOverDialog() {
		CardSession session = sessionFactory.getCurrent();
		if (session.isEdited()) {
			HeadsUpFragment headUp = new HeadsUpFragment();
			headUp.setTargetFragment(this, 0);
			headUp.show(getFragmentManager(), "headup");
		} else {
			restartActivity();
		}
	}

	/**
	 * A RESULT_OK from the review screen is handled in onActivityResult as removing the audio.
	 */
	private void showAudioReview() {
		Intent i = new Intent(getActivity(), ReviewAudioActivity.class);
		i.putExtra("extra_path", mCurrentCard.getMediaFile());
		startActivityForResult(i, REQUEST_CODE_REVIEW_AUDIO);
	}

	private void showVideoReview() {
		Intent i = new Intent(getActivity(), ReviewVideoActivity.class);
		i.putExtra("extra_ path", mCurrentCard.getMediaFile());
		startActivityForResult(i, REQUEST_CODE_REVIEW_VIDEO);
	}

	private void showCantAccess() {
		Intent i = new Intent(getActivity(), CantAccessPremiumActivity.class);
		startActivity(i);
	}

	/**
	 * Clears media (type 0 with an empty path), media id, front and back changes, card, rendered
	 * URLs and the edited flag, stores the session, then asks the host to restart the card flow.
	 * mCallback is set only between onAttach and onDetach.
	 */
	private void restartActivity() {
		CardSession session = sessionFactory.getCurrent();
		session.setMediaFile(0, "");
		session.setMediaId(null);
		session.setFrontChanges(null);
		session.setBackChanges(null);
		session.setCard(null);
		session.setRenderedBackUrl(null);
		session.setRenderedFrontUrl(null);
		session.setEdited(false);
		sessionFactory.store(session);
		mCallback.onRestartCard();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// A tracking failure is logged instead of stopping the view from being set up.
		try {
			tracker.trackScreenView("/choose-via", sessionFactory.getCurrent().props());
		} catch (Exception e) {
			Logger.error(e, true);
		}
	}

	@Override
	public void onAttach(Activity act) {
		super.onAttach(act);
		// A host that doesn't implement the callback fails fast with IllegalArgumentException.
		if (!(act instanceof SelectSendECardTypeCallback)) {
			throw new IllegalArgumentException();
		}
		mCallback = (SelectSendECardTypeCallback) act;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mCallback = null;
		// Destroying the loader here keeps a late e-card result from being handled once the
		// fragment has no host.
		getLoaderManager().destroyLoader(3145734);
	}

	@Override
	public CharSequence getTitle(Context context) {
		return context.getString(R.string.fragment_title_select_send_card);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	/**
	 * The mailto URI has an empty address, so the user fills in the recipient. The subject uses
	 * the friend's first name, and the body formats that name, the link and the sender's first
	 * name. The chooser result returns under REQUEST_CODE_EMAIL, which leads to the done-sending
	 * prompt.
	 */
	private void onSendViaEmailSelected(String link) {
		tracker.trackScreenView("/ecard_email");
		String cardName = mCurrentCard.getFriend().getFirstName();
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "", null));
		String subject = getString(R.string.send_card_email_subject, cardName);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

		String from = model.getUser().getFirstName();
		String content = getString(R.string.send_card_email_body, cardName, link, from);
		emailIntent.putExtra(Intent.EXTRA_TEXT, content);

		startActivityForResult(Intent.createChooser(emailIntent, "Send email..."), REQUEST_CODE_EMAIL);
	}

	private String prepareTextMessage() {
		String content = getString(R.string.send_card_message);
		return content;
	}

	/**
	 * Uses the Facebook share URL and image URL from the response and addresses the card's friend
	 * by id. setFragment(this) sends the dialog's result to this fragment, and the host's
	 * UiLifecycleHelper tracks the pending call so completeOrder can match it later.
	 */
	private void onSendViaFacebookMessengerSelected(ECardResponse data) {
		String fbLink = data.getEcardFacebookShareUrl();
		String picture = data.getImageUrl();

		CBFriend friend = mCurrentCard.getFriend();
		if (FacebookDialog.canPresentMessageDialog(getActivity(),
				FacebookDialog.MessageDialogFeature.MESSAGE_DIALOG)) {

			FacebookDialog.MessageDialogBuilder builder = new FacebookDialog.MessageDialogBuilder(
					getActivity());
			builder.setFragment(SelectSendECardTypeFragment.this);
			ArrayList<String> friends = new ArrayList<String>();
			friends.add(friend.getId());
			builder.setFriends(friends);
			builder.setLink(fbLink);
			builder.setPicture(picture);
			((EditCardActivity) getActivity()).getUiLifecycleHelper().trackPendingDialogCall(
					builder.build().present());

		} else {
			Toast.makeText(getActivity(), "Facebook Messenger app not installed\nSelect another option",
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Lists the activities that accept a plain-text ACTION_SEND, takes the first whose package
	 * starts with the prefix tested, and targets that component directly. If none matches, a toast
	 * is shown and nothing is started.
	 */
	public void onSendViaWhatsApp(String message) {
		boolean installed = false;
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, message);
		PackageManager mPackageManager = getActivity().getPackageManager();
		List<ResolveInfo> allShareApps = mPackageManager.queryIntentActivities(share, 0);
		Iterator<ResolveInfo> it = allShareApps.iterator();
		while (it.hasNext()) {
			ResolveInfo next = it.next();
			String pkgName = next.activityInfo.packageName;

			if (!pkgName.startsWith("com.whatsapp"))
				continue;

			ComponentName name = new ComponentName(next.activityInfo.applicationInfo.packageName,
					next.activityInfo.name);
			share.addCategory(Intent.CATEGORY_LAUNCHER);
			share.setFlags((Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY));
			share.setComponent(name);
			installed = true;
			break;
		}
		if (installed) {
			startActivityForResult(share, REQUEST_CODE_WHATSAPP);
		} else {
			Toast.makeText(getActivity(), getString(R.string.share_whatsapp), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The message passed in is the same formatted body used for email, built in
	 * onLoadFinishedImpl.
	 */
	private void onSendViaSms(String greeting) {
		 
		if (Build.VERSION.SDK_INT >= 19) { // At least KitKat
			String packageName = null;
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_TEXT, greeting);
			
			if (packageName != null) { // Can be null in case that there is no default, then the user would be able to choose
										// any app that support this intent.
				sendIntent.setPackage(packageName);
			}
			startActivityForResult(sendIntent, REQUEST_CODE_SMS);

		} else {
			// Below API 19, an sms: URI with the sms_body extra opens a messaging app with the
			// text filled in.
			Intent sendIntent = new Intent(Intent.ACTION_VIEW);
			sendIntent.setData(Uri.parse("sms:"));
			sendIntent.putExtra("sms_body", greeting);
			startActivityForResult(sendIntent, REQUEST_CODE_SMS);
		}
	}

	/**
	 * The picker becomes a child dialog with this fragment as its target, so an item click can
	 * call reloadCardLink on it.
	 */
	private void onSendViaPremiumOptionsSelected() {
		SharePickerFragment fragment = new SharePickerFragment();
		fragment.setTargetFragment(this, 0);
		fragment.show(getFragmentManager(), "pick");
	}

	/**
	 * Premium is needed only when the user isn't subscribed and the product is premium or media
	 * type is 1 (audio) or 2 (video). For example, an unsubscribed user with a free product and
	 * audio gives true, and a subscribed user always gives false. The product flag is checked
	 * here, while onCreateView's banner checks the card flag.
	 */
	private boolean needsPremiumAccount(int resId) {
		boolean premiumProduct = mCurrentCard.getProduct().getIsPremium();
		int mediaType = mCurrentCard.getMediaType();
		return !model.getUser().isSubscribed() && (premiumProduct || mediaType == 1 || mediaType == 2);
	}

	@Override
	public Loader<ECardResponse> onCreateLoader(int id, Bundle args) {
		// The bundle is always built by reloadCardLink, so "VIA" holds the tapped channel.
		String via = args.getString("VIA");
		return new EcardLoader(getActivity(), null, via);
	}

	@Override
	public void onLoadFinished(final Loader<ECardResponse> loader, final ECardResponse data) {
		// The result is handled only while the fragment is still added. Posting to the view runs
		// it after the loader callback returns, because the handling starts activities and shows
		// dialogs.
		if (isAdded() && !isDetached()) {
			getView().post(new Runnable() {
				@Override
				public void run() {
					onLoadFinishedImpl(loader, data);
				}
			});
		}
	}

	private void onLoadFinishedImpl(Loader<ECardResponse> loader, ECardResponse data) {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
		// On failure the first server message is shown if there is one, otherwise a generic error
		// string.
		if (!ClientLoaderBase.getSuccess(data)) {
			String message = getString(R.string.error_message_loading_type);
			if (data.getMessages() != null && data.getMessages().size() > 0) {
				message = data.getMessages().get(0);
			}
			showLoaderErrorDialog(loader, message);
		} else {
			// On success the loader is destroyed so its cached result isn't delivered again when
			// the loader reconnects. The e-card is stored in the session, where completeOrder
			// later reads its order_id.
			getLoaderManager().destroyLoader(3145734);
			CardSession session = sessionFactory.getCurrent();
			session.setEcard(data);
			sessionFactory.store(session);
			mLink = data.getEcardUrl();
			mVia = ((EcardLoader) loader).getVia();
			String from = model.getUser().getFirstName();
			String cardName = mCurrentCard.getFriend().getFirstName();
			// One message is built here and used for both SMS and WhatsApp.
			String textMessage = getString(R.string.send_card_email_body, cardName, mLink, from);

			// Matching ignores case; a channel that matches none of these stores the e-card but
			// sends nothing.
			if ("email".equalsIgnoreCase(mVia)) {
				onSendViaEmailSelected(mLink);
			} else if ("facebook".equalsIgnoreCase(mVia)) {
				mCallback.onSendViaFacebookSelected();
			} else if ("facebookpm".equalsIgnoreCase(mVia)) {
				onSendViaFacebookMessengerSelected(data);
			} else if ("sms".equalsIgnoreCase(mVia)) {
				onSendViaSms(textMessage);
			} else if ("whatsapp".equalsIgnoreCase(mVia)) {
				onSendViaWhatsApp(textMessage);
			}

		}
	}

	@Override
	public void onLoaderReset(Loader<ECardResponse> loader) {
	}

	@Override
	public void onResume() {
		super.onResume();
		// Subscription may have changed while another screen was open, for example the upgrade
		// screen opened from HeadsUpFragment, so lock and banner are checked again here.
		if (model.getUser().isSubscribed()) {
			if (lock != null) {
				lock.setVisibility(View.GONE);
			}
			if (mPremiumBanner != null) {
				mPremiumBanner.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This cast needs the host to be an EditCardActivity.
		EditCardActivity act = (EditCardActivity) getActivity();
		switch (requestCode) {
		case REQUEST_CODE_GO_PREMIUM:
			if (resultCode == Activity.RESULT_OK) {
				// RESULT_OK alone isn't enough; the banner and lock are hidden only if the user is
				// now actually subscribed.
				if (model.getUser().isSubscribed()) {
					mPremiumBanner.setVisibility(View.GONE);
					lock.setVisibility(View.GONE);
				}
			}
			break;
		case REQUEST_CODE_EMAIL:
		case REQUEST_CODE_SMS:
		case REQUEST_CODE_WHATSAPP:
			// Any earlier prompt is dismissed first. The request code, result code and intent are
			// put in a map that the dialog hands back to onContinue for completeOrder.
			if (mEmailingDoneDialog != null) {
				mEmailingDoneDialog.dismiss();
				mEmailingDoneDialog = null;
			}
			HashMap<String, Object> hm = new HashMap<String, Object>();
			hm.put("requestCode", requestCode);
			hm.put("resultCode", resultCode);
			hm.put("intent", data);
			mEmailingDoneDialog = new ContinueOrCancelAlertDialog<HashMap<String, Object>>(
					(EditCardActivity) getActivity(), hm, TAG_DONE_EMAILING_DIALOG,
					getString(R.string.send_via_are_you_finish_emailing), this);
			mEmailingDoneDialog.show();
			break;
		case REQUEST_CODE_REVIEW_AUDIO:
			if (resultCode == Activity.RESULT_OK) {
				// RESULT_OK from a review screen means the media was removed: media type 0 and
				// media id are cleared on mCurrentCard, the banner is hidden and the lock shown.
				mCurrentCard.setMediaFile(0, "");
				mCurrentCard.setMediaId(null);
				mPremiumBanner.setVisibility(View.GONE);
				lock.setVisibility(View.VISIBLE);
				act.showToast(R.string.send_via_toast_audio_removed);
			}
			break;
		case REQUEST_CODE_REVIEW_VIDEO:
			if (resultCode == Activity.RESULT_OK) {
				mCurrentCard.setMediaFile(0, "");
				mCurrentCard.setMediaId(null);
				mPremiumBanner.setVisibility(View.GONE);
				lock.setVisibility(View.VISIBLE);
				act.showToast(R.string.send_via_toast_video_removed);
			}
			break;
		default:
			// Every other request code ends here, including results of dialogs that were presented
			// with this fragment set on their builder.
			completeOrder(act, requestCode, resultCode, data);
			break;
		}
	}

	/**
	 * For the Facebook channels the order is not reported directly; the FacebookDialog callback
	 * below reports it. Other channels read order_id from the stored e-card response, so a
	 * successful load must come first. The result is always passed on to the host's
	 * UiLifecycleHelper, whose onComplete reports the order with "facebookpm".
	 */
	private void completeOrder(EditCardActivity act, int requestCode, int resultCode, Intent data) {
		if ("facebook".equalsIgnoreCase(mVia)
				|| "facebook-feed-share".equalsIgnoreCase(mVia)
				|| "facebookpm".equalsIgnoreCase(mVia)) {
			// Call method is made by facebook SDK callback Object
		} else {
			CardSession current = sessionFactory.getCurrent();
			String orderId = (String)current.getEcard().get("order_id");
			((EditCardActivity) getActivity()).completeOrder(orderId, null, null, mVia, null,
					null, null);
		}
		act.getUiLifecycleHelper().onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
			@Override
			public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data0) {
				FacebookDialog.getNativeDialogCompletionGesture(data0);
				FacebookDialog.getNativeDialogPostId(data0);
				CardSession current = sessionFactory.getCurrent();
				String orderId = (String)current.getEcard().get("order_id");
				((EditCardActivity) getActivity()).completeOrder(orderId, null, null,
						"facebookpm", null, null, null);
			}

			@Override
			public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data0) {
			}
		});
	}

	/**
	 * Of these, only onRestartCard and onSendViaFacebookSelected are called from this class.
	 */
	public static interface SelectSendECardTypeCallback {
		public void onSelectFriendRequired();

		public void onPrintCardSelect();

		public void onFacebookLogin();

		public void onRestartCard();

		public void onSendViaFacebookSelected();
	}

	/**
	 * Reuses the current progress dialog if there is one, otherwise creates one, and shows it.
	 */
	@Override
	public void onLoaderWillRestart(Loader loader) {
		super.onLoaderWillRestart(loader);
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(getActivity());
			mProgressDialog.setTitle(R.string.please_wait);
		}
		mProgressDialog.show();
	}

	/**
	 * List item for the picker; ArrayAdapter shows toString(), which is the name.
	 */
	private static class Sharer {
		private String mName;

		public Sharer(String name, int iconResId) {
			super();
			this.mName = name;
		}

		@Override
		public String toString() {
			return mName;
		}
	}

	/**
	 * Warns before a card reset. The target fragment must be a SelectSendECardTypeFragment whose
	 * onCreateView has run, because its inflater and mCurrentCard are used.
	 */
	public static class HeadsUpFragment extends DialogFragment {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {

			// The fragment that showed this dialog is its target, and its inflater from
			// onCreateView is used.
			final SelectSendECardTypeFragment owner = (SelectSendECardTypeFragment) getTargetFragment();
			View mView = owner.inflater.inflate(R.layout.dialog_send_via_head_up, null);
			TextView tvMessage = (TextView) mView.findViewById(R.id.tv_send_via_head_up_message);
			View bStartOver = mView.findViewById(R.id.b_send_via_head_up_ok);
			View bGoPremium = mView.findViewById(R.id.b_send_via_head_up_go_premium);
			View layGoPremium = mView.findViewById(R.id.lay_send_via_head_up_go_premium);
			// media type 1: audio, 2: video
			switch (owner.mCurrentCard.getMediaType()) {
			case 1:
				tvMessage.setText(R.string.send_via_head_up_loose_audio_text);
				layGoPremium.setVisibility(View.VISIBLE);
				break;
			case 2:
				tvMessage.setText(R.string.send_via_head_up_loose_video_text);
				layGoPremium.setVisibility(View.VISIBLE);
				break;
			default:
				tvMessage.setText(R.string.send_via_head_up_start_over_text);
				layGoPremium.setVisibility(View.GONE);
				break;
			}
			bStartOver.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					// The owner resets the session and asks its host to restart the card flow.
					owner.restartActivity();
				}
			});

			bGoPremium.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss();
					Intent i = new Intent();
					i.setClass(getActivity(), GoPremiumActivity.class);
					// This starts the upgrade screen from the dialog fragment rather than from the
					// owner, so the owner's GO_PREMIUM branch doesn't get the result; the owner's
					// onResume checks the subscription again when the screen returns.
					startActivityForResult(i, REQUEST_CODE_GO_PREMIUM);
				}
			});

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(mView);
			return builder.create();
		}
	}

	/**
	 * SMS is listed only for Facebook users, whose main screen hides the SMS button. The item
	 * order depends on that same check: Messenger, SMS, WhatsApp for Facebook users, and
	 * Messenger, WhatsApp for others. onCreateDialog and onItemClick must therefore stay in step.
	 */
	public static class SharePickerFragment extends DialogFragment implements AdapterView.OnItemClickListener {

		@Override
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			ListView lv = new ListView(getActivity());
			lv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			ArrayList<Sharer> array = new ArrayList<Sharer>();
			array.add(new Sharer("Facebook Messenger", 0));
			if (((SelectSendECardTypeFragment) getTargetFragment()).model.getUser().isFacebookUser()) {
				array.add(new Sharer("SMS", 0));
			}
			array.add(new Sharer("WhatsApp", 0));
			ArrayAdapter<Sharer> adapter = new ArrayAdapter<Sharer>(getActivity(),
					android.R.layout.simple_list_item_1, array);
			lv.setAdapter(adapter);
			lv.setOnItemClickListener(this);

			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle("How do you want to send your card?").setView(lv);
			return builder.create();
		}
		
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			// Dismissing while allowing state loss avoids an exception if the click lands after
			// the activity's state was saved.
			dismissAllowingStateLoss();
			SelectSendECardTypeFragment owner = (SelectSendECardTypeFragment) getTargetFragment();
			if (owner.model.getUser().isFacebookUser()) {
				if (position == 0) {
					owner.tracker.trackScreenView("/choose-via-gb-messenger", owner.sessionFactory.getCurrent().props());
					owner.tracker.trackEvent("choose-via-fbmessenger",false);
					owner.reloadCardLink("facebookpm");
				} else if (position == 1) {
					owner.tracker.trackScreenView("/choose-via-sms", owner.sessionFactory.getCurrent().props());
					owner.tracker.trackEvent("choose-via-sms",false);
					owner.reloadCardLink("sms");
				} else if (position == 2) {
					owner.tracker.trackScreenView("/choose-via-whatsapp", owner.sessionFactory.getCurrent().props());
					owner.tracker.trackEvent("choose-via-whatsapp",false);
					owner.reloadCardLink("whatsapp");
				}
			} else {
				if (position == 0) {
					owner.tracker.trackScreenView("/choose-via-gb-messenger", owner.sessionFactory.getCurrent().props());
					owner.tracker.trackEvent("choose-via-fbmessenger",false);
					owner.reloadCardLink("facebookpm");
				} else if (position == 1) {
					owner.tracker.trackScreenView("/choose-via-whatsapp", owner.sessionFactory.getCurrent().props());
					owner.tracker.trackEvent("choose-via-whatsapp",false);
					owner.reloadCardLink("whatsapp");
				}
			}
		}
	}

	/**
	 * Unpacks the map built in onActivityResult, unboxing the two codes, and completes the order;
	 * the tag isn't used.
	 */
	@Override
	public void onContinue(String tag, HashMap<String, Object> value) {
		completeOrder((EditCardActivity) getActivity(), 
				(Integer)value.get("requestCode"), 
				(Integer)value.get("resultCode"), 
				(Intent)value.get("intent"));
		mEmailingDoneDialog = null;
	}

	@Override
	public void onCancel(String tag, HashMap<String, Object> value) {
		// Cancelling skips completing the order, leaving the user on this screen to choose a
		// channel again.
		mEmailingDoneDialog = null;
		
	}

}
