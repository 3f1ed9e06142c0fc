/*
 * Runs the subscription flow: it opens on an introduction fragment, and its buttons show the terms
 * PDF or a subscription page in a web-view fragment, or open SubscribedToUnlimitedActivity with
 * the days left. With no cached redirect URL, a subscribe click shows a blocking progress dialog
 * and restarts a login loader (Facebook or email credentials) that asks for the extra service.
 * onLoadFinished stores the returned URL and opens it if a subscription was requested. The web
 * fragment then reports URL changes back, and a "success=true" URL sends the user to Main.
 * mDialog, startSubscription and the cached URL tie these callbacks together, and finish reports
 * RESULT_OK on every path.
 */
package com.caldevik.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.format.DateFormat;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.caldevik.R;
import com.caldevik.Storage;
import com.caldevik.client.Api;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.client.FacebookLogin;
import com.caldevik.fragments.GenericWebViewFragment;
import com.caldevik.fragments.IntroduceToUnlimitedFragment;
import com.caldevik.model.CleverCard;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.caldevik.user.model.LoginInfo;
import com.caldevik.util.ClearCache;
import com.caldevik.util.Logger;
import com.caldevik.util.LoginHelper;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.UiLifecycleHelper;
import com.google.inject.Inject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import roboguice.activity.RoboFragmentActivity;

/***
 * Activity responsible for the subscription flow and Terms and Conditions
 */
public class SubscribeToUnlimitedActivity extends RoboFragmentActivity implements View.OnClickListener,
        GenericWebViewFragment.GenericWebViewFragmentCallback, FacebookLogin, LoaderManager.LoaderCallbacks<LoginInfo> {
    /**
     * Opened by the terms link; it passes through CleverCard.getAppUri before the web fragment
     * loads it.
     */
    public static final String TERMS_AND_CONDITIONS_URL = "https://www.subscriptions.example/pdf/terms.pdf";

    @Inject
    private FacebookDelegate facebookDelegate;
    @Inject
    Api mApi;
    @Inject
    Model mModel;
    @Inject
    Storage mStorage;
    @Inject
    LoginHelper mLoginHelper;

    /**
     * Created in onCreate with the status callback; each lifecycle method below forwards to it, so
     * it must exist before any of them runs.
     */
    private UiLifecycleHelper mUiHelper;
    private View mProgressBar;
    /**
     * Set only by onBackPressed, then read and cleared by finish, which tags the result intent
     * with action "back".
     */
    private boolean mBackPressed;
    private Intent mData = new Intent();
    /**
     * True while a button has asked for the subscription page but no redirect URL is known yet.
     * onLoadFinished opens the page and clears it, and the missing-password path clears it too.
     */
    private boolean startSubscription = false;
    /**
     * Read from the "showSkip" intent extra; it decides whether the menu with the next item is
     * inflated.
     */
    private boolean showSkip;

    /**
     * Holds the current progress dialog. Every user dismisses and nulls it before replacing it,
     * after a load, on the missing-password path and in onDestroy, so at most one is showing.
     */
    private Dialog mDialog;
    /**
     * Redirect URL from the last login-loader result. Null means the next subscribe click must run
     * the loader again; it is reset to null whenever the web view reports a finished or cancelled
     * flow.
     */
    private String mVodafoneRedirectURL;

    /** Facebook StatusCallback **/
    private Session.StatusCallback callback = new Session.StatusCallback() {

        @Override
        public void call(Session session, SessionState state, Exception exception) {
            // Hands every session change and the progress view to the injected delegate; this
            // activity keeps no session state of its own.
            facebookDelegate.onSessionStateChange(session, state, exception, mProgressBar);
        }
    };

    public FacebookDelegate getFacebookDelegate() {
        return facebookDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_layout_no_drawer);
        mProgressBar = findViewById(R.id.layout_progress);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The helper receives savedInstanceState so it can restore a pending session.
        mUiHelper = new UiLifecycleHelper(this, callback);
        mUiHelper.onCreate(savedInstanceState);
        showSkip = getIntent().getBooleanExtra("showSkip", false);
        // Progress view starts hidden; only the delegate is given it afterwards.
        mProgressBar.setVisibility(View.GONE);
        IntroduceToUnlimitedFragment jokerNotification = new IntroduceToUnlimitedFragment();
        // The intro screen is not put on the back stack, so back from it leaves the activity
        // through finish().
        replaceFragment(jokerNotification, "IntroduceToUnlimitedFragment", false);
    }

    @Override
    public void onPause() {

            super.onPause();
            mUiHelper.onPause();
    }

    @Override
    protected void onResume() {

            super.onResume();
            mUiHelper.onResume();
    }

    @Override
    protected void onStop() {

        super.onStop();
        mUiHelper.onStop();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        mUiHelper.onDestroy();
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean mHandled = false;

        // Only the next item is handled, and it just finishes, which reports RESULT_OK; other
        // items return false.
        if (item.getItemId() == R.id.menu_subscribe_to_unlimited_next) {
            finish();
            mHandled = true;
        }
        return mHandled;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Without showSkip nothing is inflated, so the next item can only appear when the
        // launching intent asked for it.
        if (showSkip) {
            final MenuInflater inflater = getMenuInflater();
            menu.clear();
            inflater.inflate(R.menu.menu_activity_subscribe_to_unlimited_flow, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(final View view) {

        switch (view.getId()) {
            case R.id.fragment_subscribe_unlimited__terms_conditions:
                startWebView(TERMS_AND_CONDITIONS_URL);
                break;
            // Both subscribe buttons take the same path.
            case R.id.fragment_subscribe_unlimited__second_button:
            case R.id.id_activity_subscribe_unlimited__first_button:
                loadVodafonePage();
                break;
            case R.id.id_activity_subscribe_unlimited__premium_subscription:
                startPremiumsubscriptionFragment();
                break;
        }
    }

    /**
     * Open Generic Web View
     */
    public void startWebView(final String path) {
        Uri url = CleverCard.getAppUri(path, 0);
        GenericWebViewFragment genericFragment = GenericWebViewFragment.getInstance(url, this);
        replaceFragment(genericFragment, "GenericWebViewFragment", false);
    }

    /***
     * Start activity SubscribedToUnlimitedActivity with the days left of the subscription
     */
    public void startPremiumsubscriptionFragment() {

        Intent intent = new Intent();
        // Days left stays 0 when there is no user, the user's string form is empty, or there is no
        // expiration date; 0 is still sent as the extra.
        CaldevikUser user = mModel.getUser();
        int expirationTime = 0;
        if (user != null && !user.toString().equals("")) {
            // Expected as a date string with or without dashes; calculatesSubscriptionDaysLeft
            // strips dashes before parsing.
            String endDate = user.getSubscriptionExpirationDate();
            if (endDate != null && !endDate.equals("")) {
                expirationTime = calculatesSubscriptionDaysLeft(endDate);
            }
        }
        intent = new Intent(this, SubscribedToUnlimitedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(SubscribedToUnlimitedActivity.EXPIRATION_TIME_EXTRA, expirationTime);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void replaceFragment(Fragment fragment, String tag, final boolean addToBackStack) {

        FragmentManager mFragmentManager = getSupportFragmentManager();
        // If a fragment with this tag is already visible, nothing is replaced and the new instance
        // is dropped, so repeated clicks don't rebuild the same screen.
        Fragment visible = mFragmentManager.findFragmentByTag(tag);
        //don't destroy if its visible
        if(visible == null || ( visible != null && !visible.isVisible())){
            FragmentTransaction transaction = mFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, fragment, tag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            if (addToBackStack) {
                transaction.addToBackStack(tag);
            }
            // Allowing state loss lets this run from loader and web-view callbacks even after the
            // activity state is saved; such a transaction may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Handles URL changes reported by the web view
     */
    @Override
    public void onUrlChanged(final String url) {
        Logger.log("onUrlChanged: " + url);
        // Matching is by substring, so a URL such as "...?success=true&x=1" counts as success;
        // Main is started and this activity finishes.
        if (url.contains("success=true")) {
            mVodafoneRedirectURL = null;
            Toast.makeText(getApplicationContext(), getString(R.string.succesfully_subscribed_to_cc_unlimited),
                    Toast.LENGTH_LONG).show();
            final Intent intentMain = new Intent(this, Main.class);
            startActivity(intentMain);
            finish();
        } else if (url.contains("success=false") || url.contains("cancel") || url.equals("") || url == null) {
            mVodafoneRedirectURL = null;
            // A fragment transaction can throw IllegalStateException once the activity is
            // finishing; it is only logged.
            try {
                IntroduceToUnlimitedFragment jokerNotification = new IntroduceToUnlimitedFragment();
                replaceFragment(jokerNotification, "IntroduceToUnlimitedFragment", false);
            } catch (IllegalStateException e) {
                Logger.error(e);
            }
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    public Loader<LoginInfo> onCreateLoader(int id, Bundle args) {
        // Loader ids: 0 is email login, 1 is Facebook, 2 is register; any other id gets null. This
        // activity itself restarts only 0 and 1.
        if (0 == id) {
            return mLoginHelper.getEmailLoginLoader(args);
        } else if (1 == id) {
            return mLoginHelper.getFacebookLoader(args);
        } else if (2 == id) {
            return mLoginHelper.getRegisterLoader(args);
        }
        return null;
    }

    @Override
    public void onLoadFinished(Loader<LoginInfo> loader, LoginInfo data) {
        // The URL is kept both here and in the shared model.
        mVodafoneRedirectURL = data.getRedirectUrl();
        mModel.setVodafoneSubscribeRedirectUrl(mVodafoneRedirectURL);
        //dismiss loading dialog if needed
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
        //open web view to subscribe if it is showing or a subscription was requested
        Fragment web = getSupportFragmentManager().findFragmentByTag("GenericWebViewFragment");
        // && binds tighter than ||, so the page opens when the web fragment is visible (refreshing
        // it) or when a click asked for it, and the request flag is then cleared.
        if(web != null && web.isVisible() || startSubscription){
            startWebView(mVodafoneRedirectURL);
            startSubscription = false;
        }
    }

    @Override
    public void onLoaderReset(Loader<LoginInfo> loader) {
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
    public void facebookLogin(Bundle params) {
            // Restarting loader 1 makes a Facebook login result reach onLoadFinished, which opens
            // the page only under the same conditions as above.
            getSupportLoaderManager().restartLoader(1, params, this);
    }

    @Override
    public void facebookCancelled() {
    }

    @Override
    public void emailLogin(Bundle params) {
    }

    @Override
    public void emailSignUp(Bundle params) {
    }

    /**
     * Picks the loader from the stored user: with a Facebook id it is loader 1 with "fbId" and
     * "token", otherwise loader 0 with email and password. It expects mModel.getUser() to be
     * non-null, since it is dereferenced directly.
     */
    public void restartLoginLoaderWithVodafoneService() {

        final LoaderManager lm = getSupportLoaderManager();
        final Bundle b = new Bundle();
        int loaderTYPE;
        if(mModel.getUser().getFacebookId() != null){
            loaderTYPE = 1;
            b.putString("fbId", mModel.getUser().getFacebookId());
            b.putString("token", mModel.getUser().getDetails().getFbAccessToken());
        }else{
            loaderTYPE = 0;
            // With no stored password the login can't be replayed. The progress dialog is closed,
            // the request is dropped, and an error dialog is shown whose button logs out.
            if(mModel.getPassword() != null){
                b.putString("username", mModel.getUser().getEmail());
                b.putString("password", mModel.getPassword());
            }else{
                if(mDialog != null){
                    mDialog.dismiss();
                    mDialog = null;
                }
                showErrorMessage(getString(R.string.new_login_required), getString(R.string.login_again), "OK, logout");
                startSubscription = false;
                return;
            }
        }
        // Both loader types get this flag, which asks the login for the extra service that yields
        // the redirect URL.
        b.putBoolean("addVodafoneService", true);
        // restartLoader, not initLoader, so a fresh request runs with this bundle even if the
        // loader already exists.
        lm.restartLoader(loaderTYPE, b, this);

    }

    /**
     * Show progress
     * @param indeterminate - only with spinner and no progressbar
     */
    public void showProgress(String message, boolean indeterminate) {

        // Replaces any open dialog. Non-cancelable, so the user waits for onLoadFinished or the
        // error path to dismiss it.
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
        mDialog = new ProgressDialog(this);
        ((ProgressDialog) mDialog).setMessage(message);
        mDialog.setCancelable(false);

        if (indeterminate) {
            ((ProgressDialog) mDialog).setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }else{
            ((ProgressDialog) mDialog).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        }

        // The horizontal style starts at 0; nothing in this class advances it.
        if (!indeterminate) {
            ((ProgressDialog) mDialog).setProgress(0);
        }
        mDialog.show();
    }

    @Override
    public void onBackPressed() {
        mBackPressed = true;
        super.onBackPressed();
    }

    /**
     * Both dates are parsed as "yyyyMMdd" at midnight, and the millisecond difference is divided
     * by 86,400,000 and made positive. An end date 10 days ahead gives -864,000,000 / 86,400,000 =
     * -10, so the result is 10; an end date 3 days past gives 3 too. A parse failure turns that
     * date into time 0.
     */
    public Integer calculatesSubscriptionDaysLeft(String endDate) {

        Integer result;
        String currentDate = DateFormat.format("yyyyMMdd", new Date().getTime()).toString();
        // Removing dashes lets "yyyy-MM-dd" strings match the "yyyyMMdd" pattern.
        endDate = endDate.replace("-", "");
        long t1;
        long t2;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d1 = sdf.parse(currentDate);
            t1 = d1.getTime();
        } catch (ParseException e) {
            t1 = 0;
            e.printStackTrace();
        }
        try {
            Date d2 = sdf.parse(endDate);
            t2 = d2.getTime();
        } catch (ParseException e) {
            t2 = 0;
            e.printStackTrace();
        }
        long date = Math.abs((t1 - t2) / (24 * 60 * 60 * 1000));
        result = (int) date;
        return result;
    }

    @Override
    public void finish() {
        // Prepare data intent
        if (mBackPressed) {
            mBackPressed = false;
            mData = new Intent();
            mData.setAction("back");
        } else {
            mData = new Intent();
        }
        // If it's in ActivityGroup, activate its parent activity
        if (getParent() == null) {
            setResult(RESULT_OK, mData);
        } else {
            getParent().setResult(RESULT_OK, mData);
        }
        // Activity finished ok, return the data
        setResult(RESULT_OK, mData);
        super.finish();
    }

    private void loadVodafonePage() {
        // Only users the model marks as cellular get the page; for anyone else the click does
        // nothing.
        if(mModel.isVodafoneCellularUser()){
            //already login to get page
            if (mVodafoneRedirectURL != null) {
                startWebView(mVodafoneRedirectURL);
            } else {
                showProgress(getString(R.string.loading_vodafone_offer_title), true);
                startSubscription = true;
                restartLoginLoaderWithVodafoneService();
            }
        }
    }

    public void showErrorMessage(String title, String message, String buttonText) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout content = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_error_message, null);
        builder.setView(content);
        final AlertDialog dialog = builder.create();

        if (message != null) {
            ((TextView) content.findViewById(R.id.dialog_error_title)).setText(title);
        }
        if (message != null) {
            ((TextView) content.findViewById(R.id.dialog_error_message_content)).setText(message);
        }
        if (message != null) {
            ((Button) content.findViewById(R.id.dialog_error_message_button)).setText(buttonText);
        }
        // The button is the only way the dialog triggers logout; dismissing it with back just
        // closes it.
        content.findViewById(R.id.dialog_error_message_button).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                logout();

            }
        });
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        dialog.show();
    }

    public void logout() {

        // Order: end the Facebook session, clear user data and cache, reset the premium banner
        // flag, then go to LoginActivity and finish this screen.
        Session.getActiveSession().closeAndClearTokenInformation();
        // clear model
        mModel.clearUserData();
        // clear cache
        new ClearCache().clearCache(getApplication());
        mStorage.insertValue("premium_banner_shown", false);
        setTitle("Login");
        final Intent intent = new Intent(getApplication(), LoginActivity.class);
        startActivity(intent);
        finish();
    }
}
