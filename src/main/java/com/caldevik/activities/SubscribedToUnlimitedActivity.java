/*
 * Shows the current subscription status. It reads a days-left count from its intent and shows
 * either a renewal message with a cancel link or an end message with the cancellation date. The
 * cancel link opens CancellingActivity and passes the same days count on.
 */
package com.caldevik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.CaldevikUser;
import com.caldevik.model.Model;
import com.google.inject.Inject;

import roboguice.activity.RoboFragmentActivity;

public class SubscribedToUnlimitedActivity extends RoboFragmentActivity implements View.OnClickListener {

    public static final String EXPIRATION_TIME_EXTRA = "expiration_time_extra";

    @Inject
    private Model mModel;

    private Integer mExpirationTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribed_to_cc_unlimited);
        getExtra();
    }

    public void getExtra() {
        // Expects extras to be present; SubscribeToUnlimitedActivity always supplies this key,
        // with 0 when the days are unknown.
        mExpirationTime = getIntent().getExtras().getInt(EXPIRATION_TIME_EXTRA);
        // The same count fills both texts, and setLayout shows only one of them.
        String youSubscriptionWillRenew = String.format(
                getResources().getString(R.string.your_subscription_will_renew), mExpirationTime);
        String youSubscriptionWillEnd = String.format(
                getResources().getString(R.string.your_subscription_will_end), mExpirationTime);
        CaldevikUser user = mModel.getUser();
        getActionBar().hide();
        setLayout(youSubscriptionWillRenew, youSubscriptionWillEnd, user);
    }

    public void setLayout(String youSubscriptionWillRenew, String youSubscriptionWillEnd, CaldevikUser user) {
        TextView cancelling = (TextView) findViewById(R.id.id_cancelling_text_view);
        TextView cancelled = (TextView) findViewById(R.id.id_already_cancelled_text_view);
        TextView days = (TextView) findViewById(R.id.id_subscription_days_end_text_view);
        days.setVisibility(View.VISIBLE);
        // Renewal text only when subscribed with no cancellation date. The other branch formats
        // that date as "MMM dd yyyy", so it expects one to be set.
        if (user.isSubscribed() && user.subscriptionCancelled() == null) {
            days.setText(youSubscriptionWillRenew);
            cancelled.setVisibility(View.GONE);
            // The cancel link reacts to clicks only in the renewal case; otherwise it is hidden.
            cancelling.setOnClickListener(this);
        } else {
            days.setText(youSubscriptionWillEnd);
            String youAlreadyCancelled = String.format(getResources().getString(R.string.you_already_cancelled_it),
                    user.subscriptionCancelled().toString("MMM dd yyyy"));
            cancelled.setText(youAlreadyCancelled);
            cancelling.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_cancelling_text_view) {
            Intent intent = new Intent(this, CancellingActivity.class);
            Bundle data = new Bundle();
            data.putInt(SubscribedToUnlimitedActivity.EXPIRATION_TIME_EXTRA, mExpirationTime);
            intent.putExtras(data);
            startActivity(intent);
        }
    }
}
