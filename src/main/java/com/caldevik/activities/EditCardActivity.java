/*
 * Runs a step-by-step card flow: editing the front and back, preview, choosing how an e-card is
 * sent or how a printed card is mailed, addresses, delivery date, cart, payment and a final
 * confirmation screen. Each step is a fragment added under a string tag that is also its
 * back-stack entry name, and mCurrentState holds the tag of the step on screen. showState is the
 * one place that creates a step or returns to an existing one, while onBackStackChanged sets
 * mCurrentState again after a pop. Fragments report user choices through the callback interfaces,
 * and most of those callbacks simply call showState. Background work feeds back in three ways: a
 * bound upload service, card-update broadcasts that drive a progress dialog, and loaders for
 * Facebook login, friends and e-card orders, whose results are posted back to the main thread
 * before they change the screen.
 */
package com.caldevik.activities;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.app.NavUtils;
import android.support.v4.content.Loader;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.caldevik_staging.client.model.ECardResponse;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.FriendsList;
import com.caldevik.R;
import com.caldevik.analytics.Tracker;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.client.FacebookLogin;
import com.caldevik.client.UpdateCardService;
import com.caldevik.client.media.UploadService;
import com.caldevik.content.ClientLoaderBase;
import com.caldevik.content.EcardOrderLoader;
import com.caldevik.content.FriendsLoader;
import com.caldevik.fragments.BasePaymentFragment;
import com.caldevik.fragments.CaldevikBaseFragment;
import com.caldevik.fragments.CreditCardFormFragment;
import com.caldevik.fragments.EditCardFragment;
import com.caldevik.fragments.EnterAddressFragment;
import com.caldevik.fragments.IndexedFriendsFragment;
import com.caldevik.fragments.OrderConfirmationFragment;
import com.caldevik.fragments.PayPalWebViewFragment;
import com.caldevik.fragments.PreviewCardFragment;
import com.caldevik.fragments.SelectDeliveryDateFragment;
import com.caldevik.fragments.SelectFacebookPostFragment;
import com.caldevik.fragments.SelectMailingOptionsFragment;
import com.caldevik.fragments.SelectSendECardTypeFragment;
import com.caldevik.fragments.ShowShoppingCartFragment;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.FriendsDetails;
import com.caldevik.model.Model;
import com.caldevik.storage.CardSession;
import com.caldevik.storage.CardSessionFactory;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.user.model.Settings;
import com.caldevik.util.LoginHelper;
import com.caldevik.util.Router;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.api.client.json.GenericJson;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import roboguice.activity.RoboFragmentActivity;

/**
 * Implements every step fragment's callback interface, so each fragment hands control back here
 * instead of navigating by itself; the result seen by the caller is decided in finish().
 */
public class EditCardActivity extends RoboFragmentActivity implements FragmentManager.OnBackStackChangedListener,
        SelectSendECardTypeFragment.SelectSendECardTypeCallback,
        SelectMailingOptionsFragment.SelectMailingOptionObserver, EnterAddressFragment.EnterAddressObserver,
        ShowShoppingCartFragment.ShoppingKartCallback, BasePaymentFragment.PaymentObserver,
        LoaderManager.LoaderCallbacks, OrderConfirmationFragment.OrderConfirmationCallback, FacebookLogin,
        IndexedFriendsFragment.IndexedFriendsFragmentCallback, SelectFacebookPostFragment.SelectFriendCallback {
    /**
     * Order counts at which the subscription offer appears: showCleverCardsUnlimited compares the
     * count of printed orders plus one with each entry, so an accumulated count of 4 matches the
     * entry 5.
     */
    public static final int[] ORDER_CONDITION = new int[]{1, 2, 5, 10, 15, 20, 25, 30, 35};
    /**
     * Each state string is used as the fragment tag, the back-stack entry name and the value of
     * mCurrentState; onCreateOptionsMenu compares several of them by their literal values, so
     * changing a value means changing those literals too.
     */
    public static final String STATE_SHOW_KEEP_SAKE = "show_keep_sake";
    public static final String STATE_SHOWING_PREVIEW = "preview";
    public static final String STATE_SELECT_MAILING_OPTIONS = "select_mailing_options";
    public static final String STATE_SELECT_FRIEND = "STATE_SELECT_FRIEND";
    public static final String STATE_ENTER_ADDRESS = "enter_address";
    public static final String STATE_ENTER_FRIEND_ADDRESS = "enter_friend_address";
    public static final String STATE_DISPLAY_SHOPPING_KART = "display_shopping_kart";
    public static final String STATE_ENTER_CREDIT_CARD_DETAILS = "enter_credit_card_details";
    public static final String STATE_PAY_WITH_PAYPAL = "STATE_PAY_WITH_PAYPAL";
    /**
     * This state never gets a fragment: showState asks the last edit fragment to finish the card
     * and returns without changing mCurrentState.
     */
    public static final String STATE_UPDATE_CARD = "update";
    public static final String STATE_EDITING_FRONT = "front";
    public static final String STATE_EDITING_BACK = "back";
    public static final String STATE_ENTER_DELIVERY_DATE = "select_delivery_date";
    public static final String STATE_SELECT_SEND_VIA = "select_send_via";
    public static final String STATE_SELECT_SEND_VIA_FB = "select_send_via_fb";
    public static final String STATE_ORDER_CONFIRMATION = "STATE_ORDER_CONFIRMATION";
    /**
     * Result code returned by finish() when the user chose to restart the card.
     */
    public static final int RESULT_RESTART = 100;
    public static final int REQUEST_EDIT_CARD = 1;
    
    /**
     * Request code for the subscription screen; its result is handled in onActivityResult.
     */
    public static final int REQUEST_SUBSCRIBE_TO_UNLIMITED = 2305;
    /**
     * Milliseconds before the handler hides the in-layout toast that showToast displays.
     */
    private static final int TIGGER_TOAST_LENGTH_IN_MS = 10000;
    @Inject
    private LoginHelper loginHelper;
    private static final String CURRENT_STATE = "CURRENT_STATE";
    @Inject
    private CardSessionFactory cardSessionFactory;
    @Inject
    private Model model;
    @Inject
    private Tracker tracker;
    @Inject
    private FacebookDelegate facebookDelegate;
    
    /**
     * Saved in instance state; once true, the mailing-options step no longer opens the
     * subscription offer.
     */
    private boolean vodafoneUnlimitedPromoShowed = false;
    /**
     * Most recently created edit fragment, front or back; used to finish the card in the update
     * state and told whether the preview is showing after every state change.
     */
    private EditCardFragment mLastAddedEditCardFragment;
    /**
     * One dialog slot shared by the progress dialogs and the error dialog; every path that shows a
     * dialog first dismisses whatever is here.
     */
    private Dialog mDialog;
    /**
     * Set asynchronously by mConnection when the bind completes, so it is null for a while after
     * onCreate.
     */
    private UploadService mUploadService;
    Intent mData = new Intent();
    /**
     * Listens for system connectivity broadcasts and shows or hides the no-internet banner from
     * the no-connectivity extra.
     */
    private BroadcastReceiver mConnectionStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean noConnectivity = intent.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            displayNoInternetMessage(noConnectivity);
        }
    };
   
    private View mProgressBar;
    /**
     * When true, finish() reports RESULT_RESTART instead of RESULT_OK.
     */
    private boolean mRestartSelected;
    /**
     * Pending visibility for the Next item, requested while no menu item existed;
     * onCreateOptionsMenu applies it once and clears it.
     */
    private Boolean mMenuNextState;
    private MenuItem mMenuNext;
    private Bundle mBundle;
    private UiLifecycleHelper mUiHelper;
    /**
     * Bundle the cart fragment stores and reads back through the two accessors below; it lives
     * only in memory and is not written in onSaveInstanceState.
     */
    private Bundle showShoppingCartFragmentArgs;
    /**
     * True from onSaveInstanceState until the next resume, restore or activity result; card-update
     * broadcasts are ignored while it is set, so that no fragment transaction is committed after
     * the state is saved.
     */
    private boolean mSavedInstanceStateCalled;
    /**
     * Id of the last order passed to completeOrder; parsed as a number to find the loader of that
     * order.
     */
    private String mOrderId;
    private SelectSendECardTypeFragment mEcardFragment;
    /**
     * Set only when the settings use taggable friends; holds the id of the selected friend.
     */
    private String tagId;
    /**
     * Last fragment attached to this activity, whichever it is; onFacebookLogin detaches and
     * reattaches it.
     */
    private Fragment mCurrentFragment;
    
    public String getTagId() {
        return tagId;
    }
    
    public void setTagId(String tagId) {
        this.tagId = tagId;
    }
    
    public FacebookDelegate getFacebookDelegate() {
        return facebookDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the upload service early so that mUploadService is likely set by the time
        // uploadFile runs; the connection arrives later through mConnection.
        Intent intent = new Intent(this, UploadService.class);
        bindService(intent, mConnection, Context.BIND_AUTO_CREATE);

        setContentView(R.layout.activity_layout_edit_card);
        mProgressBar = findViewById(R.id.layout_progress);
        mProgressBar.setVisibility(View.GONE);

        // Default result until finish() replaces it with RESULT_OK or RESULT_RESTART.
        setResult(RESULT_CANCELED, new Intent());

        // The Facebook helper must receive every lifecycle call; the resume, pause, stop, destroy,
        // save and activity-result overrides below forward to it.
        mUiHelper = new UiLifecycleHelper(this, callback);
        mUiHelper.onCreate(savedInstanceState);
        mSavedInstanceStateCalled = false;

        mToastLayout = findViewById(R.id.lay_toast);
        mToastLayout.setVisibility(View.GONE);

        ActionBar actionBar = getActionBar();

        actionBar.getCustomView();

        // Arguments built from the intent's data URI; passed to each edit fragment that showState
        // creates.
        mBundle = Router.prepareEditPage(getIntent().getData());
        String currentState = null;

        if (savedInstanceState != null) {
            currentState = savedInstanceState.getString(EditCardActivity.CURRENT_STATE);
            vodafoneUnlimitedPromoShowed = savedInstanceState.getBoolean("vodafoneUnlimitedPromoShowed", false);
        }

        mRestartSelected = false;
        // Sets the banner from the current status at once; the receiver registered next then
        // follows later changes.
        boolean connected = getConnectivityStatus();
        displayNoInternetMessage(!connected);
        registerReceiver(mConnectionStateReceiver, new IntentFilter(
                "android.net.conn.CONNECTIVITY_CHANGE"));
        // Receives card-update broadcasts; unregistered through LocalBroadcastManager in
        // onDestroy.
        UpdateCardService.registerForCardsUpdate(this, mCardUpdatereceiver);
        // Restored while a card update was running: the update is run again only if changes are
        // still pending, otherwise the flow goes straight to the preview.
        if (TextUtils.equals(currentState, STATE_UPDATE_CARD)) {
            if (cardNeedsUpdate()) {
                showState(STATE_UPDATE_CARD, false, true);
            } else {
                showState(STATE_SHOWING_PREVIEW, false, true);
            }
        } else if (TextUtils.isEmpty(currentState)) {
            // Fresh start: getNextState(null) falls through to the front-editing state.
            showState(getNextState(null), false, true);
        } else {
            // mCurrentState is still null here, so showState does not return early; if the
            // fragment manager restored a fragment with this tag, showState returns to it instead
            // of adding a new one.
            showState(currentState, false, true);
        }
        getSupportFragmentManager().addOnBackStackChangedListener(this);

    }
    
    private Session.StatusCallback callback = new Session.StatusCallback() {
        @Override
        public void call(Session session, SessionState state, Exception exception) {
           // Hands every Facebook session change to the delegate, which also gets the progress bar
           // to show or hide.
           facebookDelegate.onSessionStateChange(session, state, exception, mProgressBar);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        mUiHelper.onResume();
        mSavedInstanceStateCalled = false;
        loginHelper.registerSession();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (!isFinishing()) {
            // The flag is left alone while finishing, which keeps any late card-update broadcast
            // ignored.
            mSavedInstanceStateCalled = false;
        }

        switch(requestCode){
        case REQUEST_SUBSCRIBE_TO_UNLIMITED:
            // The flag is set whatever the result, so the offer is not shown again. mCurrentState
            // still holds the step before mailing options, because showState returned before
            // updating it. The flow therefore asks for mailing options again, which now skips
            // the offer.
            vodafoneUnlimitedPromoShowed = true;
            if(resultCode == RESULT_OK){
                showState(STATE_SELECT_MAILING_OPTIONS, false, true);
            }
            break;
        default:
            // Other request codes go to the Facebook helper, which handles the result of its login
            // screen.
            mUiHelper.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mSavedInstanceStateCalled = false;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mUiHelper.onSaveInstanceState(outState);
        // The current step and the offer flag are saved so onCreate can rebuild the same step; the
        // flag is set last, so broadcasts arriving after this are ignored.
        outState.putString(CURRENT_STATE, mCurrentState);
        outState.putBoolean("vodafoneUnlimitedPromoShowed", vodafoneUnlimitedPromoShowed);
        mSavedInstanceStateCalled = true;
    }

    private String mCurrentState;
    private int mLastBackStackSize;

    private boolean mBackPressed;

    @Override
    public void onBackPressed() {
        // Read by finish() to tag the result with the "back" action.
        mBackPressed = true;
        // On the confirmation screen, back deletes the card session and finishes instead of
        // returning to the payment steps.
        if (STATE_SHOW_KEEP_SAKE.equalsIgnoreCase(mCurrentState)
                || STATE_ORDER_CONFIRMATION.equalsIgnoreCase(mCurrentState)) {
            cardSentCompleted();
            return;
        } else if(STATE_PAY_WITH_PAYPAL.equalsIgnoreCase(mCurrentState)){
            // The payment web view fragment may use the back press itself; only when
            // handleBackButton returns false does the normal back-stack pop run.
            Fragment f = getSupportFragmentManager().findFragmentByTag(mCurrentState);
            if(f instanceof PayPalWebViewFragment && ((PayPalWebViewFragment)f).handleBackButton()){
                return;
            }
        }

        super.onBackPressed();
    }
    
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Every attached fragment overwrites this, so it holds the last one attached, which is not
        // always the one on screen.
        mCurrentFragment = fragment;
        if (mCurrentFragment instanceof SelectSendECardTypeFragment) {
            mEcardFragment = ((SelectSendECardTypeFragment) mCurrentFragment);
        }
    }
    
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        
    }
    
    @Override
    public void finish() {
        // The "back" action tells the caller the user left with the back key; the flag is cleared
        // so a later finish is not reported the same way.
        if (mBackPressed) {
            mBackPressed = false;
            mData = new Intent();
            mData.setAction("back");
        } else {
            mData = new Intent();
        }
        int result = RESULT_OK;
        // A restart outranks a normal finish; for example, after onRestartCard the caller gets 100
        // with an intent that has no action.
        if (mRestartSelected) {
            result = RESULT_RESTART;
        }
        // When this activity is embedded in a parent activity, the result is set on the parent
        // instead.
        if (getParent() == null) {
            setResult(result, mData);
        } else {
            getParent().setResult(result, mData);
        }
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        mUiHelper.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mUiHelper.onStop();
    }

    @Override
    public void onDestroy() {
        FragmentManager fm = getSupportFragmentManager();
        // Undoes each registration made in onCreate: the back-stack listener, both receivers and,
        // further down, the service binding.
        fm.removeOnBackStackChangedListener(this);
        unregisterReceiver(mConnectionStateReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCardUpdatereceiver);
        super.onDestroy();
        mUiHelper.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mToastLayout != null) {
            mToastLayout.setVisibility(View.GONE);
        }
        unbindService(mConnection);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return onCustomMenuItemSelected(item.getItemId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The menu is rebuilt from scratch on each invalidateOptionsMenu, so the old Next item is
        // dropped before a new one is looked up.
        menu.clear();
        mMenuNext = null;

        // The literals are the values of the editing, preview, address and delivery-date state
        // constants; these steps show the Next item.
        if ("front".equalsIgnoreCase(mCurrentState) || "back".equalsIgnoreCase(mCurrentState)
                || "preview".equalsIgnoreCase(mCurrentState) || "enter_address".equalsIgnoreCase(mCurrentState)
                || "enter_friend_address".equalsIgnoreCase(mCurrentState)
                || "select_delivery_date".equalsIgnoreCase(mCurrentState)) {
            inflater.inflate(R.menu.edit_front_card, menu);

            // A visibility stored by setNextEnabled before the item existed is applied now; for
            // example, setNextEnabled(false) during a state change hides Next once the menu is
            // inflated.
            if (mMenuNext == null) {
                mMenuNext = menu.findItem(R.id.menu_next);

                if (mMenuNextState != null) {
                    mMenuNext.setVisible(mMenuNextState);
                    mMenuNextState = null;
                }
            }
        } else if ("select_send_via".equalsIgnoreCase(mCurrentState)
                || "select_mailing_options".equalsIgnoreCase(mCurrentState)
                || "display_shopping_kart".equalsIgnoreCase(mCurrentState)
                || STATE_PAY_WITH_PAYPAL.equalsIgnoreCase(mCurrentState)
                || STATE_ENTER_CREDIT_CARD_DETAILS.equalsIgnoreCase(mCurrentState)) {

        } else if (STATE_SHOW_KEEP_SAKE.equalsIgnoreCase(mCurrentState)
                || STATE_ORDER_CONFIRMATION.equalsIgnoreCase(mCurrentState)) {
            inflater.inflate(R.menu.keep_sake_done, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    private boolean onCustomMenuItemSelected(int itemId) {
        switch (itemId) {
        case android.R.id.home:
            // Up on the final screens ends the flow as Done does; elsewhere it goes back one step,
            // and with an empty back stack, that is on the front editor, it brings the parent
            // activity forward and finishes.
            if (STATE_SHOW_KEEP_SAKE.equalsIgnoreCase(mCurrentState)
                    || STATE_ORDER_CONFIRMATION.equalsIgnoreCase(mCurrentState)) {
                cardSentCompleted();
            } else {
                if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getSupportFragmentManager().popBackStackImmediate();
                } else {
                    Intent intent = NavUtils.getParentActivityIntent(this);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                    finish();
                }
            }
            return true;
        case R.id.menu_next:
            // An empty next state marks steps that move on through their own fragment callbacks,
            // such as sending options or addresses, so the item is reported as not handled.
            String nextState = getNextState(mCurrentState);
            if (TextUtils.isEmpty(nextState)) {
                return false;
            }
            showState(nextState, false, true);
            return true;
        case R.id.menu_done:
            cardSentCompleted();
            return true;
        }
        return false;
    }

    private View mToastLayout;
    /**
     * Hides the toast overlay when the message posted by showToast arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == TRIGGER_TOAST) {
                mToastLayout.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Message code used only between showToast and the handler; its value matching RESULT_RESTART
     * has no meaning.
     */
    private static final int TRIGGER_TOAST = 100;

    private void displayNoInternetMessage(boolean displayed) {
        findViewById(R.id.error_no_internet_message).setVisibility(
                displayed ? View.VISIBLE : View.GONE);
    }

    private boolean getConnectivityStatus() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected, so the banner is not shown
        // during a reconnect.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        return isConnected;
    }

    /**
     * Moves the flow to a step. instantTransaction makes the new fragment replace the container's
     * contents instead of being added on top; addBackStack records the step so back returns to the
     * previous one. state must be one of the tags handled below.
     */
    private void showState(String state, boolean instantTransaction, boolean addBackStack) {
        // Asking for the step already on screen does nothing; a double tap on Next therefore
        // commits only one transaction.
        if (TextUtils.equals(mCurrentState, state)) {
            return;
        }
        // Any open dialog is dismissed on every step change.
        hideProgress();
        // No fragment and no state change here; onCardUpdateReceived moves to the preview once a
        // broadcast reports a successful, complete update of the current card.
        if (state.equalsIgnoreCase(STATE_UPDATE_CARD)){ 
            if (mLastAddedEditCardFragment != null) {
                mLastAddedEditCardFragment.finishCard();
            }
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        // Every fragment added under a state tag is a subclass of the base fragment class, so the
        // cast holds for tags that showState added.
        CaldevikBaseFragment fragment = (CaldevikBaseFragment) manager.findFragmentByTag(state);

        // Returning to an existing step: for the front, every entry is popped, because the front
        // is never on the back stack; for others, popBackStack with flag 0 pops only the entries
        // above the named one. With entries [back, preview, select_mailing_options],
        // showState("back") pops preview and mailing options.
        if (fragment != null && !instantTransaction) {
            if ("front".equalsIgnoreCase(state)) {
                while (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStackImmediate();
                }
            } else {
                manager.popBackStack(state, 0);
            }

        } else {

            // Set only by the confirmation branch.
            boolean clearBackStack = false;
            if ("front".equalsIgnoreCase(state)) {
                // The front editor is the root step and is never put on the back stack, so an
                // empty back stack always means the front is showing.
                mLastAddedEditCardFragment = EditCardFragment.getInstance(false, mBundle);
                fragment = mLastAddedEditCardFragment;
                addBackStack = false;
            } else if (STATE_SELECT_FRIEND.equalsIgnoreCase(state)) {
                fragment = IndexedFriendsFragment.newInstance(true);
            } else if (EditCardActivity.STATE_EDITING_BACK.equalsIgnoreCase(state)) {
                mLastAddedEditCardFragment = EditCardFragment.getInstance(true, mBundle);
                fragment = mLastAddedEditCardFragment;
            } else if (EditCardActivity.STATE_SHOWING_PREVIEW.equalsIgnoreCase(state)) {
                fragment = PreviewCardFragment.getInstance();
            } else if (STATE_SELECT_SEND_VIA.equalsIgnoreCase(state)) {
                fragment = new SelectSendECardTypeFragment();
            }
            else if (STATE_SELECT_SEND_VIA_FB.equalsIgnoreCase(state)) {
                fragment = new SelectFacebookPostFragment();
            } else if (EditCardActivity.STATE_SELECT_MAILING_OPTIONS.equalsIgnoreCase(state)) {
                // The offer leaves the method before any transaction and before mCurrentState
                // changes; onActivityResult sets the flag and asks for this step again, which then
                // builds the fragment.
                if (!vodafoneUnlimitedPromoShowed && showCleverCardsUnlimited()) {
                    Intent intent = new Intent(this, SubscribeToUnlimitedActivity.class);
                    intent.putExtra("showSkip", true);
                    startActivityForResult(intent, REQUEST_SUBSCRIBE_TO_UNLIMITED);
                    return;
                } else {
                    fragment = new SelectMailingOptionsFragment();
                }
            } else if (EditCardActivity.STATE_ENTER_ADDRESS.equalsIgnoreCase(state)) {
                fragment = EnterAddressFragment.getMailToUserInstance();
            } else if (EditCardActivity.STATE_ENTER_FRIEND_ADDRESS.equalsIgnoreCase(state)) {
                fragment = EnterAddressFragment.getMailToFriendInstance();
            } else if (EditCardActivity.STATE_ENTER_DELIVERY_DATE.equalsIgnoreCase(state)) {
                fragment = new SelectDeliveryDateFragment();
            } else if (EditCardActivity.STATE_DISPLAY_SHOPPING_KART.equalsIgnoreCase(state)) {
                fragment = new ShowShoppingCartFragment();
            } else if (STATE_ENTER_CREDIT_CARD_DETAILS.equalsIgnoreCase(state)) {
                fragment = new CreditCardFormFragment();
            } else if (STATE_PAY_WITH_PAYPAL.equalsIgnoreCase(state)) {
                fragment = new PayPalWebViewFragment();
            } else if (STATE_ORDER_CONFIRMATION.equalsIgnoreCase(state) ||
                    STATE_SHOW_KEEP_SAKE.equalsIgnoreCase(state)) {
                // The confirmation replaces the container's contents without a back-stack entry,
                // and each time it is shown the printed-order count goes up by one; that count
                // feeds showCleverCardsUnlimited.
                addBackStack = false;
                clearBackStack = true;
                instantTransaction = true;
                fragment = new OrderConfirmationFragment();
                int currentPrintedOrder = model.getPrintedOrderAccumulated();
                model.setPrintedOrderAccumulated(++currentPrintedOrder);
            }

            FragmentTransaction transaction = manager.beginTransaction();
            // replace removes the fragments in the container; add places the new fragment over the
            // earlier ones, which stay in the container until their entries are popped.
            if (instantTransaction) {
                clearBackStack = false;
                transaction.replace(R.id.content_frame, fragment, state);
            } else {
                transaction.add(R.id.content_frame, fragment, state);
            }
            // The breadcrumb title is stored on the back-stack entry; onBackStackChanged reads it
            // to restore the title after a pop.
            transaction.setBreadCrumbTitle(fragment.getTitle(this));
            if (addBackStack) {
                // The entry is named after the state, which lets onBackStackChanged restore
                // mCurrentState and lets popBackStack(state, 0) find it again.
                transaction.addToBackStack(state);
            }

            // commit runs later on the main thread, so the new fragment is not attached yet when
            // this method returns.
            transaction.commit();
            if (clearBackStack && !addBackStack) {
                while (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStackImmediate();
                }
            }
        }
        mCurrentState = state;

        // The edit fragment is told whether the preview is on screen after every change, including
        // changes to steps unrelated to editing.
        if (mLastAddedEditCardFragment != null) {
            mLastAddedEditCardFragment.setShowingPreview(STATE_SHOWING_PREVIEW
                    .equalsIgnoreCase(mCurrentState));
        }
        invalidateOptionsMenu();
    }

    /**
     * Called by fragments; if the menu has not been built yet, the value waits in mMenuNextState
     * until onCreateOptionsMenu runs.
     */
    public void setNextEnabled(boolean enabled) {
        if (mMenuNext != null) {
            mMenuNext.setVisible(enabled);
        } else {
            mMenuNextState = new Boolean(enabled);
        }
    }

    private void cardSentCompleted() {
        // The current card session is deleted before finishing, so the finished card is not
        // resumed later.
        CardSession current = cardSessionFactory.getCurrent();
        cardSessionFactory.delete(current);
        finish();
    }

    @SuppressWarnings("unused")
    private boolean onActionBarMenuOptionSelected(int itemId) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        int count = fragments.size();
        for (int index = count - 1; index >= 0; index--) {
            Fragment f = fragments.get(index);
            if (f == null) {
                continue;
            }
            if (f instanceof CaldevikBaseFragment && f.hasOptionsMenu() && f.isAdded()
                    && !f.isHidden() && ((CaldevikBaseFragment) f).onCustomMenuItemSelected(itemId)) {
                return true;
            }
            break;
        }

        return onCustomMenuItemSelected(itemId);
    }

    private String getNextState(String state) {
        return getNextState(state, null);
    }

    /**
     * Fixed order of steps: front, back, then update or preview, then send options for an e-card
     * or mailing options for a printed card, then an address, and delivery date to cart.
     * mailToFriend is read only for the mailing-options step. An empty result marks steps that
     * move on through their callbacks; null or an unlisted state gives the front.
     */
    private String getNextState(String state, Boolean mailToFriend) {
        String result;
        if (EditCardActivity.STATE_EDITING_FRONT.equalsIgnoreCase(state)) {
            result = EditCardActivity.STATE_EDITING_BACK;
        } else if (EditCardActivity.STATE_EDITING_BACK.equalsIgnoreCase(state)) {
            if (cardNeedsUpdate()) {
                result = EditCardActivity.STATE_UPDATE_CARD;
            } else {
                result = EditCardActivity.STATE_SHOWING_PREVIEW;
            }
        } else if (EditCardActivity.STATE_SHOWING_PREVIEW.equalsIgnoreCase(state)) {
            CleverCard.CardType cardType = cardSessionFactory.getCurrent().getCardType();
            if (cardType == CleverCard.CardType.eCard) {
                result = EditCardActivity.STATE_SELECT_SEND_VIA;
            } else {
                result = EditCardActivity.STATE_SELECT_MAILING_OPTIONS;
            }
        } else if(STATE_SELECT_SEND_VIA.equalsIgnoreCase(state) || STATE_SELECT_SEND_VIA_FB.equalsIgnoreCase(state)){
            result = "";
        } else if (EditCardActivity.STATE_SELECT_MAILING_OPTIONS.equalsIgnoreCase(state)) {
            result = mailToFriend ? STATE_ENTER_FRIEND_ADDRESS : STATE_ENTER_ADDRESS;
        } else if (EditCardActivity.STATE_ENTER_FRIEND_ADDRESS.equalsIgnoreCase(state)
                || EditCardActivity.STATE_ENTER_ADDRESS.equalsIgnoreCase(state)) {
            result = "";
        } else if (EditCardActivity.STATE_ENTER_DELIVERY_DATE.equalsIgnoreCase(state)) {
            result = EditCardActivity.STATE_DISPLAY_SHOPPING_KART;
        } else {
            result = STATE_EDITING_FRONT;
        }
        return result;
    }

    /**
     * Needs an update when either side has pending changes or no update result is stored yet; with
     * both change strings empty and an update present, the result is false and the flow goes
     * straight to the preview.
     */
    public boolean cardNeedsUpdate() {
        CardSession session = cardSessionFactory.getCurrent();
        String frontChanges = session.getFrontChanges();
        String backChanges = session.getBackChanges();
        GenericJson update = session.getUpdate();
        boolean result = !TextUtils.isEmpty(frontChanges) || !TextUtils.isEmpty(backChanges)
                || update == null;
        return result;
    }

    private BroadcastReceiver mCardUpdatereceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread, so the handling below may change dialogs and fragments
            // directly.
            onCardUpdateReceived(intent);
        }

    };

    private void onCardUpdateReceived(Intent intent) {
        // Skipped while the state is saved, because showState would commit a transaction after
        // onSaveInstanceState; also skipped while finishing.
        if (!mSavedInstanceStateCalled) {
            if (isFinishing()) {
                return;
            }
            int state = UpdateCardService.parseStateIntent(intent);
            // Started, in progress, and anything else means done.
            if (UpdateCardService.STATE_STARTED == state) {
                // Any earlier dialog is replaced by the update progress dialog.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                Log.i("UPDATE", "STARTED");
                showProgress(getString(R.string.update_card_title), true);
                updateProgress(100);
            } else if (UpdateCardService.STATE_PROGRESS == state) {
                int progress = UpdateCardService.parseUpdateIntentGetProgress(intent);
                updateProgress(progress);
                Log.i("UPDATE", "STATE_PROGRESS " + progress);
            } else {
                Log.i("UPDATE", "STATE DONE");
                // The dialog is closed whatever the outcome; the flow moves to the preview only
                // when the broadcast is for the current card's id, the update succeeded and the
                // card is complete, and otherwise it stays on the current step.
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
                int cardId = UpdateCardService.parseUpdateIntent(intent);
                boolean cardComplete = UpdateCardService.parseCompleteIntent(intent);
                boolean updateSuccess = UpdateCardService.parseResultIntent(intent);
                CardSession card = cardSessionFactory.getCurrent();
                int id = card.getId();
                if ((id == cardId) && updateSuccess && cardComplete) {
                    showState(STATE_SHOWING_PREVIEW, false, true);
                }

            }
        }
    }

    public UiLifecycleHelper getUiLifecycleHelper() {
        return mUiHelper;
    }

    /**
     * Starts an e-card order: shows a wait dialog, packs the order details into loader arguments,
     * and restarts a loader whose id comes from the numeric order id. For example, "1234" gives
     * loader 1234, while null or a non-numeric id gives 0; onCreateLoader then builds the order
     * loader from these arguments.
     */
    public void completeOrder(String id, String message, Calendar sendOn, String via, String url,
            ArrayList<String> tags, ArrayList<String> names) {
        showProgress(getString(R.string.please_wait), true);
        mOrderId = id;
        Bundle data = new Bundle();
        data.putString("message", message);
        data.putString("via", via);
        data.putString("url", url);
        data.putStringArrayList("tags", tags);
        data.putSerializable("sendOn", sendOn);
        data.putStringArrayList("names", names);
        int restartBy = 0;
        if (id != null) {
            try {
                restartBy = Integer.parseInt(id);
            } catch (Exception e) {
            }
        }
        getSupportLoaderManager().restartLoader(restartBy, data, this);
    }

    /**
     * Only a successful login is tracked and merged into the current user.
     */
    public void onLoggedIn(LoginInfo loginInfo) {
	if (loginInfo.getSuccess()) {
	    tracker.trackEvent("facebook-login-click", "checkout-via-facebook-ecard-click", 1, false);
	    loginHelper.onMerge(loginInfo, 1);
	}
    }

    /**
     * Closes the wait dialog and destroys the order's loader, using the same id rule as
     * completeOrder. On success the response is stored in the card session and the keepsake screen
     * is shown; on failure an error dialog stays in the slot until Ok clears it.
     */
    public void onECardLoadFinishedImpl(Loader loader, final ECardResponse data) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        if (mOrderId != null) {
            int loaderId = 0;
            try {
                loaderId = Integer.parseInt(mOrderId);
            } catch (NumberFormatException e) {
            }
            getLoaderManager().destroyLoader(loaderId);
        }
        if (ClientLoaderBase.getSuccess(data)) {
            CardSession cardSession = cardSessionFactory.getCurrent();
            cardSession.setEcard(data);
            cardSessionFactory.store(cardSession);
            setResult(RESULT_OK);
            showState(EditCardActivity.STATE_SHOW_KEEP_SAKE, false, true);
        } else {
            mDialog = new AlertDialog.Builder(this).setTitle(R.string.card_ordered)
                    .setMessage(R.string.card_ordered_error)
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDialog = null;
                        }

                    }).create();
            mDialog.show();
        }
    }


    /**
     * Each overload ends in the three-argument form, which always shows a spinner for these two.
     */
    public void showProgress(int resid) {
        showProgress(getString(resid));
    }

    public void showProgress(String text) {
        showProgress(text, true);
    }

    /**
     * Replaces any dialog with a progress dialog the user cannot cancel; a determinate dialog uses
     * the horizontal style and starts at 0.
     */
    public void showProgress(String text, boolean indeterminate) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new ProgressDialog(this);
        ((ProgressDialog) mDialog).setMessage(text);
        mDialog.setCancelable(false);
        if (indeterminate) {
            ((ProgressDialog) mDialog).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        } else {
            ((ProgressDialog) mDialog).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        if (!indeterminate) {
            ((ProgressDialog) mDialog).setProgress(0);
        }
        mDialog.show();
    }

    /**
     * If no dialog exists, a horizontal one is created but not shown; if the slot holds an alert
     * dialog, the call has no effect.
     */
    public void updateProgress(int progress) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
            ((ProgressDialog) mDialog).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }
        if (mDialog instanceof ProgressDialog) {
            ProgressDialog pDialog = (ProgressDialog) mDialog;
            pDialog.setProgress(progress);
        }
    }

    /**
     * Like updateProgress, a dialog created here is not shown; the text goes into the title, not
     * the message.
     */
    public void updateProgressText(String text) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        if (mDialog instanceof ProgressDialog) {
            ProgressDialog pDialog = (ProgressDialog) mDialog;
            pDialog.setTitle(text);
        }
    }

    /**
     * Dismisses whatever the slot holds, including the order error dialog.
     */
    public void hideProgress() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void saveShowShoppingCartFragmentState(Bundle state) {
        showShoppingCartFragmentArgs = state;
    }

    public Bundle getShowShoppingCartFragmentState() {
        return showShoppingCartFragmentArgs;
    }

    /**
     * Shows the in-layout toast and posts a hide message 10 seconds ahead; each call posts its own
     * message.
     */
    public void showToast(int resid) {
        if (mToastLayout == null) {
            mToastLayout = findViewById(R.id.lay_toast);
        }
        if (mToastLayout != null) {
            TextView tv = (TextView) mToastLayout.findViewById(R.id.tv_toast_message);
            if (tv != null) {
                tv.setText(resid);
                mToastLayout.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(TRIGGER_TOAST, TIGGER_TOAST_LENGTH_IN_MS);
            }
        }
    }

    /**
     * If the service is not bound yet, a bind is started, but it completes asynchronously, so this
     * call still finds no service, hides the progress and warns the user; later calls can use the
     * service once mConnection has set it.
     */
    public void uploadFile(CardSession currentCard, String filePath, String type,
            String contentType, boolean deleteWhenDone) {
        if (mUploadService == null) {
            Intent intent = new Intent(this, UploadService.class);
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        }

        if (mUploadService != null) {
            mUploadService.requestDownload(currentCard, model.getUser(), filePath, type,
                    contentType, deleteWhenDone);
        } else {
            hideProgress();
            Toast.makeText(this, R.string.warning_unable_to_load_file, Toast.LENGTH_SHORT).show();
        }
    }

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            // The binder is this service's local binder class, so the cast gives direct access to
            // the service object.
            UploadService.UploadServiceBinder binder = (UploadService.UploadServiceBinder) service;
            mUploadService = binder.getService();
        }
    };

    /**
     * Shows the offer only to a user who exists, is marked as a cellular user in the model and is
     * not subscribed, and only when the next printed order hits an entry of ORDER_CONDITION; for
     * example, with 9 orders accumulated, 10 matches.
     */
    public boolean showCleverCardsUnlimited(){
        boolean show = false;
        boolean conditionMatched = false;
        for(int i = 0 ; i < ORDER_CONDITION.length ; i++){
            if(model.getPrintedOrderAccumulated() + 1 == ORDER_CONDITION[i]){
                conditionMatched  = true;
                break;
            }
        }

        CaldevikUser caldevikUser = model.getUser();
        if(caldevikUser != null && !caldevikUser.toString().equals("")){
            if(model.isVodafoneCellularUser() && !caldevikUser.isSubscribed() && conditionMatched){
                show = true;
            }
        }

        return show;
    }

    @Override
    public void onBackStackChanged() {
        FragmentManager manager = getSupportFragmentManager();
        int backStackSize = manager.getBackStackEntryCount();
        // Only a shrinking stack changes the state here: going from 3 entries to 2 makes the entry
        // at index 1 the current step and restores its title. Growth leaves the state set by
        // showState.
        if (backStackSize > 0 && backStackSize < mLastBackStackSize) {
            FragmentManager.BackStackEntry backStack = manager.getBackStackEntryAt(backStackSize - 1);
            mCurrentState = backStack.getName();
            setTitle(backStack.getBreadCrumbTitle());
        } else if (backStackSize == 0) {
            mCurrentState = STATE_EDITING_FRONT;
            Fragment f = getSupportFragmentManager().findFragmentByTag(mCurrentState);
            if (f instanceof EditCardFragment) {
                ((EditCardFragment) f).handleBackButton();
            }
        }

        if (mLastAddedEditCardFragment != null) {
            mLastAddedEditCardFragment.setShowingPreview(STATE_SHOWING_PREVIEW
                    .equalsIgnoreCase(mCurrentState));
        }

        // Stored to tell a pop from a push on the next change.
        mLastBackStackSize = backStackSize;
        invalidateOptionsMenu();
    }

    //__________________CALLBACKS__________________
    @Override
    public void onSendViaFacebookSelected() {
        // Moves to the step for posting the card to a Facebook friend.
        showState(STATE_SELECT_SEND_VIA_FB, false, true);
    }

    @Override
    public void onFacebookLogin() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transation = fm.beginTransaction();
        // Detaching and reattaching the current fragment rebuilds its view after login; then the
        // progress bar is hidden and friend selection opens.
        transation.detach(mCurrentFragment);
        transation.attach(mCurrentFragment);
        transation.commit();
        mProgressBar.setVisibility(View.GONE);
        onSelectFriendRequired();
    }

    @Override
    public void onSelectFriendRequired() {
        showState(STATE_SELECT_FRIEND, false, true);
    }

    @Override
    public void onPrintCardSelect() {
        showState(STATE_SELECT_MAILING_OPTIONS, false, true);
    }

    @Override
    public void onRestartCard() {
        // finish() will report RESULT_RESTART to the caller.
        mRestartSelected = true;
        finish();
    }

    @Override
    public void onMailingOptionSelected(boolean sendToFriend) {
        // The choice decides which address form opens; both lead to the delivery date.
        if (sendToFriend) {
            showState(STATE_ENTER_FRIEND_ADDRESS, false, true);
        } else {
            showState(STATE_ENTER_ADDRESS, false, true);
        }
    }

    @Override
    public void onAddressChanged() {
        // Either address form goes on to the delivery date.
        showState(STATE_ENTER_DELIVERY_DATE, false, true);
    }

    @Override
    public void onPayWithCreditCardSelected(String size) {
        showState(STATE_ENTER_CREDIT_CARD_DETAILS, false, true);
    }

    @Override
    public void onPayWithPayPalSelected(String type) {
        showState(STATE_PAY_WITH_PAYPAL, false, true);

    }

    @Override
    public void onFreeCardSelected() {
        showState(STATE_ORDER_CONFIRMATION, false, true);
    }

    @Override
    public void onPlaceOrderSelected() {
        showState(STATE_ORDER_CONFIRMATION, false, true);
    }

    @Override
    public void onPaymentStarted(int paymentStrategy) {
        showProgress(R.string.please_wait);
    }

    @Override
    public void onPaymentCompleted(int paymentStrategy, String message) {
        hideProgress();
        setResult(RESULT_OK);
        showState(STATE_ORDER_CONFIRMATION, false, true);
    }

    @Override
    public void onPaymentFailed(int paymentStrategy) {
        hideProgress();
    }
    
    /**
     * Chooses the loader by id: one fixed id gives the friends loader with the force flag from the
     * arguments, id 1 gives the Facebook login loader that facebookLogin starts, and any other id
     * gives an order loader built from the arguments packed by completeOrder and from mOrderId.
     */
    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        Loader result = null;
        if (3145732 == id) {
            boolean force = args.getBoolean("force");
            result = new FriendsLoader(this, force, model.getUser(), false);
        } else if(1 == id){
            result = loginHelper.getFacebookLoader(args);
        } else {
            String textToUse = args.getString("message", "");
            String card_size = args.getString("via", "");
            String fileName = args.getString("url", "");
            List<String> friendStrings = args.getStringArrayList("tags");
            List<String> allfriends = args.getStringArrayList("names");
            Calendar sendOn = (Calendar) args.getSerializable("sendOn");
            CardSession session = cardSessionFactory.getCurrent();
            result = new EcardOrderLoader(this, session.getFriend(), mOrderId, textToUse, sendOn, card_size, friendStrings, allfriends, fileName);
        }

        return result;
    }
    
    @Override
    public void onLoadFinished(final Loader loader, final Object data) {
        // Results are posted to the main thread's queue, because fragment transactions started by
        // showState must not be committed inside onLoadFinished.
        final Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(data instanceof LoginInfo) {
                    onLoggedIn((LoginInfo) data);
                    Bundle args = new Bundle();
                    args.putBoolean("force", false);
                    CardSession currentCard = cardSessionFactory.getCurrent();
                    CBFriend currentFriend = currentCard.getFriend();
                    String name = null;
                    if (currentFriend != null) {
                        name = currentFriend.getName();
                    }
                    // After login, friend selection opens if the card has no friend yet or only
                    // the placeholder name "Friend".
                    if (TextUtils.isEmpty(name) || ("Friend").equalsIgnoreCase(name)) {
                        showState(STATE_SELECT_FRIEND, false, true);
                    }
                    
                }
                if (data instanceof ECardResponse) {
                    onECardLoadFinishedImpl(loader, (ECardResponse) data);
                }
                if (data instanceof FriendsList) {
                    
                }
           
            }
        });
        
    }

    @Override
    public void onLoaderReset(Loader loader) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
    @Override
    public void onNextCloseFriendComplete() {
        onCustomMenuItemSelected(R.id.menu_done);
    }
    
    @Override
    public boolean resumed() {
        return false;
    }
    
    @Override
    public boolean isRequestingMorePermissions() {
        return false;
    }
    
    @Override
    public void facebookLogin(Bundle arguments) {
        // Loader id 1 makes onCreateLoader return the login helper's Facebook loader.
        getSupportLoaderManager().restartLoader(1, arguments, this);
    }
    
    @Override
    public void emailLogin(Bundle arguments) {
        
    }
    
    @Override
    public void emailSignUp(Bundle arguments) {
        
    }
    
    @Override
    public void facebookCancelled() {
        if (mProgressBar != null) {
            mProgressBar.setVisibility(View.GONE);
        }
        
    }
    
    @Override
    public void onFriendSelectedFromList(FriendsDetails friendDetail) {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        Settings settings = model.getSettings();
        CardSession session = cardSessionFactory.getCurrent();
        if (settings.getUseTaggableFriends()) {
            tagId = friendDetail.friend().getId();
        } else  {
            model.insertFriend(friendDetail.friend());
        }
        session.setFriend(friendDetail.friend());
        cardSessionFactory.store(session);
        getSupportFragmentManager().popBackStack();
        tracker.trackEvent("bdaylist-friend-click", "checkout-via-facebook-ecard-click", 1, false);

        if (mEcardFragment != null) {
        }
        reloadScreen();
        
    }

    @Override
    public void reloadScreen() {
        SelectFacebookPostFragment f = (SelectFacebookPostFragment) getSupportFragmentManager().findFragmentByTag(STATE_SELECT_SEND_VIA_FB);
        if (f != null) {
            f.reloadScreen();
        }
    }
}
