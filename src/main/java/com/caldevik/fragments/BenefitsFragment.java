/*
 * Shows a static benefits screen inflated from a layout and records a screen view with the
 * injected tracker.
 */
package com.caldevik.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.analytics.Tracker;
import com.caldevik.util.Logger;
import com.google.inject.Inject;

import roboguice.fragment.RoboFragment;

public class BenefitsFragment extends RoboFragment {
    public static final String TAG = "BENEFITS";
    @Inject Tracker tracker;
    View view;

    /**
     * Replaces the injected tracker; setupView uses it the next time the view is created.
     */
    public void setTracker(Tracker tracker){
        this.tracker = tracker;
    }

    /**
     * onCreateView overwrites this with a freshly inflated view.
     */
    public void setView(View view){
        this.view = view;
    }


    public BenefitsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = setupView(inflater, container, savedInstanceState);
        return view;
    }

    private View setupView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        view = inflater.inflate(R.layout.fragment_facebook_benefits, container, false);

        final TextView text3 = (TextView) view.findViewById(R.id.benefit_text_3);
        text3.getHeight();
        text3.getWidth();

        // A tracking failure is logged and swallowed, so the screen still shows.
        try{
            tracker.trackScreenView("/facebook-benefits");
        }catch (Exception e) {
            Logger.error(e);
        }

        return view;
    }

}
