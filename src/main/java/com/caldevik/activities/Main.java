/*
 * Hosts the main screen: one content frame whose fragments cover the friend list, category tree,
 * product list, address, orders, FAQ, web pages and the login and onboarding screens, plus a
 * navigation drawer. Drawer items and incoming intent data both go through handleUri, which maps a
 * URI to a fragment, command or activity. Fragment callbacks build a card step by step in the
 * current CardSession from the session factory, storing it after each change, and then hand off to
 * EditCardActivity. The codes from that activity's result are saved in onActivityResult and acted
 * on in the next onResume. The activity also binds the upload service, shows a no-internet banner,
 * and forwards its lifecycle to the Facebook UiLifecycleHelper and the in-app messaging SDK.
 */
package com.caldevik.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.appspot.caldevik_staging.card.model.Child;
import com.appspot.caldevik_staging.card.model.Product;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.Storage;
import com.caldevik.analytics.Tracker;
import com.caldevik.categories.CategoriesService;
import com.caldevik.client.Api;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.client.FacebookLogin;
import com.caldevik.client.media.UploadService;
import com.caldevik.fragments.AddFriendFragment;
import com.caldevik.fragments.CategoryTreeFragment;
import com.caldevik.fragments.CaldevikBaseFragment;
import com.caldevik.fragments.EnterAddressFragment;
import com.caldevik.fragments.FAQFragment;
import com.caldevik.fragments.FriendsFragment;
import com.caldevik.fragments.GenericWebViewFragment;
import com.caldevik.fragments.IndexedFriendsFragment;
import com.caldevik.fragments.LoginFragment;
import com.caldevik.fragments.OnBoardingFlowFragment;
import com.caldevik.fragments.OrdersFragment;
import com.caldevik.fragments.ProductListFragment;
import com.caldevik.fragments.RegisterFragment;
import com.caldevik.fragments.Splash;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.FriendsDetails;
import com.caldevik.model.Model;
import com.caldevik.model.OccasionDetails;
import com.caldevik.model.ParcelableCBFriend;
import com.caldevik.model.ProductListItem;
import com.caldevik.services.UserPhoneDataService;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.util.ClearCache;
import com.caldevik.util.LeftDrawerAdapter;
import com.caldevik.util.Logger;
import com.caldevik.util.LoginHelper;
import com.caldevik.util.Utils;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.api.client.repackaged.com.google.common.annotations.VisibleForTesting;
import com.google.api.client.util.Lists;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.Provider;
import com.kahuna.sdk.Kahuna;
import com.kahuna.sdk.KahunaInAppMessageListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import roboguice.activity.RoboFragmentActivity;

public class Main extends RoboFragmentActivity
	    implements FriendsFragment.FriendsFragmentCallback, ProductListFragment.ProductListFragmentCallback, CategoryTreeFragment.CategoryTreeCallback,IndexedFriendsFragment.IndexedFriendsFragmentCallback, Splash.SplashObserver, EnterAddressFragment.EnterAddressObserver, FacebookLogin, LoaderManager.LoaderCallbacks<LoginInfo>,AddFriendFragment.AddFriendFragmentCallback, OnBoardingFlowFragment.OnBoardingFlowFragmentCallBack {

	public static ValueCallback<Uri> mUploadMessage;
	
	/**
	 * Static, so it outlives this activity instance; replaceFragment uses it to choose between
	 * adding the friends fragment and only showing it. onCreate resets it on a fresh start and
	 * logout resets it, so the next friends fragment is added again.
	 */
	private static boolean homeFriendFragmentInitialised = false;
	
	private ActionBarDrawerToggle mDrawerToggle;
	private DrawerLayout mDrawerLayout;
	private ListView mDrawerList;
	private CharSequence mDrawerTitle;
	private ActionBar mActionBar;
	private CharSequence mTitle;
	private String[] mMenuItems;
	private LeftDrawerAdapter mDrawerAdapter;
	private ProgressDialog dialog;
	
	@Inject
	Storage mStorage;
	
	@Inject
	Gson mGson;
	@Inject
	LoginHelper mLoginHelper;

	@Inject
	Tracker mTracker;
	
	@Inject
	Model mModel;
	@Inject
    CardSessionFactory mSessionFactory;

	@Inject
	Api mApi;

	/**
	 * Set only while the upload service is bound, and reset to null on disconnect;
	 * displayNoInternetMessage checks for null before asking it to upload.
	 */
	private UploadService mUploadService;
	/**
	 * Written by onActivityResult and consumed by onResume, which runs the post-editor cleanup and
	 * then sets both back to -1 so it happens once per result.
	 */
	private int mLastRequestCode;
	private int mLastResultCode;
	
	@Inject
	Provider<CategoriesService> provider;

	private UiLifecycleHelper mUiHelper;

	@Inject
	private FacebookDelegate mFacebookDelegate;

	private SharedPreferences mPrefs;

	private boolean mIsUpdate = false;
	
	private int mLogLevel = Log.VERBOSE;
	boolean mCondition = false;

    /**
     * Days left on the subscription, computed by checkCleverCardsUnlimited and passed as an extra
     * to the premium screens and to the retry dialog in onActivityResult; it keeps its last value
     * when the user has no expiration date.
     */
    private Integer mExpirationInDays = 0;
	     
	public FacebookDelegate getMFacebookDelegate() {
		return mFacebookDelegate;
	}

	/** Handles connection changes to online or offline */ 
	private BroadcastReceiver mConnectionStateReceiver = new BroadcastReceiver() {
		// Runs for each CONNECTIVITY_ACTION broadcast registered in onCreate; if the broadcast
		// lacks EXTRA_NO_CONNECTIVITY, the default false counts as connected and the banner is
		// hidden.
		@Override
		public void onReceive(Context context, Intent intent) {
			boolean disconnected = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
			displayNoInternetMessage(disconnected);
		}
	};

	private List<String> sScopes = Lists.newArrayList();
			
	/**
	 * Caches the bound UploadService and starts any pending uploads as soon as the binding is
	 * made.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName className,
				IBinder service) {
			UploadService.UploadServiceBinder binder = (UploadService.UploadServiceBinder)service;
			mUploadService = binder.getService();
			mUploadService.uploadPending();
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			mUploadService = null;
		}
	};
	
	/**
	 * Passes every Facebook session state change to the injected delegate, with null as the last
	 * argument.
	 */
	private Session.StatusCallback callback = new Session.StatusCallback() {
		@Override
		public void call(Session session, SessionState state, Exception exception) {
			mFacebookDelegate.onSessionStateChange(session, state, exception, null);
		}
	};

	
	/**
	 * Order matters: the layout must be set before setupSideMenu and displayNoInternetMessage,
	 * because both look up views with findViewById, and the default screen is loaded only after
	 * the drawer adapter exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);		
	
		/* start phonedata service only if user logged in*/
		if(mModel != null && mModel.getUser() != null){
			
			/* start phone data service only once*/
			if(!mModel.getPhoneDataServiceCalled()){
				// The model flag makes sure this service is started at most once, and only for a
				// logged-in user; the user's access token goes with the intent.
				Intent intent = new Intent(Main.this,UserPhoneDataService.class);
				intent.putExtra("userToken", mModel.getUser().getUser_access_token());
				startService(intent);
				mModel.setPhoneDataServiceCalled(true);
				
			}
			
		}
		
		/* Bind to the upload service */
		Intent serviceIntent = new Intent(this,UploadService.class);
		// BIND_AUTO_CREATE creates the service if needed; onServiceConnected later fills
		// mUploadService, and onDestroy unbinds.
		bindService(serviceIntent, mConnection,Context.BIND_AUTO_CREATE);

		
		setContentView(R.layout.activity_main_layout);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

		mTracker.referral(mModel.getUser());
		
		mPrefs = this.getSharedPreferences("caldevik",MODE_PRIVATE);
		// Every lifecycle method below that has a matching helper method calls it, so the Facebook
		// session can track this activity.
		mUiHelper = new UiLifecycleHelper(this, callback);
		mUiHelper.onCreate(savedInstanceState);

		setupSideMenu();
		
		// Sets the banner once for the current state, because the receiver registered next only
		// reacts to later changes.
		boolean connected = getConnectivityStatus();
		displayNoInternetMessage(!connected);
		
		final Main main = this;
		
		/* Setup listener for connection status changes */
		registerReceiver(mConnectionStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// Each in-app message is shown to the user as a long toast.
		Kahuna.getInstance().registerInAppMessageListener(new KahunaInAppMessageListener() {
			
			@Override
			public void onInAppMessageReceived(String message, Bundle messageData) {
				Toast.makeText(main, message, Toast.LENGTH_LONG).show();
			}
		});
		
		// On a recreation the fragment manager restores the fragments, so the flag is kept; only a
		// fresh start clears it.
		if (savedInstanceState == null) {
			homeFriendFragmentInitialised = false;
		}
		// A handled URI decides the first screen. Otherwise the default screen is loaded only on a
		// fresh start, so a recreated activity keeps its restored fragments.
		if (!handleUri(getIntent().getData())) {
			if (savedInstanceState == null) {
				mSessionFactory.clearDefaultCard();
	            if (mModel.isLoggedIn()) {
	                CaldevikUser user = mModel.getUser();
					boolean isOnBoardingFlow = false;
					if(isOnBoardingFlow){
						//display on boarding
						loadOnBoardingFlow(user);
						mStorage.insertValue("isOnBoardingFlow", false);
					}else{
						loadFriends(user);
					}
	            } else {
	                // With no logged-in user, home() opens LoginActivity and finishes this one.
	                home();
	            }
	        }
			
			if(mCondition){
				printHash();
			}
			
		}
		
	}

	/**
	 * Paired with stop() in onStop, so the messaging SDK runs only while the activity is visible.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		
		Kahuna.getInstance().start();
		
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		Kahuna.getInstance().stop();
		
		mUiHelper.onStop();
	}
	
	/**
	 * Two separate try blocks, so a failure in the cleanup still lets the codes be reset and the
	 * Facebook helper and login session be resumed.
	 */
	@Override
	public void onResume() {

		super.onResume();
		
		try {

			// Request code 1 is the EditCardActivity launch from onProductSelected. A RESULT_OK
			// from it means the card is done, so its session is deleted and the user goes back to
			// the bottom screen.
			if (mLastRequestCode == 1 && mLastResultCode == Activity.RESULT_OK) {

				CardSession cardSession = mSessionFactory.getCurrent();
				mSessionFactory.delete(cardSession);
			
				// popBackStackImmediate applies each pop at once, so the count shrinks on every
				// pass until the stack is empty.
				while(getSupportFragmentManager().getBackStackEntryCount() > 0) {
					getSupportFragmentManager().popBackStackImmediate();
				}
			}

		}catch(Exception e){
			//ignore
		}

		try {

			// Reset so the next onResume, with no new result, does not repeat the cleanup.
			mLastRequestCode = -1;
			mLastResultCode  = -1;
			
			mUiHelper.onResume();
			mLoginHelper.registerSession();
			
		}catch(Exception e){
			//ignore
		}

	}

	/**
	 * Rebuilds the drawer options first, since the returning activity may have changed the user.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		mDrawerAdapter.setOptions(mModel.getUser());

		if (1 == requestCode)  {
			// The editor asked for a restart, so the product list is reloaded in place, or created
			// with an empty category path if none exists, showing no saved cards.
			if (resultCode == EditCardActivity.RESULT_RESTART) {

				ProductListFragment productListFragment = (ProductListFragment) getSupportFragmentManager().findFragmentByTag("ProductListFragment");

				if (productListFragment != null) {
					productListFragment.showAllCards(false);
					productListFragment.reload();
				}else {
					productListFragment = ProductListFragment.getInstance(new int[] {}, "");
					productListFragment.showAllCards(false);
					replaceFragment(productListFragment, "ProductListFragment", true);
				}
				// Returns before the codes are saved and before the Facebook helper is called, so
				// onResume does no cleanup for this result.
				return;
			}
		} else if (GoPremiumActivity.FINISH_CODE_ERROR == resultCode) {

			/* Error when the user tries to purchase. Display alert dialog*/
			AlertDialog.Builder builder  = new AlertDialog.Builder(this)
			.setTitle("Ops, something went wrong! Try again.")
			.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {

				// Retries the purchase with the same days-left extra, using FINISH_CODE_OK as the
				// request code.
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Main.this, GoPremiumActivity.class);
					Bundle extras = new Bundle();
					extras.putInt("expiration_days_extra", mExpirationInDays);
					intent.putExtras(extras);
					startActivityForResult(intent, GoPremiumActivity.FINISH_CODE_OK);
				}
			}).
			setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setCancelable(true);
			AlertDialog alert = builder.create();
			alert.show();
		}		
		
		// A result whose intent action is "back" saves -1 as the request code, so onResume will
		// not take the completion path even for request code 1.
		String action = data != null ? data.getAction() : "";
		if ("back".equals(action)) {
			mLastRequestCode = -1;
		} else {
			mLastRequestCode = requestCode;
		}

		mLastResultCode = resultCode;
		
		// The superclass passes the result on to fragments before the Facebook helper handles its
		// own login results.
		super.onActivityResult(requestCode, resultCode, data);
		
		mUiHelper.onActivityResult(requestCode, resultCode, data);
		
	}

	@Override
	public void onPause() {
		super.onPause();
		
		mUiHelper.onPause();
		
	}
	
	/**
	 * Unregisters the receiver and dismisses the dialog before the window goes away, then unbinds
	 * the upload service bound in onCreate.
	 */
	@Override
	public void onDestroy() {
		
		unregisterReceiver(mConnectionStateReceiver);
		
		dismissDialog();
			
		super.onDestroy();
		mUiHelper.onDestroy();
		unbindService(mConnection);

	
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		mUiHelper.onSaveInstanceState(outState);
		
	}


	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		if (mDrawerToggle != null)
			mDrawerToggle.syncState();
	}


	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		mDrawerToggle.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Back is passed to the system only when a FriendsFragment exists and is hidden; when it is
	 * visible, or none is found, back only dismisses the progress dialog.
	 */
	@Override
	public void onBackPressed() {
		Optional<Fragment> friendsFragment = Optional.fromNullable(getSupportFragmentManager().findFragmentByTag("FriendsFragment"));
		
		if (friendsFragment.isPresent()) {
			if (!friendsFragment.get().isVisible()) {
				super.onBackPressed();
			}
		}
		
		dismissDialog();
	}	
	
	public void setupSideMenu() {
		setupSideMenuOptions();
	}
	
	/**
	 * Shows the menu entry at the index given in ARG_MENU_NUMBER as its image and sets it as the
	 * activity title.
	 */
	public static class MenuFragment extends Fragment {
		public static final String ARG_MENU_NUMBER = "menu_number";

		public MenuFragment() {
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View rootView = inflater.inflate(R.layout.menu_fragment,
					container, false);
			int i = getArguments().getInt(ARG_MENU_NUMBER);
			String str = getResources().getStringArray(R.array.menu_array)[i];
			// The lower-cased entry text is used as a drawable name; an entry "Orders" would look
			// up drawable "orders", and getIdentifier returns 0 when no such drawable exists.
			int imageId = getResources().getIdentifier(str.toLowerCase(Locale.getDefault()),
					"drawable", getActivity().getPackageName());
			((ImageView) rootView.findViewById(R.id.image)).setImageResource(imageId);
			getActivity().setTitle(str);
			return rootView;
		}
	}

	/**
	 * Shows the banner when disconnected. When the connection is back and the service is bound, it
	 * also retries the uploads that are waiting.
	 */
	private void displayNoInternetMessage(boolean disconnected) {
		findViewById(R.id.error_no_internet_message).setVisibility(disconnected ? View.VISIBLE : View.GONE);
		/* Connection is back, try to upload pending cards */
		if (!disconnected && mUploadService != null) {
			mUploadService.uploadPending();
		}
	}
	
	/**
	 * No active network counts as offline; a connecting network already counts as online.
	 */
	private boolean getConnectivityStatus() {
		ConnectivityManager cm =
				(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		
		return activeNetwork == null ? false : activeNetwork.isConnectedOrConnecting();		
	}
	
	/**
	 * Unlocks the drawer and shows its indicator; each call is skipped if the drawer or toggle has
	 * not been built yet.
	 */
	@Override
	public void enableDrawer() {	
		
		if (mDrawerLayout != null) {
			mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		}
		
		if (mDrawerToggle != null) {
			mDrawerToggle.setDrawerIndicatorEnabled(true);
		}
			
	}
	
	/**
	 * Needs the content view set, because every view here comes from findViewById. The adapter
	 * gets its options from the current user, and each click goes to DrawerItemClickListener.
	 */
	private void setupSideMenuOptions() {
		mActionBar  = getActionBar();
		mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setHomeButtonEnabled(true);
        mActionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        mMenuItems = getResources().getStringArray(R.array.menu_array);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);
        mDrawerAdapter = new LeftDrawerAdapter(this);
        mDrawerAdapter.setOptions(mModel.getUser());
        mDrawerList.setAdapter(mDrawerAdapter);
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

        // The action bar title is hidden while the drawer is open and shown again when it closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
        		R.drawable.ic_drawer, R.string.drawer_open, R.string.drawer_close) {
			@Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                getActionBar().setDisplayShowTitleEnabled(true);
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                getActionBar().setDisplayShowTitleEnabled(false);
            }
        };

        mDrawerLayout.setDrawerListener(mDrawerToggle);
        
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	public void setDialog(ProgressDialog dialog) {
		this.dialog = dialog;
	}

	
	/**
	 * Returns true if the uri is handled
	 */
	private boolean handleUri(Uri uri) {
		// Routes by scheme and authority: "cb" URIs pick a fragment, a command or an activity by
		// their path, the deeplink host opens product, edit or friends screens, and http or https
		// open a web view. A handled URI also sets the highlighted drawer item.
		boolean handled = false;
		if (uri == null) {
			return handled;
		}

		String scheme = uri.getScheme();
		String host = uri.getAuthority();
		if ("cb".equalsIgnoreCase(scheme)) {
			if ("fragment".equalsIgnoreCase(host)) {
				// The back stack is cleared before the path is checked, so an unknown fragment
				// path still clears it and returns false.
				clearFragmentsBackStack();
				String fragmentIdentifier = Utils.getPath(uri);
				if ("select_card_type".equalsIgnoreCase(fragmentIdentifier)) {
					handled = true;
					// Starts a new card session and continues as if an eCard had been picked.
					mSessionFactory.getNewSession();
					onCardTypeSelected(CleverCard.CardType.eCard);
				} else if ("edit_address".equalsIgnoreCase(fragmentIdentifier)) {
					handled = true;
					EnterAddressFragment editAddressFragment = EnterAddressFragment.getEditInstance();

					replaceFragment(editAddressFragment, "EnterAddressFragment", true);	
				} else if ("show_birthdays_list".equalsIgnoreCase(fragmentIdentifier)) {
					handled = true;
					loadFriends(mModel.getUser());
						 
				} else if("orders_list".equalsIgnoreCase(fragmentIdentifier)){
				  	  
				    OrdersFragment ordersFragment = new OrdersFragment();
				  	handled = true;
				  	replaceFragment(ordersFragment, "OrdersFragment", true);
				  	  
				}else if("show_birthdays_list".equalsIgnoreCase(fragmentIdentifier)){
					handled = true;
					loadFriends(mModel.getUser());
					  
				}else if("orders_list".equalsIgnoreCase(fragmentIdentifier)){
				  	  
				  	  OrdersFragment ordersFragment = new OrdersFragment();
				  	  handled = true;
				  	  replaceFragment(ordersFragment, "OrdersFragment", true);
				  	  
				}else if("faq".equalsIgnoreCase(fragmentIdentifier)){

					 FAQFragment faqFragment = new FAQFragment();
					 handled = true;
					 replaceFragment(faqFragment, "FAQFragment", true);

				}
			} else if ("command".equalsIgnoreCase(host)) {
				// The only command recognised is "logout"; other commands return false.
				String command = Utils.getPath(uri);
				if ("logout".equalsIgnoreCase(command)) {
					handled = true;
					logout();
				}	
			} else if ("activity".equalsIgnoreCase(host)) { 
				// "go_premium" runs the subscription check, which picks a premium screen to start.
				String activity = Utils.getPath(uri);
				if ("go_premium".equalsIgnoreCase(activity)) {
					handled = true;
					checkCleverCardsUnlimited();				
				}	
			}

		} else if ("deeplink.cards.example".equalsIgnoreCase(host)) {
			// Only paths containing "link" are acted on, by their last segment: "product" opens
			// the product list, "edit" starts EditCardActivity with the same URI, and anything
			// else shows friends.
			clearFragmentsBackStack();
			String command = uri.getPath();
			if (uri.getPath() != null && command.contains("link")) {
				if ("product".equalsIgnoreCase(uri.getLastPathSegment())) {
					Fragment fragment = new ProductListFragment();

					replaceFragment(fragment, "ProductListFragment", true);
				} else if ("edit".equalsIgnoreCase(uri.getLastPathSegment())) {
					Intent intent = new Intent(getApplicationContext(), EditCardActivity.class);
					intent.setData(uri);
					startActivity(intent);
				} else {
					loadFriends(mModel.getUser());
				}

				// Returns at once, so the index query step below is skipped for these links.
				return true;
			}
		} else if ("HTTP".equalsIgnoreCase(scheme) || "HTTPS".equalsIgnoreCase(scheme)) {
			// Any http or https URI opens in the in-app web view and is pushed on the back stack.
			GenericWebViewFragment webViewFragment = GenericWebViewFragment.getInstance(uri, null);
			replaceFragment(webViewFragment, "GenericWebViewFragment", true);
			handled = true;
		}

		if (handled) {
			// A query "?index=3" highlights drawer item 3. A missing, empty or non-digit value
			// leaves -1.
			String strIndex = uri.getQueryParameter("index");
			Integer index = -1;
			if (!TextUtils.isEmpty(strIndex) && TextUtils.isDigitsOnly(strIndex)) {
				index = Integer.parseInt(strIndex);
			}

			mDrawerAdapter.setCurrentItem(index);
		}
		return handled;
	}

	/**
	 * Picks the premium screen from the user's state. Users who are complete and subscribed see
	 * their days left. Users flagged by the model's cellular-network check see the subscribe
	 * screen only if not subscribed. All others go to GoPremiumActivity.
	 */
	public void checkCleverCardsUnlimited() {
		
		Intent intent = new Intent();
	
		CaldevikUser caldevikUser = mModel.getUser();
		String fullName = "";
		Boolean userIsSubscribed = false;
		Boolean userIsInClevercardsUnlimited = false;
		Boolean userIsOnVodafoneNetwork = mModel.isVodafoneCellularUser();
		String userSubscriptionExpirationDate = null;
		
		if (caldevikUser != null && !caldevikUser.toString().equals("")){
			userIsSubscribed = caldevikUser.isSubscribed();
			userIsInClevercardsUnlimited = caldevikUser.isCleverCardsComplete();
			fullName = caldevikUser.getFullName();
			userSubscriptionExpirationDate = caldevikUser.getSubscriptionExpirationDate();
			// Days left are recomputed only when an expiration date is present; otherwise
			// mExpirationInDays keeps its earlier value.
			if(userSubscriptionExpirationDate != null && !userSubscriptionExpirationDate.equals("")){
				mExpirationInDays = calculatesSubscriptionDaysLeft(userSubscriptionExpirationDate);
			}
		}

		if(userIsInClevercardsUnlimited && userIsSubscribed){
			
			intent = new Intent(Main.this, SubscribedToUnlimitedActivity.class);
			Bundle extras = new Bundle();
			extras.putInt("expiration_time_extra", mExpirationInDays);
			intent.putExtras(extras);
			startActivity(intent);
			
		}else if(userIsOnVodafoneNetwork){
			
			// A subscribed user in this branch gets no screen at all.
			if(!userIsSubscribed){
				intent = new Intent(Main.this, SubscribeToUnlimitedActivity.class);
				startActivity(intent);
			}
			

		}else {
			
	        // Both branches open GoPremiumActivity with the same extra; only the branch with days
	        // left starts it for a result, so its FINISH_CODE_ERROR can trigger the retry dialog.
	        if (mExpirationInDays <= 0) {
	        	intent = new Intent(Main.this, GoPremiumActivity.class);
				Bundle extras = new Bundle();
				extras.putInt("expiration_days_extra", mExpirationInDays);
				intent.putExtras(extras);
				startActivity(intent);
				
	        }else {
	        	intent = new Intent(Main.this, GoPremiumActivity.class);
				Bundle extras = new Bundle();
				extras.putInt("expiration_days_extra", mExpirationInDays);
				intent.putExtras(extras);
				startActivityForResult(intent, GoPremiumActivity.FINISH_CODE_OK);
	        }

		}
		
        
	}
	
	 /**
	  * Compares today and the given date at day precision, both written as yyyyMMdd, and returns
	  * the whole days between them.
	  */
	 public Integer calculatesSubscriptionDaysLeft(String stringDate) {
        
        String currentData = DateFormat.format("yyyyMMdd", new Date().getTime()).toString();
        // A date written with dashes, such as yyyy-MM-dd, becomes yyyyMMdd so the single format
        // can parse it.
        stringDate = stringDate.replace("-", "");
        
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
     
        long difference = 0;
        long Difference = 0;
        long millisPerDay = 1000 * 60 * 60 * 24;

        
        try {
            // If a parse fails, the stack trace is printed and that value stays 0, the epoch in
            // milliseconds.
            difference = format.parse(currentData).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        
        try {
            Difference = format.parse(stringDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
            
        long differenceBetween = Difference - difference;
        // 259,200,000 ms apart divided by 86,400,000 gives 3. Math.abs makes a past date also give
        // a positive count, so 0 comes only from the same day.
        long days = Math.abs(differenceBetween / millisPerDay);
        
        return (int)days;
    }
	
	/**
	 * Pops every entry, including the first. popBackStack is asynchronous, so callers that need
	 * the result right away follow it with executePendingTransactions, as logout and onFriendAdded
	 * do.
	 */
	public void clearFragmentsBackStack() {

		try {

			getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

		} catch (Exception e) {

			Logger.error(e);

		}
	}
	
	/**
	 * At most one progress dialog at a time: a call while one is showing does nothing, and the
	 * dialog cannot be cancelled by the user.
	 */
	public void displayDialog(String title) {
		if (dialog == null) {
			ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setTitle(title);
			progressDialog.setCancelable(false);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				public void onCancel(DialogInterface dialogInterface) {
					dialog = null;
				}
			});
			progressDialog.show();
			setDialog(progressDialog);
		}

	}

	/**
	 * Clearing the field lets the next displayDialog create a new dialog.
	 */
	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
	}


	/**
	 * Closes the Facebook session and clears its token, resets the friends fragment flag, clears
	 * fragments, user data and cache, then returns to the login screen.
	 */
	public void logout() {
		 getActionBar().hide();
		    // close the session.
		 Session.getActiveSession().closeAndClearTokenInformation();
		 
		 homeFriendFragmentInitialised = false;
		 
		 // popped before clearUserData, so that the screen it shows again still finds a user
		 clearFragmentsBackStack();
		 getSupportFragmentManager().executePendingTransactions();

		 // clears user data from model
		 mModel.clearUserData();

		 // clears cache
		 new ClearCache().clearCache(getApplication());

		 // Resets this flag so the premium banner can be shown again to the next user.
		 mStorage.insertValue("premium_banner_shown", false);
		 
		 setTitle("Login");
		    
		 home();
	}
		
	/**
	 * Starts LoginActivity and finishes this one, so back from the login screen does not return
	 * here.
	 */
	@VisibleForTesting
	void home() {
        Intent loginActivity = new Intent(getApplication(), LoginActivity.class);
        startActivity(loginActivity);
	    finish();
	}
	
	 /**
	  * Sends the current user to the tracker's referral call, the same call onCreate makes.
	  */
	 public void referral(Context context) {
		 mTracker.referral(mModel.getUser());
		 return;
	 }
	
	/**
	 * Starts a new card session for the chosen friend, stores it, records the friend in the model,
	 * then applies the card type through onCardTypeSelected, which works on the factory's current
	 * session.
	 */
	@Override
	public void onFriendSelected(FriendsDetails friendContact,
			CleverCard.CardType  cardType) {
		CardSession cardSession = mSessionFactory.getNewSession();
		
		cardSession.setFriend(friendContact.friend());
		mSessionFactory.store(cardSession);
		mModel.insertFriend(friendContact.friend());
		
		onCardTypeSelected(cardType);

    }
	
	/**
	 * Makes the saved session current before the editor starts, so EditCardActivity works on that
	 * card.
	 */
	@Override
	public void onSavedCardSelected(CardSession cardSession) {
        mSessionFactory.setCurrentSession(cardSession);
        Intent startAcIntent = new Intent(this, EditCardActivity.class);
        startActivity(startAcIntent);

	}

	/**
	 * Cancels the card's transfer in the upload service before the session is deleted.
	 */
	@Override
	public void onSavedCardDeleted(CardSession cardSession) {
		mUploadService.cancelCardDownload(cardSession);
		mSessionFactory.delete(cardSession);
	}
	
	/**
	 * Passes the friend to AddFriendFragment as a Parcelable argument under "friend", so the same
	 * fragment edits instead of adding.
	 */
	@Override
	public void onEditFriend(FriendsDetails friendsDetails) {
		Bundle args = new Bundle();
        args.putParcelable("friend", new ParcelableCBFriend(friendsDetails.friend()));
        AddFriendFragment addFriendFragment = new AddFriendFragment();
        addFriendFragment.setArguments(args);
        replaceFragment(addFriendFragment, "AddFriendFragment", true);

	}
	
	/**
	 * Sets the occasion on the current session.
	 */
	@Override
    public void onOccasionSelected(OccasionDetails occasionDetails) {
        CardSession session = mSessionFactory.getCurrent();
        session.setOccasion(occasionDetails.occasion);
	}

	
	/**
	 * Logs a Base64 SHA digest of each signing certificate; the flag 0 is Base64.DEFAULT, so the
	 * output may end with a newline. Failures are logged as warnings.
	 */
	@VisibleForTesting
	void printHash() {
		
		try {
		    PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
		    for (Signature signature : info.signatures) {
		        MessageDigest md = MessageDigest.getInstance("SHA");
		        md.update(signature.toByteArray());
		        String keyHash = Base64.encodeToString(md.digest(),0);
		        Log.d("KeyHash:", keyHash);
		    }
		} catch (PackageManager.NameNotFoundException e) {
		    Log.w(e.getMessage(), e);
		} catch (NoSuchAlgorithmException e) {
		    Log.w(e.getMessage(), e);
		}
	
	}

	/**
	 * Only dismisses the progress dialog; both arguments are not used.
	 */
	public void friendsList(final CaldevikUser user, final boolean fbEnabled) {
		dismissDialog();
	}
	
	
	/**
	 * Falls back to the model's user when given null. It is posted with runOnUiThread, so it may
	 * be called from any thread. The onboarding fragment is created and shown only if none is
	 * tagged yet, and it is not added to the back stack.
	 */
	public void loadOnBoardingFlow(final CaldevikUser cbUser ) {

		final CaldevikUser user = cbUser != null ? cbUser : mModel.getUser();
		
		runOnUiThread(new Runnable() {
		
		    public void run() {
		    	 clearFragmentsBackStack();
					 
		    	 dismissDialog();
				 
		    	 mDrawerAdapter.setOptions(user);
				
		    	 Fragment onBoardingFlowFragment = getSupportFragmentManager().findFragmentByTag("OnBoardingFlowFragment");
			 
		    	 if (onBoardingFlowFragment == null) {
		    		 setTitle(R.string.fragment_title_choose_friend);
		    		 onBoardingFlowFragment = new OnBoardingFlowFragment();
		    		 ((OnBoardingFlowFragment)onBoardingFlowFragment).setUser(user);
		    		 replaceFragment(onBoardingFlowFragment, "OnBoardingFlowFragment", false);
		    		 enableDrawer();
		    	 }
		    }
		});   
	
	}
	

	/**
	 * Posted with runOnUiThread, so callers on any thread are fine. The back stack is cleared and
	 * the drawer refreshed for the user. An existing friends fragment is reused, and a new one
	 * gets the user and the title.
	 */
	public void loadFriends(final CaldevikUser cbUser ) {

		final CaldevikUser user = cbUser != null ? cbUser : mModel.getUser();
		
		runOnUiThread(new Runnable() {
		
		    public void run() {
		    	 
		    	 clearFragmentsBackStack();
					 
				 dismissDialog();
				 
				 mDrawerAdapter.setOptions(user);
				
				 FriendsFragment friendsFragment = (FriendsFragment)getSupportFragmentManager().findFragmentByTag("FriendsFragment");
			 
				 if (friendsFragment == null) {
					 setTitle(R.string.fragment_title_choose_friend);
					 friendsFragment = new FriendsFragment();
					 friendsFragment.setUser(user);
			 
				 }
				 // Not added to the back stack, so the friend list becomes the base screen that
				 // back returns to.
				 replaceFragment(friendsFragment, "FriendsFragment", false);
			 
				 enableDrawer();
		    }
		});   
	
	}
	
	/**
	 * Asks the friends fragment to reload; nothing happens if it is not attached.
	 */
	public void getFriends(boolean searchAll) {
		  FriendsFragment fragment = (FriendsFragment) getSupportFragmentManager().findFragmentByTag("FriendsFragment");
		  if (fragment != null) {
		     fragment.getFriends(searchAll);
		  }
	}
	
	@Override
	protected void onResumeFragments() {
		super.onResumeFragments();
	}

	/**
	 * The friends fragment is kept alive: a different fragment in the frame is removed, and the
	 * friends fragment is added once and only shown afterwards. Any other tag simply replaces the
	 * frame's content. The back stack entry, if requested, is named after the tag.
	 */
	public void replaceFragment(Fragment fragment, String tag, boolean addToStack) {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
	
		if (tag.equals("FriendsFragment")) {
			
			Fragment existingFragment = fm.findFragmentById(R.id.content_frame);
			boolean isFriendsFragment = false;
			
			if (existingFragment instanceof CaldevikBaseFragment) {
				isFriendsFragment = ((CaldevikBaseFragment)existingFragment).getFragmentTag().equals(tag);
			} 

			// The removal is committed on its own, and a new transaction is started, because a
			// transaction cannot be used again after commit.
			if (existingFragment != null && !isFriendsFragment) {
				transaction.remove(existingFragment).commit();
				transaction = fm.beginTransaction();			
			}

			
			// After the first add, later calls only show the fragment, which lets a hidden friends
			// fragment come back without being added twice.
			if (Main.homeFriendFragmentInitialised) {
				transaction.show(fragment);
			} else {
				transaction.add(R.id.content_frame, fragment, tag);
				Main.homeFriendFragmentInitialised = true;				
			}
			
			transaction.show(fragment);

						
		}else {
			transaction.replace(R.id.content_frame, fragment,tag);
		}

		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

		if (addToStack) {
			transaction.addToBackStack(tag);
		}
		
		transaction.commit();
	}
	
	/**
	 * Adds on top of the current fragment instead of replacing it, with a back stack entry named
	 * after the tag. commitAllowingStateLoss lets it run even after the state is saved.
	 */
	public void addFragment(Fragment fragment, String tag) {
		FragmentManager fm = getSupportFragmentManager();
		fm.beginTransaction().add(R.id.content_frame, fragment, tag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).addToBackStack(tag).commitAllowingStateLoss();
	}
	
	/* The click listener for ListView in the navigation drawer */
	private class DrawerItemClickListener implements ListView.OnItemClickListener {
		/**
		 * Each drawer option carries a URI, so drawer navigation and deep links share the same
		 * handleUri routing; the drawer closes afterwards.
		 */
		@Override
		public void onItemClick(AdapterView parent, View view, int position, long id) {
			LeftDrawerAdapter.DrawerOption option = mDrawerAdapter.getItem(position);
			Main.this.handleUri(option.mData);
			mDrawerLayout.closeDrawer(mDrawerList);
		}
	}
	

	/**
	 * Replaces the frame with a MenuFragment for the given position without a back stack entry,
	 * and checks and titles the matching drawer item.
	 */
	private void setFragment(int position) {
		Fragment fragment = new MenuFragment();
		Bundle args = new Bundle();
		args.putInt(MenuFragment.ARG_MENU_NUMBER, position);
		fragment.setArguments(args);

		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction()
		.replace(R.id.content_frame, fragment)
		.commit();

		mDrawerList.setItemChecked(position, true);
		setTitle(mMenuItems[position]);
		mDrawerLayout.closeDrawer(mDrawerList);
	}

	/**
	 * Keeps the title in mTitle as well as passing it to the activity.
	 */
	@Override
	public void setTitle(CharSequence title) {
		mTitle = title;
		super.setTitle(mTitle);
	}

	/**
	 * The drawer toggle handles the home icon first; the skip item is consumed with no action, and
	 * other items go to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (!mDrawerToggle.onOptionsItemSelected(item)) {
			switch (item.getItemId()) {
			case R.id.skip:
				return true;
			}
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/**
	 * Saves the card type in the current session first. Then, if the session's friend has a
	 * birthday, it goes straight to the product list for the default category. Otherwise it opens
	 * the full category tree, so the user picks a category first.
	 */
	public void onCardTypeSelected(final CleverCard.CardType cardType) {
		CardSession session = mSessionFactory.getCurrent();

		session.setCardType(cardType);
		mSessionFactory.store(session);
		

		try {
			// if friend has been selected and has a birthday, then directly
			// jump to product list
			if (session.getFriend() != null
					&& !TextUtils.isEmpty(session.getFriend().getBirthday())) {
				// A null default category gives an empty title.
				Child category = Utils.getDefaultCardCategory(session, mModel);
				ProductListFragment fragment = ProductListFragment.getInstance(new int[]{},
						(category != null) ? category.getTitle() : "");

				replaceFragment(fragment, "ProductListFragment", true);
			} else {
				CategoryTreeFragment fragment = CategoryTreeFragment
						.getInstance("All Card Categories");

				replaceFragment(fragment, "CategoryTreeFragment", true);
			}

		} catch (Exception e) {
			
			// Any exception in the branch above is taken to mean categories are missing, so the
			// user is told and a background reload is started.
			Toast.makeText(this,
					"Categories not loaded. Retrieving now.",
					Toast.LENGTH_SHORT).show();
			
			// Try loading the categories again in the background
			final CategoriesService categoriesService = provider.get()
					.setMPathToSelectedCategory(new int[] {}).setMLoadNewCards(false);

			final Main main = this;
			// The category tree is fetched off the main thread; fragment and toast work is posted
			// back to the main looper because it must run there.
			ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new Runnable() {

				@Override
				public void run() {
					Handler uiHandler = new Handler(Looper.getMainLooper());
					CategoriesService.Tree rootCategory = categoriesService.getCategoryTree();
					if (rootCategory == null) {
						uiHandler.post(new Runnable() {
							
							@Override
							public void run() {
								Toast.makeText(
										main,
										"Error loading Categories please select friend again",
										Toast.LENGTH_SHORT).show();
							}
						});
					} else {
						uiHandler.post(new Runnable() {

							@Override
							public void run() {
								CategoryTreeFragment fragment = CategoryTreeFragment
										.getInstance("All Card Categories");
								replaceFragment(fragment, "CategoryTreeFragment", true);
							}
						});
					}
				}
			});
			// shutdown lets the one submitted task finish and then ends the thread, so each
			// failure makes a new, short-lived executor.
			executor.shutdown();
			
		}
	}
	
	/**
	 * Copies the product and its rendered front and back URLs into the session. A session with no
	 * friend gets a placeholder friend named "Friend", so the editor always has one.
	 */
	@Override
	public void onProductSelected(ProductListItem productListItem) {
		CardSession session = mSessionFactory.getCurrent();
		session.setProduct(productListItem.getProduct());
		session.setRenderedFrontUrl(productListItem.getRenderedUrlFront());
		session.setRenderedBackUrl(productListItem.getRenderedUrlBack());
		CBFriend friend = session.getFriend();

		// if friend has not been selected, set a default friend
			if (friend == null) {
				CaldevikUser user = mModel.getUser();
				
				CBFriend defaultFriend = new CBFriend();
				defaultFriend.setFirstName("Friend");
				defaultFriend.setName("Friend");

				session.setFriend(defaultFriend);
		}
		
		mSessionFactory.store(session);
		
		Intent startAcIntent = new Intent(this, EditCardActivity.class);
		// Request code 1 ties this launch to the completion and restart handling in
		// onActivityResult and onResume.
		startActivityForResult(startAcIntent, 1);
	}

	/**
	 * Opens the whole category tree under the all-cards title, replacing the frame and pushing a
	 * back stack entry.
	 */
	@Override
	public void onShowAllCardsSelected() {
        String categoryTitle = getString(R.string.fragment_title_all_cards_categories);
        
		CategoryTreeFragment fragment = CategoryTreeFragment
				.getInstance(categoryTitle);
		
		FragmentManager mngr = getSupportFragmentManager();
		mngr.beginTransaction()
             .replace(R.id.content_frame, fragment, "CategoryTreeFragment")
				 .addToBackStack("CategoryTreeFragment").commit();
	}
	
	/**
	 * Opens a category tree for the given path, or for a fixed path when none is given, in place
	 * of the current fragment with a back stack entry.
	 */
	@Override
	public void onShowMoreCardsSelected(int[] categoryPath) {
		if (categoryPath.length == 0) {
			CardSession session = mSessionFactory.getCurrent();
			CBFriend friend = session.getFriend();
			mModel.getCategoryTree();
	        if (friend != null) {
	        	friend.getGender();
	        } else {
	            mModel.getUser().getGender();
	        }
	        
	        // An empty path becomes {0,1}, so the tree opens at that fixed branch.
	        categoryPath = new int[] {0,1};
		}
		
        String categoryTitle = getString(R.string.fragment_title_show_more_cards);
        
		CategoryTreeFragment fragment = CategoryTreeFragment
				.getInstance(categoryPath, categoryTitle, true);
		
		FragmentManager mngr = getSupportFragmentManager();
	    Fragment existingFragment = mngr.findFragmentByTag("CategoryTreeFragment");
	    
		mngr.beginTransaction()
				.replace(R.id.content_frame, fragment, "CategoryTreeFragment")
				.addToBackStack("CategoryTreeFragment").commit();
		
	}

	@Override
	public void onSelectFriend() {
		IndexedFriendsFragment fragment = new IndexedFriendsFragment();
		Bundle args = new Bundle();
		args.putBoolean("getAllFriends", true);
		fragment.setArguments(args);
		addFragment(fragment, "IndexedFriendsFragment");

	}
	
	@Override
	public void onCategorySelected(int[] path, String title) {
		CategoryTreeFragment fragment = CategoryTreeFragment.getInstance(path, title, true);
		addFragment(fragment, "CategoryTreeFragment");
	}
	
	/**
	 * The category is stored even when the card type is still unknown, but navigation stops there.
	 * With a product list already open, the back stack is popped down to it and it reloads with
	 * the new category title; otherwise a new one is pushed.
	 */
	@Override
	public void onCategorySelected(int[] categoryPath, Child category) {
    	CardSession session = mSessionFactory.getCurrent();
    	session.setCategory(category);
    	mSessionFactory.store(session);
    	
    	if (session.getCardType() == CleverCard.CardType.Unknown) {
			return;
		}
		
		FragmentManager fm = getSupportFragmentManager();
		int backStackEntries = fm.getBackStackEntryCount();
    	
		ProductListFragment fragment = (ProductListFragment) fm.findFragmentByTag("ProductListFragment");
		if (fragment != null) {
			// With a stack of ProductListFragment, CategoryTreeFragment, CategoryTreeFragment, the
			// two tree entries are popped. If no entry has that name, the stack is emptied.
			while (fm.getBackStackEntryCount() > 0) {
				FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1);
				String tag = entry.getName();
				if ("ProductListFragment".equalsIgnoreCase(tag)) {
					break;
				} else {
					fm.popBackStackImmediate();
				}
			}
			fragment.reload(category.getTitle());
		} else {
			FragmentTransaction fragmentTransaction = fm.beginTransaction();
			fragment = ProductListFragment.getInstance(categoryPath, category.getTitle());
			replaceFragment(fragment, "ProductListFragment", true);
		}
	}
	
	@Override
	public void onNewCardSelected(Product product) {
		CardSession session = mSessionFactory.getCurrent();
		session.setProduct(product);

		// if friend has not been selected, set a default friend
		if (session.getFriend() == null) {
			
			CBFriend friend = new CBFriend();
			CaldevikUser user = mModel.getUser();
			
			friend.setName("Friend");
			friend.setFirstName("Friend");
			session.setFriend(friend);
			
		}
		
		mSessionFactory.store(session);
		
		Intent startAcIntent = new Intent(this, EditCardActivity.class);
		startActivity(startAcIntent);
	  }

	/**
	 * Stores the chosen friend in the current session and in the model. It then pops the friend
	 * picker and reloads any product list, so it shows cards for that friend.
	 */
	@Override
	public void onFriendSelectedFromList(FriendsDetails	friendsDetails) {
		CardSession session = mSessionFactory.getCurrent();
		session.setFriend(friendsDetails.friend());
		mSessionFactory.store(session);
		mModel.insertFriend(friendsDetails.friend());
		
		FragmentManager frm = getSupportFragmentManager();
		// 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the "IndexedFriendsFragment" entry
		// itself is popped too.
		frm.popBackStackImmediate("IndexedFriendsFragment", 1);
		ProductListFragment fragment = (ProductListFragment)frm.findFragmentByTag("ProductListFragment");
		if (fragment != null) {
			fragment.reload();
		}
	}

	/**
	 * Replaces the frame with the email login form, under a back stack entry named "Splash".
	 */
	@Override
	public void emailLogin() {
		LoginFragment loginFragment = new LoginFragment();
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction()
		.replace(R.id.content_frame, loginFragment)
		.addToBackStack("Splash")
		.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
		.commit();
	}

	/**
	 * Replaces the frame with the registration form, under a back stack entry named "Login".
	 */
	@Override
	public void emailSignIn() {
		RegisterFragment registerFragment = new RegisterFragment();
		
		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction()
		.replace(R.id.content_frame, registerFragment)
		.addToBackStack("Login")
		.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
		.commit();			
	}

	@Override
	public void facebookCancelled() {
		
	}
	
	@Override
	public void facebookBenefit() {
                
	}

	@Override
	public void onAddressChanged() {
	}

	/**
	 * Locks the drawer closed and hides its indicator; enableDrawer undoes both.
	 */
	@Override
	public void disableDrawer() {
		if (mDrawerLayout != null) {
		    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		} 
		
		if (mDrawerToggle != null) {
		    mDrawerToggle.setDrawerIndicatorEnabled(false);
		}
		
	}

	/**
	 * Logs out only when the active Facebook session is open.
	 */
	@Override
	public void logoutIfSessionIsActive() {
		if (Session.getActiveSession().isOpened()) {
	    	logout();
	    }
	}
	
	@Override
	public void emailLogin(Bundle args) {
	}
	
	@Override
	public void emailSignUp(Bundle args) {
	}

	/**
	 * The login helper builds the Facebook login loader from the arguments passed to
	 * restartLoader.
	 */
	@Override
	public Loader<LoginInfo> onCreateLoader(int id, Bundle args) {
		
		return mLoginHelper.getFacebookLoader(args);
	}

	/**
	 * Passes the login result and the loader id, 1 from facebookLogin, back to the helper.
	 */
	@Override
	public void onLoadFinished(Loader<LoginInfo> loader, LoginInfo data) {
		mLoginHelper.onLoggedIn(data, loader.getId());
	}

	@Override
	public void onLoaderReset(Loader<LoginInfo> loader) {

	}
	
	/**
	 * restartLoader with id 1 drops any earlier load, so each login attempt gets a new loader
	 * built in onCreateLoader from this bundle.
	 */
	@Override
	public void facebookLogin(Bundle bundle) {
		getSupportLoaderManager().restartLoader(1, bundle, this);
	}

	/**
	 * Always returns false.
	 */
	@Override
	public boolean resumed() {
		return false;
	}

	/**
	 * Returns to the friends screen, creating it if needed, then forces pending transactions so
	 * the fragment can be found and refreshed with all friends.
	 */
	@Override
	public void onFriendAdded() {
		clearFragmentsBackStack();
			 
		 FriendsFragment friendsFragment = (FriendsFragment)getSupportFragmentManager().findFragmentByTag("FriendsFragment");
		 
		 if (friendsFragment == null) {
			 loadFriends(mModel.getUser());
		 }
		 
		 getSupportFragmentManager().executePendingTransactions();
		 getFriends(true);
	}

	/**
	 * Same steps as onFriendAdded: clear the stack, make sure the friends fragment exists, commit
	 * pending work, and reload all friends.
	 */
	@Override
	public void onFriendDeleted() {
		clearFragmentsBackStack();
		
		FriendsFragment friendsFragment = (FriendsFragment)getSupportFragmentManager().findFragmentByTag("FriendsFragment");
		
		if (friendsFragment == null) {
			 loadFriends(mModel.getUser());
		 }
 
		getSupportFragmentManager().executePendingTransactions();
		getFriends(true);
	}

	/**
	 * The add form is pushed on the back stack, so back returns to the previous screen.
	 */
	@Override
	public void onAddNewFriend() {
		AddFriendFragment addFriendFragment = new AddFriendFragment();
		
		replaceFragment(addFriendFragment, "AddFriendFragment", true);
	}

	@Override
	public boolean isRequestingMorePermissions() {
		return false;
	}

	/**
	 * Pops the top fragment at once and, if a user is logged in, reloads the friend list so the
	 * added friends show.
	 */
	@Override
    public void onAddFacebookFriends() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.popBackStackImmediate();
        CaldevikUser user = mModel.getUser();
        if(user!=null){
            loadFriends(user);
        }
    }
}
