/*
 * Shows the onboarding screen with one button that asks the host to add a new friend. The host
 * must implement OnBoardingFlowFragmentCallBack, which onAttach checks, and the action bar is
 * shown on attach. While building its options menu, the fragment drops the friends-list menu
 * group, turns off the model's skip flag and adds its own no-friends menu.
 */
package com.caldevik.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevik.R;
import com.caldevik.client.FacebookDelegate;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.google.inject.Inject;

public class OnBoardingFlowFragment extends CaldevikBaseFragment {

    public static final String TAG = "OnBoardingFlowFragment";
    @Inject
    FacebookDelegate delegate;
    @Inject
    Model mModel;
    private CaldevikUser user;
    private OnBoardingFlowFragmentCallBack mCallback;

    /**
     * The getters expose the callback, the user and the injected objects to other code; the user
     * is set only through setUser.
     */
    public OnBoardingFlowFragmentCallBack getMCallback() {
        return mCallback;
    }

    public CaldevikUser getUser() {
        return user;
    }

    public FacebookDelegate getDelegate() {
        return delegate;
    }

    public Model getMModel() {
        return mModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.on_boarding_flow_view, container, false);
        view.findViewById(R.id.add_new_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips the tap once the fragment is detached, because onDetach clears mCallback.
                if (mCallback != null) {
                    mCallback.onAddNewFriend();
                }
            }
        });
        return view;
    }

    public void setUser(CaldevikUser user) {
        this.user = user;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes the friends-list group if another menu added it, then inflates this screen's
        // menu in its place.
        menu.removeGroup(R.id.friends_list);
        // Turns the skip flag off each time the menu is built, using the injected mModel.
        mModel.setShouldShowSkip(false);
        inflater.inflate(R.menu.menu_fragment_no_friends_list, menu);
    }

    @Override
    public CharSequence getTitle(Context context) {
        return context.getString(R.string.fragment_title_choose_friend);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Shows the action bar as soon as the fragment attaches, before the callback type is
        // checked.
        activity.getActionBar().show();
        try {
            mCallback = (OnBoardingFlowFragmentCallBack) activity;
        } catch (ClassCastException e) {
            // Fails at attach time with a clear message instead of leaving a null callback.
            throw new ClassCastException(activity.toString()
                    + " must implement OnBoardingFlowFragmentCallBack");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mCallback = null;
    }

    /**
     * Host contract; the add-new-friend button calls onAddNewFriend.
     */
    public static interface OnBoardingFlowFragmentCallBack {
        void onAddFacebookFriends();

        void onAddNewFriend();
    }


}
