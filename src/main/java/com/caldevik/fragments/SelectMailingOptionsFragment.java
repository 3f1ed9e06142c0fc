/*
 * Asks whether a card is mailed to the user or to the session's friend, and records the answer in
 * the current CardSession. When the activity is created, the friend button and message are
 * labelled with the friend's first name, and an AddressLoader is started. If the loader returns a
 * successful response, both addresses are stored in the session and the friend button may be
 * highlighted. A button click stores the choice, notifies the host activity through
 * SelectMailingOptionObserver and logs a screen view. onCreateView must run first, since it binds
 * the views that the later callbacks write to.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.appspot.caldevik_staging.client.model.AddressResponse;
import com.appspot.caldevik_staging.friends.model.CBFriend;
import com.caldevik.R;
import com.caldevik.content.AddressLoader;
import com.caldevik.storage.CardSession;

/**
 * The user will select where the card should be directed too.
 */
public class SelectMailingOptionsFragment extends CaldevikBaseFragment implements
        LoaderManager.LoaderCallbacks<AddressResponse> {

    public final static String TAG = "SelectMailingOptionsFragment";

    private TextView mMessage;
    private Button mSendToFriend;
    private View mProgressView;
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails there with a ClassCastException.
     */
    private SelectMailingOptionObserver mObserver;

    /**
     * Listens to click on the buttons, determining which option was selected
     */
    private View.OnClickListener mListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any click on a view whose id is not send_to_friend counts as "send to me"; in this
            // layout that is send_to_me_button.
            boolean toFriend = v.getId() == R.id.send_to_friend;

            if (toFriend) {
                tracker.trackEvent("send-to-friend", false);
            } else {
                tracker.trackEvent("send-to-me", false);
            }

            handleSendTo(toFriend);
        }
    };

    @Override
    public View onCreateView(LayoutInflater base_inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = base_inflater
                .inflate(R.layout.fragment_select_mailing_options, container, false);

        view.findViewById(R.id.send_to_me_button).setOnClickListener(mListener);
        mSendToFriend = (Button) view.findViewById(R.id.send_to_friend);
        mSendToFriend.setOnClickListener(mListener);

        mMessage = (TextView) view.findViewById(R.id.do_you_have_address_text);
        mProgressView = view.findViewById(R.id.layout_progress);

        tracker.trackScreenView("/send", sessionFactory.getCurrent().props());
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mObserver = (SelectMailingOptionObserver) activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);

        CardSession session = sessionFactory.getCurrent();
        CBFriend friend = session.getFriend();
        // Relies on the session already holding a friend; its first name fills the button label
        // and the initial question.
        String button2friend = getString(R.string.mail_to, friend.getFirstName());
        mSendToFriend.setText(button2friend);

        // set the initial text message
        String initialMessage = getString(R.string.do_you_know_address, friend.getFirstName());
        mMessage.setText(initialMessage);

        // restartLoader discards any earlier result for this id, so addresses are fetched again
        // each time the activity is created; results come back to this fragment's callbacks.
        getLoaderManager().restartLoader(3145729, null, this);
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(R.string.fragment_title_mailing_options);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    private void handleSendTo(boolean toFriend) {
        CardSession session = sessionFactory.getCurrent();
        // The session keeps the inverse flag: choosing the friend stores false, choosing "me"
        // stores true.
        session.setDeliver2User(! toFriend);

        // The session is persisted before the observer is notified, so the stored choice is
        // already in place when onMailingOptionSelected runs.
        sessionFactory.store(session);
        mObserver.onMailingOptionSelected(toFriend);

        String loc = toFriend ? "friend" : "me";
        tracker.trackScreenView("/send-" + loc, sessionFactory.getCurrent().props());
    }

    /***********************************************************************
     * Handling the address loader callbacks (getting the addresses from server)
     ***********************************************************************/
    @Override
    public Loader<AddressResponse> onCreateLoader(int id, Bundle args) {
        AddressLoader loader = new AddressLoader(getActivity());
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<AddressResponse> addressLoader, AddressResponse data) {
        // On a null or unsuccessful response the session is left unchanged and the initial message
        // stays; the progress view is still hidden below.
        if (data != null && data.getSuccess()) {
            // store the addresses as complete objects
            CardSession session = sessionFactory.getCurrent();
            // The user's address is stored with true and the friend's with false, replacing
            // whatever the session held.
            session.setAddress(data.getMe(), true);
            session.setAddress(data.getFriend(), false);
            sessionFactory.store(session);

            CBFriend mFriend = session.getFriend();
            // A friend with an id changes the UI only if the server returned a friend address; a
            // friend without an id gets the question reworded with a "your " prefix.
            if (session.getFriend().getId() != null) {
                if (data.getFriend() != null) {
                    // Make the button red
                    mSendToFriend.setBackgroundResource(R.drawable.square_rect_red_button);
                    String friendInfo = getString(R.string.we_know_address, mFriend.getName());
                    mMessage.setText(friendInfo);

                    Toast.makeText(getActivity(), friendInfo, Toast.LENGTH_LONG).show();
                }
            } else {
                mMessage.setText(getString(R.string.do_you_know_address, "your " + mFriend.getFirstName()));
            }

        }
        // Hidden on every outcome, so the spinner never outlives the load.
        mProgressView.setVisibility(View.GONE);
    }

    @Override
    public void onLoaderReset(Loader<AddressResponse> addressLoader) {
    }

    /**
     * Must be implemented by any activity hosting this fragment; the flag is true when the friend
     * option was chosen.
     */
    public interface SelectMailingOptionObserver {
        public void onMailingOptionSelected(boolean send2friend);
    }

}
