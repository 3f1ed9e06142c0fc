/*
 * Hosts the card editor: a WebView running editPage.html draws one side of a card, and this
 * fragment supplies the card data and reacts to the page's events. A CardLoader fetches the card,
 * and updateCard stores it in the CardSession and builds a JSON string that the page pulls through
 * the "Android" bridge; injectSvgData starts rendering only once both the page and that JSON are
 * ready. Taps on photos or text fields come back through fireEvent, switch the shared EditorState
 * and open an ActionMode whose menu picks a photo from the gallery, camera or friend picker, or
 * saves. Local photos are copied, shown in the page, uploaded through the activity and swapped for
 * their remote URL when UploadService broadcasts success, while UpdateCardService results are
 * relayed back into the page. On the back of an eCard, extra buttons add, replace or clear an
 * attached audio clip.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.appspot.caldevik_staging.card.model.Card;
import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.activities.PickFriendPhotoActivity;
import com.caldevik.activities.RecordAudioActivity;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.Api;
import com.caldevik.client.UpdateCardService;
import com.caldevik.client.media.UploadService;
import com.caldevik.content.CardLoader;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.model.CleverCard;
import com.caldevik.storage.CardSession;
import com.caldevik.util.Logger;
import com.caldevik.util.Router;
import com.caldevik.util.Utils;
import com.google.api.client.json.GenericJson;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Serves as the callbacks for the single CardLoader started in onViewCreated.
 */
public class EditCardFragment extends CaldevikBaseFragment implements
		LoaderManager.LoaderCallbacks<Card> {
	/**
	 * Sent to the page as "current_view" in updateCard, chosen by mIsEditBack.
	 */
	public static final String TAG_BACK = "back";
	public static final String TAG_FRONT = "front";
	/**
	 * Bundle key for which side is edited; written by getInstance and handleBackButton, read in
	 * onAttach and getTitle.
	 */
	private static final String ARG_EDIT_BACK = "ARG_EDIT_BACK";
	WebView mWebView;
	WebInterface mJavascriptCallback;
	/**
	 * Photo picked for mCurrentPhoto but not yet committed; the save item uploads it, and
	 * onSvgReady reapplies and clears it.
	 */
	Uri mPendingPhotoUri;
	boolean mIsEditBack;
	public static final String TAG = "EditCardFragment";

	@Inject
	Tracker tracker;

	/**
	 * Static, so it is shared by all instances; it holds a bitmap only while rotateImage is
	 * running and is null afterwards.
	 */
	private static Bitmap bitmap;
	private ActionMode mActionMode;
	private Button mCaptureAudio, mCaptureVideo;
	private LinearLayout mCaptureButtonsContainer;
	/**
	 * Gallery URI handed to the camera as EXTRA_OUTPUT; onActivityResult falls back to it when the
	 * camera result carries no data.
	 */
	private Uri mLastRequestedImage;

	/**
	 * Maps photo request codes to the label that processImage sends to the tracker, for example 6
	 * maps to "gallery".
	 */
	static HashMap<Integer, String> trackingTags = new HashMap<Integer, String>();

	// TODO: determine the best way to handle revert in different cases
	private boolean mRevertChanges = true;
	/**
	 * Name of the page image slot being replaced; empty when none is selected, and kept across
	 * recreation under the "mCurrentPhoto" key.
	 */
	String mCurrentPhoto;
	/**
	 * JSON built by updateCard; the page reads it through WebInterface.getJson, and injectSvgData
	 * waits until it is non-empty.
	 */
	String mJavascript2Inject;

	private View mLoadingView;
	private static final int REQUEST_CODE_RECORD_AUDIO = 1;
	private static final int REQUEST_CODE_RECORD_VIDEO = 2;
	private static final int REQUEST_CODE_TAKE_PHOTO = 4;
	private static final int REQUEST_CODE_TAKE_PHOTO_FACEBOOK = 5;
	private static final int REQUEST_CODE_TAKE_PHOTO_GALLERY = 6;
	/**
	 * Bit 8 may be OR-ed onto a request code; for example, a result code of 9 gives deleteAfter
	 * true and is handled as REQUEST_CODE_RECORD_AUDIO (1).
	 */
	private static final int REQUEST_FLAG_DELETE_AFTER = 1 << 3;

	/**
	 * Static, so it is shared by all instances: it holds the gallery entries made for camera shots
	 * and copied images, which are deleted after an upload succeeds.
	 */
	private static ArrayList<Uri> urisToDelete;
	/**
	 * While true, onEditPhoto and onTextFieldFocus ignore taps from the page.
	 */
	private boolean mShowingPreview;

	/**
	 * Registered only while a photo is being edited (see onCreateActionMode), and follows the
	 * upload of the pending photo.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context ctx, Intent intent) {
			String action = intent.getAction();
			final String originalUrl = intent.getStringExtra("local_url");
			final String remoteUrl = intent.getStringExtra("remote_url");
			final double progress = intent.getDoubleExtra("status", 0);

			// Broadcasts that arrive after the fragment is detached are dropped, because
			// getActivity() would be null.
			if (isAdded()) {
				if (UploadService.BROADCAST_UPLOAD_PROGRESS
						.equalsIgnoreCase(action)) {
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// The "status" extra is scaled to a whole percent, so 0.456 shows as
							// 45.
							int updateProgress = (int) Math
									.floor((progress * 100));
							((EditCardActivity) getActivity())
									.updateProgress(updateProgress);
						}
					});
				} else if (UploadService.BROADCAST_UPLOAD_SUCCESS
						.equalsIgnoreCase(action)) {
					getActivity().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							((EditCardActivity) getActivity()).hideProgress();
							// Everything from the first '?' is cut from remote_url, so the page
							// gets the bare address without its query parameters.
							int index = remoteUrl.indexOf('?');
							String url = remoteUrl;
							if (index >= 0) {
								url = remoteUrl.substring(0, index);
							}
							Uri remoteUri = Uri.parse(url);
							replaceImage(remoteUri);
							// Must be cleared before finish(): onDestroyActionMode then keeps
							// mCurrentPhoto and calls exitPhotoEditingMode(false) instead of
							// reverting.
							mRevertChanges = false;
							mActionMode.finish();
							//TODO MAKE IT ASYNC
							for (Uri uri : urisToDelete) {
								if (uri != null) {
									getActivity().getContentResolver().delete(uri, null, null);
								}
							}
							urisToDelete = new ArrayList<>();
						}
					});
				}
			}
		}
	};

	private ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			// Each new action mode starts in revert mode; only a successful save or upload clears
			// the flag.
			mRevertChanges = true;

			MenuInflater inflater = getActivity().getMenuInflater();

			// The menu is rebuilt from the current EditorState, so the caller must set that state
			// before starting the action mode.
			menu.removeGroup(R.id.image_options_menu);
			menu.removeGroup(R.menu.save_cancel_options_menu);
			EditorState currentState = mJavascriptCallback.getEditorState();
			if (currentState == EditorState.EditingTextField) {
				inflater.inflate(R.menu.save_cancel_options_menu, menu);
			} else if (currentState == EditorState.ImageSelected) {
				inflater.inflate(R.menu.image_options_menu, menu);
				// Two registrations with separate filters let the same receiver get both progress
				// and success; onDestroyActionMode removes both in one unregister call.
				LocalBroadcastManager.getInstance(getActivity())
						.registerReceiver(
								broadcastReceiver,
								new IntentFilter(
										UploadService.BROADCAST_UPLOAD_PROGRESS));
				LocalBroadcastManager.getInstance(getActivity())
						.registerReceiver(
								broadcastReceiver,
								new IntentFilter(
										UploadService.BROADCAST_UPLOAD_SUCCESS));
			}

			// Drops the menu_pick_photo_facebook item when isFacebookUser() is false.
			if (!model.getUser().isFacebookUser()) {
				menu.removeItem(R.id.menu_pick_photo_facebook);
			}

			return true;
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return true;
		}

		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			boolean result = true;
			if (R.id.menu_pick_photo_gallery == item.getItemId()) {
				menuOptionPickGalleryImageSelected();
			} else if (R.id.menu_pick_photo_camera == item.getItemId()) {
				menuOptionTakeImageSelected();
			} else if (R.id.menu_pick_photo_facebook == item.getItemId()) {
				menuOptionPickFacebokImageImageSelected();
			} else if (R.id.menu_save == item.getItemId()) {
				// Local content: or file: photos stay in the action mode while they upload; the
				// success broadcast finishes it later. Remote photos commit at once.
				if (shouldUploadImageToCloud(mPendingPhotoUri)) {
					uploadImageToCloud(mPendingPhotoUri);
					return true;
				} else {
					mRevertChanges = false;
					mActionMode.finish();
				}
			} else {
				result = false;
			}
			return result;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
			// A text-edit session only leaves text mode, while a photo session also reverts or
			// keeps the photo, hides the progress and stops the upload receiver.
			if (mJavascriptCallback.getEditorState() == EditorState.EditingTextField) {
				exitTextEditingMode();
			} else {
				// Clearing the slot name on revert means a later onSvgReady will not reapply a
				// cancelled photo.
				if (mRevertChanges) {
					mCurrentPhoto = "";
				}
				exitEditingPhotoMode(mRevertChanges);
				((EditCardActivity) getActivity()).hideProgress();
				LocalBroadcastManager.getInstance(getActivity())
						.unregisterReceiver(broadcastReceiver);
			}

			// Nulling the field lets onTextFieldFocus and onEditPhoto start a fresh action mode
			// next time.
			mActionMode = null;
		}
	};

	private View.OnClickListener mCaptureMediaSelected = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onCaptureMediaButtonSelected(v);
		}
	};

	/**
	 * Closes any open edit mode first, so pending photo changes are reverted before the final
	 * update is queued.
	 */
	public void finishCard() {
		if (mActionMode != null) {
			mActionMode.finish();
			mActionMode = null;
		}
		// Asks UpdateCardService to update the current session card, passing true where
		// requestCardUpdate passes false.
		int cardid = sessionFactory.getCurrent().getId();
		UpdateCardService.updateCard(getActivity(), cardid, true);
	}

	/**
	 * Writes the side flag into the caller's bundle and attaches that same bundle, so the bundle
	 * must be non-null and its other extras reach CardLoader on a deep link.
	 */
	public static final EditCardFragment getInstance(boolean isEditBack,
			Bundle bundle) {
		EditCardFragment fragment = new EditCardFragment();
		bundle.putBoolean(ARG_EDIT_BACK, isEditBack);
		fragment.setArguments(bundle);
		return fragment;
	}

	static {
		// Only the three photo request codes get labels; processImage is reached only for the
		// camera and gallery codes.
		trackingTags = new HashMap<Integer, String>();
		trackingTags.put(
				EditCardFragment.REQUEST_CODE_TAKE_PHOTO_GALLERY,
				"gallery");
		trackingTags.put(
				EditCardFragment.REQUEST_CODE_TAKE_PHOTO_FACEBOOK,
				"facebook");
		trackingTags.put(
				EditCardFragment.REQUEST_CODE_TAKE_PHOTO,
				"camera");

		urisToDelete = new ArrayList<>();
	}

	/**
	 * Returns null when the fragment has no activity; otherwise it casts, so the host must be an
	 * EditCardActivity.
	 */
	public EditCardActivity getEditCardActivity() {
		Activity act = getActivity();
		act = null != act ? (EditCardActivity) act : null;
		return (EditCardActivity) act;
	}

	@Override
	public Loader<Card> onCreateLoader(int id, Bundle args) {
		// args is either the fragment arguments (deep link) or null, as chosen in onViewCreated.
		CardLoader loader = new CardLoader(getActivity(), args);
		return loader;
	}

	/**
	 * Only STATE_FINISHED unregisters the receiver and acts on the result. STATE_STARTED is ignored.
	 */
	private void onCardUpdateReceived(Context context, Intent intent) {
		// Runs on the main looper through mHandler, so it can touch views; the isDetached and
		// isAdded checks drop results that arrive after the fragment is gone.
		if (!isDetached() && isAdded()) {
			int state = UpdateCardService.parseStateIntent(intent);
			// Any state other than STATE_STARTED reads the success flag, but only STATE_FINISHED
			// acts on it.
			if (state != UpdateCardService.STATE_STARTED) {
				boolean updateSuccess = UpdateCardService.parseResultIntent(intent);
				if (UpdateCardService.STATE_FINISHED == state) {
					LocalBroadcastManager.getInstance(context)
							.unregisterReceiver(mCardUpdatereceiver);
					mLoadingView.setVisibility(View.GONE);
					// A failed update sets up a revert and asks whether to retry, which calls
					// requestCardUpdate again.
					if (!updateSuccess) {
						mRevertChanges = true;
						showRetryDialog();
					} else {
						// When the update is not complete, the session's update JSON is pushed
						// into the page: first the background, then the new link for the photo
						// being edited, then the full photo map.
						boolean completed = UpdateCardService.parseCompleteIntent(intent);
						if (!completed) {
							CardSession session = sessionFactory.getCurrent();
							GenericJson json = session.getUpdate();
							if (json != null) {
								// The "BACKGROUND" value is read as a String; when it is null or
								// empty, the background is left alone.
								String backgroundJson = (String) json.get("BACKGROUND");
								if (!TextUtils.isEmpty(backgroundJson)) {
									executeJavascript("javascript:editPage.replaceBackground(" + toJsString(backgroundJson) + ")");
								}
								Object image = json.get("front");
								if (image != null) {
									Gson gson = new Gson();
									JsonElement element = gson.toJsonTree(image);
									element = element.getAsJsonObject().get("photo");
									if (!TextUtils.isEmpty(mCurrentPhoto)) {
										String link = null;
										// Reads front.photo[mCurrentPhoto].link; this runs only
										// when a slot is being edited.
										link = ((JsonObject) element).get(mCurrentPhoto).getAsJsonObject().get("link").getAsString();
										executeJavascript("javascript:editPage.replaceImageByName(" + toJsString(mCurrentPhoto) + "," + toJsString(link) + ")");
									}
									// The slot is cleared whether or not a link was applied, so
									// the next onSvgReady does not apply it again.
									mCurrentPhoto = "";
									executeJavascript("javascript:editPage.updateLocalImagesInfo(" + toJsString(element.toString()) + ")");
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Bound to the main looper so that broadcast handling always lands on the UI thread.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());
	/**
	 * Registered in requestCardUpdate and unregistered on STATE_FINISHED or in onDestroy; it only
	 * forwards the intent through mHandler.
	 */
	private BroadcastReceiver mCardUpdatereceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, final Intent intent) {
			final Context ctx = context.getApplicationContext();
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					onCardUpdateReceived(ctx, intent);
				}
			});
		}
	};

	/**
	 * Moves each completed request onto the UI thread and hands it to onRequestComplete; progress
	 * reports are ignored.
	 */
	Api.RequestObserver observer = new Api.RequestObserver() {
		@Override
		public void onRequestComplete(final GenericJson result) {
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					EditCardFragment.this.onRequestComplete(result);
				}
			});
		}

		@Override
		public void onRequestProgress(int percentage) {
		}
	};

	/**
	 * Initial scale, in percent, that fits the product width into the web view.
	 */
	private int getScaleFactor(Product product) {
		// Fits the product width to the measured WebView width in percent; for example, 1080 px
		// over a product width of 540 gives 200. A product width below 1 divides by zero, which
		// yields Integer.MAX_VALUE.
		int width = mWebView.getMeasuredWidth();
		Double wVal = new Double(width);
		Double hVal = wVal / (new Double(product.getWidth()).intValue());
		Double scale = hVal * 100;
		return scale.intValue();
	}

	/**
	 * A null card is ignored; any failure while building the script parameters is logged, and the
	 * Next button then stays disabled.
	 */
	private void updateCard(Card card) {
		if (card != null) {
			CardSession session = sessionFactory.getCurrent();
			// The card is stored before the page asks for it, so session lookups elsewhere see the
			// loaded card.
			session.setCard(card);
			sessionFactory.store(session);
			try {
				Gson gson = new Gson();
				JsonObject scriptParams = new JsonObject();

				// viewport
				scriptParams.addProperty("viewport_width",
						mWebView.getMeasuredWidth());
				scriptParams.addProperty("viewport_height",
						mWebView.getMeasuredHeight());
				JsonElement jsonProduct = gson.toJsonTree(card);
				scriptParams.add("product", jsonProduct);

				// view type (front/back)
				if (mIsEditBack) {
					scriptParams.addProperty("current_view", TAG_BACK);
				} else {
					scriptParams.addProperty("current_view", TAG_FRONT);
				}

				// OS Version
				scriptParams.addProperty("os_version", Double.valueOf(4.0));

				// device flag
				scriptParams.addProperty("is_ios", false);
				// The page reads this string through getJson after loadCard() runs, so it must be
				// set before injectSvgData.
				mJavascript2Inject = scriptParams.toString();
				// Runs after the view is measured; an unmeasured WebView reports width 0 and gives
				// a scale of 0.
				mWebView.setInitialScale(getScaleFactor(session.getProduct()));
				// Renders now if the page has already reported it is loaded; otherwise
				// notifyPageLoaded triggers it later.
				injectSvgData();
				// Next becomes possible only once the card data reached the editor;
				// onActivityCreated disables it on a fresh start.
				getEditCardActivity().setNextEnabled(true);
			} catch (Exception ex) {
				Logger.error(ex.getMessage(), ex);
			}
		}
	}

	@Override
	public void onLoadFinished(Loader<Card> loader, Card card) {
		// Failed loads show the loader error dialog instead of touching the session.
		if (ClientLoaderBase.getSuccess(card)) {
			updateCard(card);
		} else {
			showLoaderErrorDialog(loader, getString(R.string.error_loading_card));
		}
	}

	@Override
	public void onLoaderReset(Loader<Card> loader) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The slot name is restored here and again in onCreateView and onActivityCreated, all from
		// the key written in onSaveInstanceState.
		if (null != savedInstanceState) {
			mCurrentPhoto = savedInstanceState.getString("mCurrentPhoto");
		} else {
			mCurrentPhoto = "";
		}
	}

	@Override
	public void onDestroy() {
		// Stops card-update results from reaching a destroyed fragment; with LocalBroadcastManager
		// this has no effect if the receiver was never registered.
		LocalBroadcastManager.getInstance(getActivity())
				.unregisterReceiver(mCardUpdatereceiver);
		super.onDestroy();
	}

	@Override
	public void onAttach(Activity activity) {

		// Arguments must already be set (getInstance does this), because the side flag is read
		// before anything else.
		Bundle args = getArguments();
		mIsEditBack = args.getBoolean(ARG_EDIT_BACK);

		super.onAttach(activity);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		// Created here so the bridge object exists before onCreateView adds it to the WebView.
		mJavascriptCallback = new WebInterface(metrics);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setHasOptionsMenu(true);
		setShowingPreview(false);
		// On a fresh start, Next stays disabled until updateCard succeeds; after recreation its
		// state is left as it is.
		if (null != savedInstanceState) {
			mCurrentPhoto = savedInstanceState.getString("mCurrentPhoto");
		} else {
			getEditCardActivity().setNextEnabled(false);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		LoaderManager loader = getLoaderManager();

		Bundle bundle = getArguments();
		// Deep links pass the fragment arguments to CardLoader; otherwise the loader gets null
		// arguments.
		if (Router.deepLink(bundle)) {
			loader.initLoader(3145731, bundle, this);
		} else {
			loader.initLoader(3145731, null, this);
		}
	}

	@Override
	public CharSequence getTitle(Context context) {
		// Re-reads the flag into mIsEditBack, so calling this also syncs the field with the
		// arguments.
		Bundle args = getArguments();
		mIsEditBack = args.getBoolean(ARG_EDIT_BACK);

		return mIsEditBack ? context.getResources().getString(
				R.string.fragment_title_edit_back) : context.getResources()
				.getString(R.string.fragment_title_edit_front);
	}

	@Override
	public String getFragmentTag() {
		return TAG;
	}

	/**
	 * Switches the stored side back to front and retitles the activity; getTitle also resets
	 * mIsEditBack to false as a side effect.
	 */
	public void handleBackButton() {
		Bundle extras = getArguments();
		extras.putBoolean(ARG_EDIT_BACK, false);
		getActivity().setTitle(getTitle(getActivity()));
	}

	private void setupCaptureButtons() {
		CardSession session = sessionFactory.getCurrent();

		// The capture buttons show only on the back of an eCard.
		if (!mIsEditBack || session.getCardType() != CleverCard.CardType.eCard) {
			mCaptureButtonsContainer.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Restores the slot name before the WebView is loaded, so a reloaded page can reapply a
		// pending photo.
		if (null != savedInstanceState) {
			mCurrentPhoto = savedInstanceState.getString("mCurrentPhoto");
		}
		final View view = inflater.inflate(R.layout.fragment_layout_edit_card,
				container, false);

		mCaptureButtonsContainer = (LinearLayout) view
				.findViewById(R.id.capture_buttons_container);

		mCaptureAudio = (Button) mCaptureButtonsContainer
				.findViewById(R.id.capture_audio);
		mCaptureVideo = (Button) mCaptureButtonsContainer
				.findViewById(R.id.capture_video);
		mLoadingView = view.findViewById(R.id.layout_progress);

		mCaptureAudio.setOnClickListener(mCaptureMediaSelected);
		mCaptureVideo.setOnClickListener(mCaptureMediaSelected);

		// subscribed users get the capture buttons without locks
		if (model.getUser().isSubscribed()) {
			// Relies on the layout order: the lock views sit in the container's children at
			// positions 0 and 2. A layout mismatch is logged, and the locks then stay.
			try {
				((RelativeLayout) mCaptureButtonsContainer.getChildAt(0))
						.removeView(view.findViewById(R.id.lock1));
				((RelativeLayout) mCaptureButtonsContainer.getChildAt(2))
						.removeView(view.findViewById(R.id.lock2));
			} catch (Exception ex) {
				Logger.error(ex);
			}
		}

		// setup webView
		mWebView = (WebView) view.findViewById(R.id.webView);
		WebSettings webSettings = mWebView.getSettings();
		// The editor page needs JavaScript and DOM storage; overview mode and a wide viewport let
		// setInitialScale fit the card.
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);
		// These file-access settings exist only from API 16, so older devices skip them.
		if (Build.VERSION.SDK_INT >= 16) {
			webSettings.setAllowUniversalAccessFromFileURLs(true);
			webSettings.setAllowFileAccessFromFileURLs(true);
		}
		webSettings.setPluginState(WebSettings.PluginState.ON);

		// The page calls this object as window.Android, for example Android.getJson() or
		// Android.fireEvent(...).
		mWebView.addJavascriptInterface(mJavascriptCallback, "Android");
		mWebView.setWebViewClient(new CustomWebViewClient());
		mWebView.setWebChromeClient(new CustomWebChromeClient());
		// Loading is asynchronous; the page reports readiness through notifyPageLoaded.
		mWebView.loadUrl("file:///android_asset/editPage.html");

		// support for additional features
		setupCaptureButtons();

		// Screen views are tracked separately for the back ("/insideedit") and the front
		// ("/edit").
		if (mIsEditBack) {
			tracker.trackScreenView("/insideedit");
		} else {
			tracker.trackScreenView("/edit");
		}
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Persists the slot name so a pending photo replacement survives recreation.
		outState.putString("mCurrentPhoto", mCurrentPhoto);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Uri selectedMediaFile = null;
		if (data != null) { selectedMediaFile = data.getData(); }

		// Tests bit 8 and then masks it out for the switch, so 9 and 1 both reach the audio case,
		// but only 9 asks the upload to delete its file.
		boolean deleteAfter = 8 == (requestCode & REQUEST_FLAG_DELETE_AFTER);

		switch (requestCode & ~REQUEST_FLAG_DELETE_AFTER) {
		case REQUEST_CODE_RECORD_AUDIO:
			if (Activity.RESULT_OK == resultCode) {
				updateCapturedMedia(1,
						selectedMediaFile, deleteAfter);
			} else {
				// A cancelled recording clears the media type to 0 instead of keeping the previous
				// media.
				updateCapturedMedia(0, Uri.EMPTY,
						false);
			}
			break;
		case REQUEST_CODE_RECORD_VIDEO:
			if (Activity.RESULT_OK == resultCode) {
				updateCapturedMedia(2,
						selectedMediaFile, deleteAfter);
			} else {
				updateCapturedMedia(0, Uri.EMPTY,
						false);
			}
			break;
		case REQUEST_CODE_TAKE_PHOTO:
		case REQUEST_CODE_TAKE_PHOTO_GALLERY:
			if (resultCode == Activity.RESULT_OK) {
				// Camera results often have no data Uri, so the output URI chosen in
				// menuOptionTakeImageSelected is used instead.
				if (selectedMediaFile == null) { selectedMediaFile = mLastRequestedImage; }
				if (selectedMediaFile == null) {
					Toast.makeText(getActivity(),
							R.string.error_loading_image, Toast.LENGTH_SHORT)
							.show();
				} else {
					// A picked URI whose text holds "googleusercontent" and then "http" after its
					// start is cut down to the embedded http address and used remotely, with no
					// local copy.
					if (selectedMediaFile.toString()
							.indexOf("googleusercontent") > 0
							&& selectedMediaFile.toString().indexOf("http") > 0) {

						selectedMediaFile = Uri.parse(selectedMediaFile
								.toString().substring(
										selectedMediaFile.toString().indexOf(
												"http")));
						tracker.trackEvent("edit-page-replace-photo","gallery", 1, true);

						mPendingPhotoUri = selectedMediaFile;
						executeJavascript("javascript:editPage.replaceImageByName("
								+ toJsString(mCurrentPhoto) + "," + toJsString(selectedMediaFile) + ")");

					} else {

						// Other picks are copied in the background, because processImage does file
						// I/O; the loading view covers the page meanwhile.
						final Uri mediaFile = selectedMediaFile;
						final int reqCode = requestCode & ~REQUEST_FLAG_DELETE_AFTER;

						new AsyncTask<String, String, String>() {
							@Override
							protected void onPostExecute(String message) {
								// processImage returns null on success and an error text on
								// failure.
								if (message != null) {
									Toast.makeText(getActivity(),R.string.error_loading_image,Toast.LENGTH_SHORT).show();
								}
								mLoadingView.setVisibility(View.GONE);
							}

							@Override
							protected void onPreExecute() {
								super.onPreExecute();
								mLoadingView.setVisibility(View.VISIBLE);
							}

							@Override
							protected String doInBackground(String... params) {
								return processImage(reqCode, mediaFile);
							}

						}.execute("");
					}
				}
			}
			break;
		case REQUEST_CODE_TAKE_PHOTO_FACEBOOK:
			if (resultCode == Activity.RESULT_OK) {
				tracker.trackEvent("edit-page-replace-photo","facebook", 1, true);
				mPendingPhotoUri = selectedMediaFile;
				executeJavascript("javascript:editPage.replaceImageByName("
						+ toJsString(mCurrentPhoto) + "," + toJsString(selectedMediaFile) + ")");
			}
			break;
		}
	}

	private String processImage(int requestCode, Uri selectedMediaFile) {
		// http and https URIs pass through unchanged; anything else is copied into a new file in
		// the public Pictures folder.
		String scheme = selectedMediaFile.getScheme();
		InputStream in = null;
		boolean validImage = false;
		if (scheme.equalsIgnoreCase("http")
				|| scheme.equalsIgnoreCase("https")) {
			validImage = true;
		} else {
			ParcelFileDescriptor mInputPFD = null;
			FileOutputStream out = null;
			try {
				try {
					// A URI that cannot be opened ends the method with the error text before
					// anything is tracked.
					mInputPFD = getActivity().getContentResolver()
							.openFileDescriptor(selectedMediaFile, "r");
				} catch (FileNotFoundException e1) {
					Logger.error(e1);
					return getResources().getString(
							R.string.error_loading_image);
				}

				FileDescriptor fd = mInputPFD.getFileDescriptor();
				in = new FileInputStream(fd);
				if (null != in) {
					// createImageFile only builds a path, and the FileOutputStream below creates
					// the file.
					File file = createImageFile();

					out = new FileOutputStream(file);

					Utils.copyStream(in, out);

					Utils.close(out);
					validImage = true;
					// The copy is added to the gallery and its new content URI replaces the picked
					// one, so later steps work on the copy.
					selectedMediaFile = Utils.addImageToGallery(file
							.getAbsolutePath(), getActivity());
					// The copy is queued for deletion once the upload succeeds.
					urisToDelete.add(selectedMediaFile);
				}
			} catch (Exception exc) {
				Logger.error(exc);
			} finally {
				Utils.close(out);
				Utils.close(in);
				Utils.close(mInputPFD);
			}
		}

		// Valid images are tracked, remembered as pending and shown in the page for the current
		// slot, all from this background thread; executeJavascript posts the page call to the
		// view.
		if (validImage) {
			tracker.trackEvent("edit-page-replace-photo",
					trackingTags.get(new Integer(requestCode)), 1, true);

			mPendingPhotoUri = selectedMediaFile;
			executeJavascript("javascript:editPage.replaceImageByName("+ toJsString(mCurrentPhoto) + "," + toJsString(selectedMediaFile) + ")");

		} else {
			// Reaching this point means the copy threw; getResources may itself fail if the
			// fragment is detached, in which case null is returned.
			try {
				return getResources().getString(R.string.error_loading_image);
			} catch (Exception ex) {
				Logger.error(ex);
			}
		}
		return null;
	}

	/**
	 * Picasso's get() loads synchronously and refuses to run on the main thread, so callers must
	 * run this in the background.
	 */
	public static Uri rotateImage(Context context, String imagePath, int rotation) throws IOException {
		bitmap = Picasso.with(context)
				.load(new File(imagePath))
				.rotate(rotation)
				.get();
		File file=createImageFile();
		String outputImage = file.getAbsolutePath();

		FileOutputStream out = new FileOutputStream(file);
		// The rotated image is written as JPEG at quality 80, then the bitmap is recycled and the
		// static field cleared.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		out.flush();
		out.close();
		bitmap.recycle();
		bitmap = null;
		// Returns the gallery content URI of the new file, not its path.
		return Utils.addImageToGallery(outputImage, context);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
	}

	private void showBorders() {
		executeJavascript("javascript:editPage.showBorders()");
	}

	/**
	 * Returns the state to SvgLoaded so the next tap can open a new action mode, then redraws the
	 * borders.
	 */
	private void exitTextEditingMode() {
		mJavascriptCallback.setEditorState(EditorState.SvgLoaded);
		getActivity().invalidateOptionsMenu();
		executeJavascript("javascript:editPage.exitTextEditingMode()");
		showBorders();
	}

	/**
	 * The cancel flag is formatted as true or false into the call, and the page reverts only when
	 * it is true.
	 */
	private void exitEditingPhotoMode(boolean cancel) {
		tracker.trackEvent("edit-page-replace-photo-menu-item-click", "cancel", 1, false);

		mJavascriptCallback.setEditorState(EditorState.SvgLoaded);
		getActivity().invalidateOptionsMenu();
		String js = String.format("javascript:editPage.exitPhotoEditingMode(%s)", cancel);
		executeJavascript(js);
	}

	/**
	 * jsonParam must be an object with a string "name" naming the tapped image slot.
	 */
	private void onEditPhoto(String jsonParam) {
		tracker.trackEvent("edit-page-replace-photo-menu-item-click", "edit", 1, false);

		// Taps are ignored during preview, and tapping the slot already being edited does nothing.
		if (!mShowingPreview) {
			try {
				Gson gson = new Gson();
				JsonObject element = gson.fromJson(jsonParam, JsonObject.class);
				String photoName = element.getAsJsonPrimitive("name").getAsString();
				if (!photoName.equalsIgnoreCase(mCurrentPhoto)) {
					// Closing the old mode first matters: its revert clears mCurrentPhoto, which
					// is then set to the new slot.
					if (mActionMode != null) {
						mActionMode.finish();
					}
					// The state must be ImageSelected before startActionMode, because
					// onCreateActionMode picks the image menu from it.
					mJavascriptCallback.setEditorState(EditorState.ImageSelected);
					mCurrentPhoto = photoName;
					CardSession session = sessionFactory.getCurrent();
					session.setEdited(true);
					Child category = Utils.getDefaultCardCategory(session, model);
					session.setCategory(category);
					sessionFactory.store(session);
					// The action mode stays open until save, cancel or a successful upload
					// finishes it.
					mActionMode = getActivity().startActionMode(mActionModeCallback);
					tracker.trackScreenView("/photoedit");
				}
			} catch (Exception ex) {
				Logger.error(ex.getMessage(), ex);
			}
		}
	}

	private void onTextFieldFocus() {
		if (!mShowingPreview) {
			// The state is set first so the save/cancel menu is inflated; an existing action mode
			// is reused, not restarted.
			mJavascriptCallback.setEditorState(EditorState.EditingTextField);
			CardSession session = sessionFactory.getCurrent();
			session.setEdited(true);
			sessionFactory.store(session);
			if (mActionMode == null) {
				mActionMode = getActivity().startActionMode(mActionModeCallback);
			}
		}
	}

	private void menuOptionPickGalleryImageSelected() {
		tracker.trackEvent("edit-page-replace-photo-menu-item-click", "gallery", 1, false);
		// The result comes back as REQUEST_CODE_TAKE_PHOTO_GALLERY and goes through processImage.
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO_GALLERY);
	}

	private void onSelectVideoFromGallery() {
		// Its result uses the REQUEST_CODE_RECORD_VIDEO path, so a picked video is stored and
		// uploaded like a recorded one.
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("video/*");
		intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
		startActivityForResult(intent,REQUEST_CODE_RECORD_VIDEO);
	}

	private void menuOptionPickFacebokImageImageSelected() {
		tracker.trackEvent("edit-page-replace-photo-menu-item-click", "facebook", 1, false);
		Intent intent = new Intent(getActivity(), PickFriendPhotoActivity.class);
		CardSession current = sessionFactory.getCurrent();
		// The session must hold a friend; the friend's name is passed only when the friend's id is
		// non-empty.
		String txtid = current.getFriend().getId();
		CBFriend friend =  current.getFriend();
		if (!TextUtils.isEmpty(txtid)) {
			intent.putExtra("SELECTED_FRIEND_NAME", friend.getName());
		}
		startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO_FACEBOOK);
	}

	private void menuOptionTakeImageSelected() {
		tracker.trackEvent("edit-page-replace-photo-menu-item-click", "camera", 1, false);

		// called only when intent resolves
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// Without a camera app nothing is launched, and no gallery entry is made.
		if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			File photoFile = null;
			try {
				photoFile = createImageFile();
			} catch (IOException ex) {
				Logger.error(ex.getMessage(), ex);
			}
			if (photoFile != null) {
				// The gallery entry is made before launch so the camera writes into it; it is
				// remembered for the result and queued for deletion after upload.
				mLastRequestedImage = Utils.addImageToGallery(photoFile.getAbsolutePath(), getActivity());
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,mLastRequestedImage);
				urisToDelete.add(mLastRequestedImage);
				startActivityForResult(takePictureIntent,REQUEST_CODE_TAKE_PHOTO);
			}
		}
	}

	public static File createImageFile() throws IOException {
		// The name has one-second resolution, so two calls within the same second return the same
		// path.
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		String imageFileName = "JPEG_" + timeStamp + "_";
		// Files go to the shared public Pictures folder, which is where addImageToGallery
		// registers them.
		File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		File image = new File(storageDir + "/" + imageFileName + ".jpg");
		return image;
	}

	/**
	 * Forwards the page's console output to logcat under the tag "WEB".
	 */
	public class CustomWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			if (newProgress == 100&& mJavascriptCallback.getEditorState() == EditorState.SvgLoaded) {
			}
		}

		@Override
		public void onConsoleMessage(String message, int lineNumber,String sourceID) {
			Log.d("WEB", message + " -- From line " + lineNumber + " of "+ sourceID);
		}
	}

	/**
	 * Renders only when the page has loaded and updateCard has prepared JSON; moving to SvgLoaded
	 * first makes a second call do nothing.
	 */
	public void injectSvgData() {
		if (mJavascriptCallback.getEditorState() == EditorState.JavascriptLoaded && !TextUtils.isEmpty(mJavascript2Inject)) {
			mJavascriptCallback.setEditorState(EditorState.SvgLoaded);
			executeJavascript("javascript:loadCard()");
		}
	}

	/**
	 * The bridge object exposed to the page as "Android"; its annotated methods are called on the
	 * WebView's bridge thread, not the UI thread.
	 */
	public class WebInterface {
		private DisplayMetrics mDisplayMetrics;
		/**
		 * Shared editor state: Unknown, then JavascriptLoaded from the page, SvgLoaded once
		 * rendering starts, and ImageSelected or EditingTextField during edits.
		 */
		EditorState mEditorState = EditorState.Unknown;

		public WebInterface(DisplayMetrics metrics) {
			mDisplayMetrics = metrics;
		}

		public EditorState getEditorState() {
			return mEditorState;
		}

		/**
		 * Marks the page ready and renders at once if the card data is already there.
		 */
		@JavascriptInterface
		public void notifyPageLoaded() {
			mEditorState = EditorState.JavascriptLoaded;
			injectSvgData();
		}

		/**
		 * Returns null until updateCard has run.
		 */
		@JavascriptInterface
		public String getJson() {
			return mJavascript2Inject;
		}

		/**
		 * The receiver is registered before the update starts, so the finished broadcast is not
		 * missed.
		 */
		@JavascriptInterface
		public void requestCardUpdate() {
			int cardId = sessionFactory.getCurrent().getId();
			UpdateCardService.registerForCardsUpdate(getActivity(),
					mCardUpdatereceiver);
			UpdateCardService.updateCard(getActivity(), cardId, false);
		}

		@JavascriptInterface
		public void onExitPhotoEditingMode(String changes) {
			// Empty change strings are ignored; otherwise they are stored for the side being
			// edited and the session is marked edited.
			if (!TextUtils.isEmpty(changes)) {
				// update session!
				CardSession current = sessionFactory.getCurrent();
				if (!mIsEditBack) {
					current.setFrontChanges(changes);
				} else {
					current.setBackChanges(changes);
				}
				current.setEdited(true);
				sessionFactory.store(current);
			}

		}

		@JavascriptInterface
		public int getWidth() {
			return mWebView.getMeasuredWidth();
		}

		@JavascriptInterface
		public int getHeight() {
			return mWebView.getMeasuredHeight();
		}

		@JavascriptInterface
		public double getDHeight() {
			// Converts pixels to density-independent units: at 480 dpi the factor is 480/160 = 3,
			// so a 1920 px height reports 640.
			double factor = Double.valueOf(mDisplayMetrics.densityDpi)
					/ Double.valueOf(DisplayMetrics.DENSITY_DEFAULT);
			return mWebView.getMeasuredHeight() / factor;
		}

		@JavascriptInterface
		public double getDWidth() {
			double factor = Double.valueOf(mDisplayMetrics.densityDpi)
					/ DisplayMetrics.DENSITY_DEFAULT;
			return mWebView.getMeasuredWidth() / factor;
		}

		@JavascriptInterface
		public void fireEvent(final String eventName, final String jsonParam) {

			try {
				// Moves handling onto the UI thread; an error while scheduling, such as a detached
				// fragment, is logged.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						fireEventUi(eventName, jsonParam);
					}

				});
			} catch (Exception ex) {
				Logger.error(ex);
			}
		}

		private void fireEventUi(String eventName, String jsonParam) {
			Log.i("jsEditor", eventName + " " + jsonParam);
			// Event names are matched without regard to case, and unknown names are only logged.
			if ("EditPage.onSvgReady".equalsIgnoreCase(eventName)) {
				showBorders();

				// After a re-render, a photo still pending for the slot is reapplied once and then
				// cleared.
				if (mCurrentPhoto != null
						&& TextUtils.getTrimmedLength(mCurrentPhoto) > 0
						&& mPendingPhotoUri != null) {
					executeJavascript("javascript:editPage.replaceImageByName("
							+ toJsString(mCurrentPhoto)
							+ ","
							+ toJsString(mPendingPhotoUri)
							+ ")");
					mPendingPhotoUri = null;
					mCurrentPhoto = "";
				}

				// The loading view hides only when the SVG is ready.
				mLoadingView.setVisibility(View.GONE);
			} else if ("EditPage.onImagesLoadingComplete".equalsIgnoreCase(eventName)) {
				showBorders();
			} else if ("EditPage.onEditPhoto".equalsIgnoreCase(eventName)) {
				onEditPhoto(jsonParam);
			} else if ("EditPage.onTextFieldFocus".equalsIgnoreCase(eventName)) {
				onTextFieldFocus();
			} else if ("EditPage.onTextFieldBlur".equalsIgnoreCase(eventName)) {
				// A blur after detach is ignored; otherwise the keyboard is hidden and text mode
				// ends.
				if (null != getActivity()) {
					InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mWebView.getWindowToken(), 0);
					exitTextEditingMode();
				}
			}
		}

		/**
		 * Lets the page fire events that carry no parameters; they pass an empty parameter string.
		 */
		@JavascriptInterface
		public void fireEvent(String eventName) {
			fireEvent(eventName, "");
		}

		@JavascriptInterface
		public void info(String message) {
			Log.i("jsEditor", message);
		}

		public void setEditorState(EditorState editorState) {
			mEditorState = editorState;
		}
	}

	/**
	 * Private to the fragment; each step is set only by WebInterface, injectSvgData and the
	 * edit-mode methods.
	 */
	private enum EditorState {
		Unknown, JavascriptLoaded, SvgLoaded, ImageSelected, EditingTextField
	};


	/**
	 * An existing audio file (media type 1) is handed to the recorder, with Uri.EMPTY otherwise.
	 */
	private void onRecordAudioSelected() {
		CardSession card = sessionFactory.getCurrent();
		Uri currentFile = Uri.EMPTY;
		if (card.getMediaType() == 1) {
			currentFile = Uri.parse(card.getMediaFile());
		}

		// Passes 30 to the launch intent as well, and the result returns as
		// REQUEST_CODE_RECORD_AUDIO.
		Intent intent = RecordAudioActivity.getLaunchIntent(getActivity(),currentFile, 30);
		startActivityForResult(intent, REQUEST_CODE_RECORD_AUDIO);
	}

	private void onEditAudioSelected() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(R.array.edit_audio_options, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Option 0 clears the audio; option 1 records again.
						if (which == 0) {
							updateCapturedMedia(0,Uri.EMPTY, false);
						} else if (which == 1) {
							onRecordAudioSelected();
						}
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Option 0 clears the video, option 1 goes to initiateVideoRecording, and option 2 picks a
	 * video from the gallery.
	 */
	private void onEditVideoSelected() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(R.array.edit_video_options,new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {updateCapturedMedia(0, Uri.EMPTY, false);}
						else if (which == 1) {initiateVideoRecording();	}
						else if (which == 2) {onSelectVideoFromGallery();}
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Option 0 goes to initiateVideoRecording; option 1 picks a video from the gallery.
	 */
	private void onSelectVideoSelected() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setItems(R.array.take_video_options,new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (which == 0) {
							initiateVideoRecording();
						} else if (which == 1) {
							onSelectVideoFromGallery();
						}
					}
				});
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * currentMedia names the media that will be lost; confirming clears it and then opens the
	 * other kind's picker.
	 */
	private void showMediaWillBeLostWarning(final int currentMedia) {

		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				// negative
				case DialogInterface.BUTTON_NEGATIVE:
					break;
				// positive
				case DialogInterface.BUTTON_POSITIVE:
					updateCapturedMedia(0,
							Uri.EMPTY, false);
					// With audio (1) present the video options follow; with anything else, audio
					// recording starts.
					if (1 == currentMedia) {
						onSelectVideoSelected();
					} else {
						onRecordAudioSelected();
					}
					break;
				}

			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		// Type 1 gets the audio texts and any other type gets the video texts.
		int message = currentMedia == 1 ? R.string.delete_audio_message
				: R.string.delete_video_message;
		int confirm = currentMedia == 1 ? R.string.delete_audio
				: R.string.delete_video;
		AlertDialog dialog = builder.setMessage(message)
				.setPositiveButton(confirm, listener)
				.setNegativeButton(R.string.cancel, listener).create();
		dialog.show();
	}

	/**
	 * Media type 1 is handled as audio and 2 as video, matching the captions set in
	 * updateCapturedMedia.
	 */
	private void onCaptureMediaButtonSelected(View button) {

		CardSession current = sessionFactory.getCurrent();
		int currentMedia = current.getMediaType();

		// Audio with existing video first warns that the video will be lost; existing audio offers
		// edit options; otherwise recording starts.
		if (mCaptureAudio == button) {
			// check if media types need to be reset
			if (currentMedia == 2) {
				showMediaWillBeLostWarning(currentMedia);
			} else if (currentMedia == 1) {
				onEditAudioSelected();
			} else {
				onRecordAudioSelected();
			}
		}

		// The video button always shows an error dialog.
		if (mCaptureVideo == button) {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("Whoops. There was an error when trying to access the video recording feature. Please contact customer service");
			builder.setCancelable(true);
			builder.setNegativeButton("OK",	new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialogInterface,int i) {
							dialogInterface.dismiss();
						}
					});

			AlertDialog alert = builder.create();
			alert.show();
		}
	}

	private void initiateVideoRecording() {
		CardSession card = sessionFactory.getCurrent();
		Uri currentFile = Uri.EMPTY;
		if (card.getMediaType() == 1) {
			currentFile = Uri.parse(card.getMediaFile());
		}
		Intent intent = new Intent();
		intent.setData(currentFile);
	}

	/**
	 * Stores the photo as the session media and hands the file path to the activity's uploader;
	 * success returns through broadcastReceiver.
	 */
	private void updateCapturedImage(int mediaType, Uri capturedFile,
			boolean deleteWhenDone) {
		CardSession current = sessionFactory.getCurrent();
		current.setMediaFile(mediaType, capturedFile.toString());
		// The type is read back from the session, and only type 3 gets the "image" folder and
		// "image/jpeg"; other types get empty strings.
		int currentMedia = current.getMediaType();
		current.setMediaId(null);// reset media id
		sessionFactory.store(current);

		model.getUser().getUserId();
		// upload file to cloud storage
		String storageDir = currentMedia == 3 ? "image"
				: "";
		String mediaSpecific = currentMedia == 3 ? "image/jpeg"
				: "";

		EditCardActivity edit = getEditCardActivity();
		if (null != edit) {
			edit.uploadFile(current, capturedFile.getPath(), storageDir,
					mediaSpecific, deleteWhenDone);
		}
	}

	/**
	 * Stores the new media or clears it (type 0 with Uri.EMPTY), resets the media id, updates both
	 * captions and hands the path to the activity's uploader.
	 */
	private void updateCapturedMedia(int mediaType, Uri capturedFile,
			boolean deleteWhenDone) {
		CardSession current = sessionFactory.getCurrent();
		current.setMediaFile(mediaType, capturedFile.toString());
		int currentMedia = current.getMediaType();
		current.setMediaId(null);// reset media id
		sessionFactory.store(current);

		// update captions
		mCaptureAudio.setText(currentMedia == 1?R.string.edit_audio:R.string.add_audio);
		// Captions follow the stored type: 1 shows edit-audio, 2 shows edit-video, and 0 shows
		// both add captions.
		mCaptureVideo.setText(currentMedia == 2?R.string.edit_video:R.string.add_video);

		// upload file to cloud storage
		String storageDir = currentMedia == 1 ? "audio"
				: "video";
		String mediaSpecific = currentMedia == 1 ? "audio/x-wav"
				: "video/quicktime";

		EditCardActivity edit = getEditCardActivity();
		if (null != edit) {
			edit.uploadFile(current, capturedFile.getPath(), storageDir,
					mediaSpecific, deleteWhenDone);
		}
	}

	/**
	 * Shown after a failed card update; Yes retries and No reverts.
	 */
	private void showRetryDialog() {

		DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				switch (which) {
				case DialogInterface.BUTTON_POSITIVE:
					// Retrying registers the receiver again, which STATE_FINISHED unregistered.
					mJavascriptCallback.requestCardUpdate();
					break;

				case DialogInterface.BUTTON_NEGATIVE:
					// Revert is set before finishing so onDestroyActionMode drops the photo.
					mRevertChanges = true;
					if (mActionMode != null) { mActionMode.finish();}
					break;
				}
			}
		};

		new AlertDialog.Builder(getActivity())
				.setMessage(R.string.error_updating_card)
				.setPositiveButton("Yes", dialogClickListener)
				.setNegativeButton("No", dialogClickListener).show();
	}

	public void onRequestComplete(GenericJson body) {
	}

	public void setShowingPreview(boolean showingPreview) {
		mShowingPreview = showingPreview;
	}

	/**
	 * Only content: and file: URIs need an upload; null and http(s) URIs return false.
	 */
	public boolean shouldUploadImageToCloud(Uri pendingPhotoUri) {
		boolean shouldUpload = false;
		if (pendingPhotoUri != null) {
			String scheme = pendingPhotoUri.getScheme();
			shouldUpload = "content".equalsIgnoreCase(scheme)|| "file".equalsIgnoreCase(scheme);
		}
		return shouldUpload;
	}

	/**
	 * Requires a non-null URI with a scheme and an EditCardActivity host; content URIs are
	 * resolved to a file path because the uploader takes a path.
	 */
	public void uploadImageToCloud(Uri pendingPhotoUri) {
		EditCardActivity edit = (EditCardActivity) getActivity();
		edit.showProgress(getString(R.string.progress_uploading_image), false);

		if (pendingPhotoUri.getScheme().equalsIgnoreCase("content")) {
			String path = getRealPathFromContentUri(pendingPhotoUri);
			pendingPhotoUri = Uri.parse(path);
		}
		updateCapturedImage(3, pendingPhotoUri, false);
	}

	/**
	 * Reads the MediaStore DATA column of the first row; the cursor is closed even when the lookup
	 * throws.
	 */
	public String getRealPathFromContentUri(Uri contentUri) {
		Cursor cursor = null;
		try {
			String[] proj = {MediaStore.Images.Media.DATA};
			cursor = getActivity().getContentResolver().query(contentUri,proj, null, null, null);
			int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			cursor.moveToFirst();
			return cursor.getString(column_index);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/**
	 * Records the URI as pending and shows it in the slot held by mCurrentPhoto.
	 */
	public void replaceImage(Uri selectedMediaFile) {
		mPendingPhotoUri = selectedMediaFile;
		executeJavascript("javascript:editPage.replaceImageByName(" + toJsString(mCurrentPhoto) + "," + toJsString(selectedMediaFile) + ")");
	}

	/**
	 * Setting any WebViewClient keeps page navigation inside this WebView instead of handing links
	 * to another app.
	 */
	public class CustomWebViewClient extends WebViewClient { }

	private static String toJsString(Object value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length() + 2);
		sb.append('\'');
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
				sb.append(c);
			} else {
				sb.append(String.format(Locale.US, "\\u%04x", (int) c));
			}
		}
		sb.append('\'');
		return sb.toString();
	}

	/**
	 * Posting to the view runs loadUrl on the UI thread, so this can be called from the bridge
	 * thread and from AsyncTask work.
	 */
	private void executeJavascript(final String js) {
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				mWebView.loadUrl(js);
			}
		});
	}
}
