/*
 * Shows an introduction screen for the unlimited subscription with two subscribe buttons and two
 * text links. The host must be a SubscribeToUnlimitedActivity, because the fragment casts it to
 * that type and registers it as the click listener on all four views.
 */
package com.caldevik.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.activities.SubscribeToUnlimitedActivity;

public class IntroduceToUnlimitedFragment extends CaldevikBaseFragment {

    public static final String TAG = "IntroduceToUnlimitedFragment";

    // GUI
    private Button topSubscribeButton;
    private Button bottomSubscribButton;
    private TextView termsAndConditionsLink;
    private TextView premiumSubscriptionLink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are looked up right after inflation and get their listeners before the view is
        // returned, so the screen responds to taps as soon as it is shown.
        View view =inflater.inflate(R.layout.fragment_introduce_to_unlimited, container, false);

        // get the reference of the views
        topSubscribeButton = (Button) view.findViewById(R.id.id_activity_subscribe_unlimited__first_button);
        bottomSubscribButton = (Button) view.findViewById(R.id.fragment_subscribe_unlimited__second_button);
        termsAndConditionsLink = (TextView) view.findViewById(R.id.fragment_subscribe_unlimited__terms_conditions);
        premiumSubscriptionLink = (TextView) view.findViewById(R.id.id_activity_subscribe_unlimited__premium_subscription);

        //set Listeners in the views
        setListeners();

        return view;
    }


    @Override
    public CharSequence getTitle(Context context) {
        // A fixed string rather than a resource, so it is not localized and the context is unused.
        return "CleverCard Unlimited";
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }



    private SubscribeToUnlimitedActivity getSubscribeToUnlimitedActivity() {
        // Throws ClassCastException under any other host activity; it is called from onCreateView,
        // when the activity is already attached, so getActivity is not null here.
        return (SubscribeToUnlimitedActivity) getActivity();
    }


    /**
     * One activity instance is registered on all four views, so its onClick receives the tapped
     * View and must tell the four apart by that view.
     */
    private void setListeners() {
        // the hosting activity handles all clicks
        topSubscribeButton.setOnClickListener(getSubscribeToUnlimitedActivity());
        bottomSubscribButton.setOnClickListener(getSubscribeToUnlimitedActivity());
        termsAndConditionsLink.setOnClickListener(getSubscribeToUnlimitedActivity());
        premiumSubscriptionLink.setOnClickListener(getSubscribeToUnlimitedActivity());
    }
}
