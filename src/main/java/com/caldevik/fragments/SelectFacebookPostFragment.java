/*
 * Lets the user post an e-card to a Facebook friend, either now or on a chosen later date.
 * onAttach binds the activity callbacks and onCreateView finds the widgets. onActivityCreated then
 * reads the order id, share link and image from the current CardSession and calls setupScreen,
 * which shows either a select-friend prompt or the date chooser. The chosen date lives as a
 * Calendar in mSelectDate's tag, shared by setUserDateValue, the date picker, initiateShareProcess
 * and completeOrder. The next menu item starts publishPermissions, which opens the Facebook
 * session and gets publish rights before initiateShareProcess either shares now or schedules
 * through the activity's completeOrder.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.appspot.caldevik_staging.friends.model.Profile;
import com.caldevik.R;
import com.caldevik.activities.EditCardActivity;
import com.caldevik.client.FacebookLogin;
import com.caldevik.storage.CardSession;
import com.caldevik.util.ContinueOrCancelAlertDialog;
import com.caldevik.util.Typefaces;
import com.caldevik.view.AspectRatioImageView;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionDefaultAudience;
import com.facebook.SessionState;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * The generic Session is the payload handed to the error dialog, so onContinue and onCancel get
 * back the session that failed.
 */
public class SelectFacebookPostFragment extends CaldevikBaseFragment implements
        ContinueOrCancelAlertDialog.ContinueOrCancelAlertDialogInterface<Session> {

    public static final String TAG = "SelectFacebookPostFragment";

    /**
     * The two tags tell onContinue which failure the error dialog reported: a failed session open
     * or a refused publish permission.
     */
    private static final String TAG_REQUEST_ACCESS = "request_access";
    private static final String TAG_REQUEST_PERMISSION = "request_permission";
    /**
     * Request code for the Facebook publish permission request
     */
    public static final int PUBLISH_ACTION = 300;

    /**
     * Permission name checked against the session's granted permissions and requested with the
     * FRIENDS audience in three places.
     */
    private static final String publish_actions = "publish_actions";

    private LinearLayout layout;

    /**
     * These three values are copied from the current card's ecard map in onActivityCreated;
     * mFbLink is the link shared and handed to completeOrder.
     */
    private String mPicture;
    private String mFbLink;
    private String mOrderId;

    /**
     * Widget
     */
    private TextView mSelectDate;
    private TextView mUserName;
    private TextView mUserDate;
    private AspectRatioImageView mImageView;

    /**
     * Method callback for actions in this class
     */
    private SelectFriendCallback mCallback;
    private FacebookLogin facebookCallback;
    /**
     * While true, onCreateOptionsMenu skips the post menu; every change to it is followed by
     * invalidateOptionsMenu so the menu is rebuilt.
     */
    private boolean hidePostMenuItem=false;


    /**
     * Facebook alert dialog
     */
    ContinueOrCancelAlertDialog<Session> mFacebookErrorDialog;
    /**
     * True while taggable mode needs a Facebook friend; it blocks the next action in
     * onOptionsItemSelected and switches the screen title.
     */
    private boolean selectFriend;
    private View buttonSelectFriend;
    private View friendExplanationTextView;
    private View linkChangeFriend;
    private View view;
    private EditText messageEditText;
    /**
     * Set in sendNow to the friend id or the activity's tag id; completeOrder sends it as the only
     * tag id when it is not empty.
     */
    private String tagId;

    /**
     * Activity callback interface
     */
    public interface SelectFriendCallback {
        /**
         * Asked for by both the select-friend button and the change-friend link.
         */
        void onSelectFriendRequired();

        void reloadScreen();
    }

    /**
     * Switches back to the post layout once a friend is chosen. It needs onCreateView and
     * setupScreen to have run, because it uses the found views and setupDate uses mSelectDate. The
     * current card's friend must be non-null, since its name is read even in the catch.
     */
    public void reloadScreen(){
        selectFriend = false;
        hidePostMenuItem = false;
        friendExplanationTextView.setVisibility(View.GONE);
        view.findViewById(R.id.whenPostTextView).setVisibility(View.VISIBLE);
        messageEditText.setVisibility(View.VISIBLE);
        linkChangeFriend.setVisibility(View.VISIBLE);
        buttonSelectFriend.setVisibility(View.GONE);
        getActivity().invalidateOptionsMenu();

        CardSession card=sessionFactory.getCurrent();
        CBFriend friend=card.getFriend();
        try{
            // The first word of the name becomes the first name, so "Ana Maria Lopez" shows "Ana";
            // any exception falls back to the full name.
            friend.setFirstName(friend.getName().split(" ")[0]);
            mUserName.setText(friend.getFirstName());
        }catch(Exception e){
            mUserName.setText(friend.getName());
        }
        setupDate(friend.getBirthday());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is kept because setupScreen and reloadScreen look up whenPostTextView from it
        // later.
        view = inflater.inflate(R.layout.fragment_select_post_date_facebook,
                container, false);
        layout = (LinearLayout) view.findViewById(R.id.select_ecard_linear);
        mImageView = (AspectRatioImageView) view.findViewById(R.id.cardPreview);
        mUserName = (TextView) view.findViewById(R.id.user_name);
        mUserDate = (TextView) view.findViewById(R.id.user_date);
        mUserDate.setVisibility(View.GONE);

        this.friendExplanationTextView = view.findViewById(R.id.friendExplanationTextView);
        tracker.trackScreenView("/ecard-post-date", sessionFactory.getCurrent().props());



        messageEditText = (EditText) view.findViewById(R.id.facebook_message);


        buttonSelectFriend = view.findViewById(R.id.select_friend);

        linkChangeFriend = view.findViewById(R.id.change_friend);
        // The link shows only once a friend is chosen; it asks for another one.
        linkChangeFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the post action while another friend is being chosen; reloadScreen shows
                // it again.
                hidePostMenuItem=true;
                getActivity().invalidateOptionsMenu();
                mCallback.onSelectFriendRequired();
            }
        });

        return view;
    }

    /**
     * Picks one of two layouts. If taggable mode is on and the friend has no FACEBOOK profile, it
     * shows the select-friend prompt and hides the date, message and post action. Otherwise it
     * shows the post layout and prepares the date from the friend's birthday. mSelectDate is found
     * here, so this must run before setupDate or initiateShareProcess.
     */
    private void setupScreen(){
        CardSession card = sessionFactory.getCurrent();
        CBFriend friend = card.getFriend();
        mSelectDate = (TextView) view.findViewById(R.id.date_spinner);

        boolean useTaggableFriend=false;
        // Any exception while reading the settings leaves taggable mode off.
        try{
            useTaggableFriend = model.getSettings().getUseTaggableFriends();
        }catch(Exception e){}
        if(useTaggableFriend && !isFacebook(friend)){
            selectFriend=true;
            friendExplanationTextView.setVisibility(View.VISIBLE);
            view.findViewById(R.id.whenPostTextView).setVisibility(View.GONE);
            messageEditText.setVisibility(View.GONE);
            linkChangeFriend.setVisibility(View.GONE);
            mSelectDate.setVisibility(View.GONE);


            buttonSelectFriend.setVisibility(View.VISIBLE);
            buttonSelectFriend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallback.onSelectFriendRequired();
                }
            });
            mUserName.setText("No friend selected");

            hidePostMenuItem=true;
            getActivity().invalidateOptionsMenu();
        }else{
            selectFriend=false;
            hidePostMenuItem=false;
            buttonSelectFriend.setVisibility(View.GONE);
            friendExplanationTextView.setVisibility(View.GONE);
            view.findViewById(R.id.whenPostTextView).setVisibility(View.VISIBLE);
            messageEditText.setVisibility(View.VISIBLE);
            linkChangeFriend.setVisibility(View.VISIBLE);

            setupDate(friend.getBirthday());
        }


    }

    /**
     * Returns true when any profile's type equals "FACEBOOK" exactly, case included. The typed
     * loop returns false on its own, so the raw-map pass runs only when that loop throws. Any
     * exception in the second pass, including a null friend or profile list, ends in false.
     */
    private boolean isFacebook(CBFriend friend){

        try{
            for(Profile profile : friend.getProfiles()){
                if("FACEBOOK".equals(profile.getType())){
                    return true;
                }
            }
            return false;
        }catch(Exception e){
        }
        // Fall back to the raw profile maps when the typed profiles can't be read
        try{
            for(int i=0; i<friend.getProfiles().size(); i++){
                if("FACEBOOK".equals(((Map)((List)friend.get("profiles")).get(i)).get("type"))){
                    return true;
                }
            }
        }catch(Exception e){
        }

        return false;
    }

    /**
     * Sets the default send date from a birthday in month/day/year form. Only the day of the month
     * is kept: if the birthday falls on the 15th and today is the 10th, the 15th of this month is
     * chosen; if today is the 20th, the adjusted date is past and today is chosen. A birthday on
     * today's day parses to midnight, which is before now, so today is used.
     */
    private void setupDate(String birthday) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd MMMM");
        Date date2set;
        String dateString;
        try {
            date2set = sdf.parse(birthday);
            dateString = sdf1.format(date2set);
        }catch(Exception e){
            // A null or unparseable birthday uses the current moment, which always resolves to
            // today.
            date2set=new Date();
            dateString="";
        }
        mUserDate.setText(dateString);
        mUserDate.setVisibility(View.GONE);
        Calendar bDay = Calendar.getInstance();
        bDay.setTime(date2set);

        Calendar today = Calendar.getInstance();
        // The month and year are replaced with the current ones; the day stays as parsed from
        // the birthday, or as now when parsing fails.
        bDay.set(Calendar.MONTH, today.get(Calendar.MONTH));
        bDay.set(Calendar.YEAR, today.get(Calendar.YEAR));

        // use today when the adjusted birthday is already in the past
        if (bDay.before(today)) {
            setUserDateValue(today);
        } else {
            setUserDateValue(bDay);
        }


        // The picker is targeted at this fragment so it can read the current date from
        // mSelectDate's tag and write the new one back.
        mSelectDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogFragment newFragment = new DatePickerFragment();
                newFragment.setTargetFragment(SelectFacebookPostFragment.this, 0);
                newFragment.show(getFragmentManager(),
                        "datePicker");
            }
        });
        mSelectDate.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the today string or a "MMM dd yyyy" label. The Calendar stored as the tag is the one
     * place the chosen date is kept for the picker, initiateShareProcess and completeOrder.
     */
    private void setUserDateValue(Calendar calendar) {
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            mSelectDate.setText(R.string.today_text);
        } else {
            SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd yyyy");
            String dateString2 = sdf2.format(calendar.getTime());
            mSelectDate.setText(dateString2);
        }
        mSelectDate.setTag(calendar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled=false;

        switch (item.getItemId()){
            case R.id.menu_next:
                // While a friend still has to be chosen the item is left unhandled and false is
                // returned.
                if(!selectFriend) {
                    publishPermissions();
                    handled=true;
                }
        }
        return handled;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if(!hidePostMenuItem){
            inflater.inflate(R.menu.facebook_post, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onCreateOptionsMenu or onOptionsItemSelected calls.
        setHasOptionsMenu(true);
    }

    /**
     * Has four paths, and each one ends in initiateShareProcess or an error dialog or toast. An
     * opened session that already has publish rights shares at once. An opened session without
     * them asks for publish rights, and newPermissionsCallback gets the result. A closed session
     * is reopened with the login UI allowed, and any other session is opened for read; both of
     * these report to mRequestAccessCallback, which then asks for publish rights.
     */
    private void publishPermissions(){
        Session activeSession = Session.getActiveSession();
        if (activeSession.isOpened()) {
            if (!activeSession.getPermissions().contains(publish_actions)) {
                // PUBLISH_ACTION is the request code the login activity returns with.
                Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
                        getActivity(), Arrays.asList(publish_actions))
                        .setDefaultAudience(SessionDefaultAudience.FRIENDS).setCallback(newPermissionsCallback).setRequestCode(PUBLISH_ACTION);
                activeSession.requestNewPublishPermissions(newPermissionsRequest);
                return;
            }else{
                initiateShareProcess();
            }
        } else if(activeSession.isOpened() || activeSession.isClosed()){
            Session.openActiveSession(getActivity(), this, true, mRequestAccessCallback);
        }else{
            // A session that is neither opened nor closed is opened for read with public_profile;
            // the result arrives in mRequestAccessCallback.
            activeSession.openForRead(new Session.OpenRequest(this).setPermissions(Arrays.asList("public_profile")).setCallback(mRequestAccessCallback));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        CardSession card = sessionFactory.getCurrent();
        CBFriend friend = card.getFriend();
        // Placeholder when the card has no friend; setupScreen may overwrite the text afterwards.
        String firstName = "No friend selected";
        if (friend != null) {
            firstName = friend.getFirstName();
        }
        // The cast to String throws if a map value has another type.
        mOrderId = (String) card.getEcard().get("order_id");
        mFbLink = (String) card.getEcard().get("ecard_facebook_share_url");
        mPicture = (String) card.getEcard().get("image_url");

        Typeface JennaSue = Typefaces.get(getActivity(), "JennaSue");
        mUserName.setTypeface(JennaSue);
        mUserName.setText(firstName);
        // Must follow the name setup, because the select-friend branch replaces the name with its
        // own placeholder.
        setupScreen();
        String url=(String)card.getUpdate().get("cover");
        mImageView.setImageUrl(url);
    }


    @Override
    public CharSequence getTitle(Context context) {
        // The title follows selectFriend, so it reads "select friend" while the prompt is shown.
        return selectFriend ?
                context.getString(R.string.select_friend) :
                context.getString(R.string.fragment_title_post_your_card);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the activity references and unregisters both status callbacks, so later session
        // changes no longer reach this fragment.
        mCallback = null;
        facebookCallback = null;

        Session activeSession = Session.getActiveSession();
        if (activeSession != null) {
            activeSession.removeCallback(mRequestAccessCallback);
            activeSession.removeCallback(newPermissionsCallback);
        }
    }

    /**
     * Reads the selected date from the target fragment's mSelectDate.
     */
    public static class DatePickerFragment extends DialogFragment implements
            DatePickerDialog.OnDateSetListener {

        /**
         * Starts from the Calendar in the target fragment's tag, so it needs the target set as in
         * setupDate's click handler; a null tag uses now.
         */
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Start from the selected date, or today if none is set
            Calendar c = (Calendar)((SelectFacebookPostFragment) getTargetFragment()).mSelectDate.getTag();

            if (c == null) {
                c = Calendar.getInstance();
            }

            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH);
            int day = c.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog picker = new DatePickerDialog(getActivity(), this, year, month,
                    day);

            DatePicker dp = picker.getDatePicker();
            dp.setCalendarViewShown(true);
            dp.setSpinnersShown(false);


            // The range runs from the start of today to two months from now, so past days and
            // later days cannot be picked.
            DateTime now = DateTime.now();
            DateTime minDate = now.withTimeAtStartOfDay();
            dp.setMinDate(minDate.getMillis());
            DateTime maxDate = now.plusMonths(2);
            dp.setMaxDate(maxDate.getMillis());
            // The start date is applied again after the bounds are set.
            dp.updateDate(year, month, day);

            return picker;
        }

        /**
         * Calendar.getInstance keeps the current time of day and only the year, month (zero-based
         * in both APIs) and day change, so DateUtils.isToday still matches a pick of today.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            final Calendar c = Calendar.getInstance();
            c.set(year, month, day);
            ((SelectFacebookPostFragment) getTargetFragment()).setUserDateValue(c);
        }
    }


    /**
     * A friend can be sent to directly only when it exists and has an id.
     */
    private boolean allowNext(CBFriend friend) {
        return friend != null && friend.getId() != null;
    }

    /**
     * Posts the card now if today is selected, otherwise schedules it for the selected date.
     */
    public void initiateShareProcess() {
        // get current session data
        CardSession current = sessionFactory.getCurrent();
        // If today is picked, sendNow posts now; any later date calls completeOrder with future
        // true, which sends it as "facebook".
        Calendar calendar = (Calendar) mSelectDate.getTag();
        if (DateUtils.isToday(calendar.getTimeInMillis())) {
            sendNow(current);
        }else{
            completeOrder(mOrderId, true, mFbLink);
        }
    }

    /**
     * The activity must be an EditCardActivity. The target is the friend's id, or the activity's
     * tag id when the friend has none. Taggable mode completes the order at once. Otherwise the
     * native share dialog is used when it can be shown, and its pending call is tracked so the
     * result comes back through onActivityResult; failing that, the web feed dialog is shown.
     */
    private void sendNow(CardSession current) {
        String toFriend = null;
        EditCardActivity act = (EditCardActivity) getActivity();
        if (act != null) {
            List<String> friends = new ArrayList<String>();
            CBFriend friend = current.getFriend();
            if (allowNext(friend)) {
                toFriend = friend.getId();
                friends.add(toFriend);
                tagId = toFriend;
            }else{
                // Casts the callback to the same activity to read its tag id.
                tagId = ((EditCardActivity) mCallback).getTagId();
                friends.add(tagId);
            }

            if(model.getSettings().getUseTaggableFriends()){
                // Uses the session's own order id, not mOrderId, and sends it as
                // "facebook-feed-share".
                completeOrder(current.getOrderId(), false, mFbLink);
            }else{
                if (FacebookDialog.canPresentShareDialog(act.getApplicationContext(), FacebookDialog.ShareDialogFeature.SHARE_DIALOG)) {
                    FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(act).setLink(mFbLink).setFriends(friends).setFragment(this).build();
                    act.getUiLifecycleHelper().trackPendingDialogCall(shareDialog.present());
                } else {
                    publishFeedDialog(mFbLink, mPicture, toFriend);
                }
            }
        }
    }

    /**
     * Gathers the order data for the activity: the message text, the date from mSelectDate's tag,
     * and the network ("facebook" for future, "facebook-feed-share" for now). It also adds a tag
     * id list with one entry or none, and a one-name list. The current friend must be non-null
     * because its name is read.
     */
    private void completeOrder(String orderId, final boolean future, String url) {
        CardSession current = sessionFactory.getCurrent();
        CBFriend friend = current.getFriend();
        String name = friend.getName();

        String message = messageEditText.getEditableText().toString();
        Calendar sendOn = (Calendar) mSelectDate.getTag();

        String sendingNetwork = future ? "facebook" : "facebook-feed-share";
        ArrayList<String> tagIds = new ArrayList<String>();
        if(!TextUtils.isEmpty(tagId)) {
            tagIds = new ArrayList<String>(
                    Arrays.asList(tagId));
        }

        ArrayList<String> names = new ArrayList<String>(
                Arrays.asList(name));
        EditCardActivity act = (EditCardActivity) getActivity();
        act.completeOrder(orderId, message,
                sendOn, sendingNetwork, url, tagIds, names);
    }


    /**
     * Shows the web feed dialog to post the card link to the friend.
     */
    private void publishFeedDialog(final String link, String picture, String toFriend) {
        Bundle params = new Bundle();
        params.putString("link", link);
        params.putString("picture", picture);

        // toFriend is null when no friend id was found. Only a result carrying a post_id completes
        // the order with the shared link; errors and cancels do nothing.
        WebDialog feedDialog = new WebDialog.FeedDialogBuilder(getActivity(), Session.getActiveSession(), params).setTo(toFriend).setOnCompleteListener(new WebDialog.OnCompleteListener() {
            @Override
            public void onComplete(Bundle values, FacebookException error) {
                if (error == null) {
                    // A post id means the story was posted
                    final String postId = values.getString("post_id");
                    if (postId != null) {
                        completeOrder(mOrderId, false, link);
                    }
                } else if (error instanceof FacebookOperationCanceledException) {
                    // User clicked the "x" button
                }
            }
        }).build();

        feedDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EditCardActivity act = (EditCardActivity) getActivity();
        // Hands the result to the activity's UiLifecycleHelper, which matches it to the tracked
        // share dialog. The order completes, with an empty link, only when the dialog reports
        // completion and the gesture is not "cancel".
        act.getUiLifecycleHelper().onActivityResult(requestCode, resultCode, data, new FacebookDialog.Callback() {
            @Override
            public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
            }

            @Override
            public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {
                boolean didComplete = FacebookDialog.getNativeDialogDidComplete(data);
                String completionGesture = FacebookDialog.getNativeDialogCompletionGesture(data);
                FacebookDialog.getNativeDialogPostId(data);
                if (didComplete && !"cancel".equalsIgnoreCase(completionGesture)) {
                    completeOrder(mOrderId, false, "");
                }
            }
        });
    }

    /**
     * Used when requesting the publish permission
     */
    private Session.StatusCallback newPermissionsCallback = new Session.StatusCallback() {
        public void call(Session session, SessionState state, Exception exception) {
            if (mFacebookErrorDialog != null) {
                mFacebookErrorDialog.dismiss();
                mFacebookErrorDialog = null;
            }

            if (exception == null && session.isOpened()) {

                if (session.isOpened() && !session.getPermissions().contains(publish_actions)) {
                    mFacebookErrorDialog = new ContinueOrCancelAlertDialog<Session>(
                            getActivity(), session, TAG_REQUEST_PERMISSION,
                            R.string.error_facebook_publish_permission_denied, SelectFacebookPostFragment.this);
                    mFacebookErrorDialog.show();
                } else {
                    initiateShareProcess();
                }
            } else {
                mFacebookErrorDialog = new ContinueOrCancelAlertDialog<Session>(
                        getActivity(), session, TAG_REQUEST_ACCESS,
                        R.string.error_facebook_access_denied, SelectFacebookPostFragment.this);
                mFacebookErrorDialog.show();
            }
        }
    };

    /**
     * Use for public_profile
     */
    private Session.StatusCallback mRequestAccessCallback = new Session.StatusCallback() {
        // After an open, it asks for publish rights when they are missing, passing the result on
        // to newPermissionsCallback, or shares at once when they are present. A failed open only
        // shows a toast and offers no retry.
        public void call(Session session, SessionState state, Exception exception) {
            if (mFacebookErrorDialog != null) {
                mFacebookErrorDialog.dismiss();
                mFacebookErrorDialog = null;
            }

            if (exception == null && session.isOpened()) {
                if (session.isOpened() && !session.getPermissions().contains(publish_actions)) {
                    Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
                            getActivity(), Arrays.asList(publish_actions))
                            .setDefaultAudience(SessionDefaultAudience.FRIENDS).setCallback(newPermissionsCallback).setRequestCode(PUBLISH_ACTION);
                    session.requestNewPublishPermissions(newPermissionsRequest);
                } else {
                    initiateShareProcess();
                }
            } else {
                Toast.makeText(getActivity(), "Can't post to Facebook now", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onContinue(String tag, Session data) {
        mFacebookErrorDialog = null;
        if (TAG_REQUEST_PERMISSION.equalsIgnoreCase(tag)) {
            Session.NewPermissionsRequest newPermissionsRequest = new Session.NewPermissionsRequest(
                    getActivity(), Arrays.asList(publish_actions))
                    .setDefaultAudience(SessionDefaultAudience.FRIENDS).setCallback(newPermissionsCallback).setRequestCode(PUBLISH_ACTION);
            data.requestNewPublishPermissions(newPermissionsRequest);
        } else if (TAG_REQUEST_ACCESS.equalsIgnoreCase(tag)) {
            if(data.isOpened() || data.isClosed()) {
                Session.openActiveSession(getActivity(), this, true, mRequestAccessCallback);
            }else{
                data.openForRead(new Session.OpenRequest(this).setPermissions(Arrays.asList("public_profile")).setCallback(mRequestAccessCallback));
            }

        }
    }

    @Override
    public void onCancel(String tag, Session data) {
        mFacebookErrorDialog = null;
        getFragmentManager().popBackStack();
        facebookCallback.facebookCancelled();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof SelectFriendCallback)) {
            throw new IllegalArgumentException(
                    "Activity must implement SelectFriendCallback");
        } else {
            mCallback = (SelectFriendCallback) activity;
        }

        if (!(activity instanceof FacebookLogin)) {
            throw new IllegalArgumentException(
                    "Activity must implement FacebookLogin");
        } else {
            facebookCallback = (FacebookLogin) activity;
        }
    }

}
