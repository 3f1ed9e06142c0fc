/*
 * Shows a welcome screen once per install, tracked by the "first_login" flag in the "my_pref"
 * preferences. If the flag is already set, it goes straight to Main and finishes. Otherwise it
 * shows a welcome message built from the "user_name" extra and sets the flag, so later launches
 * skip the screen. The button opens Main on top of a cleared stack and finishes this activity.
 */
package com.caldevik.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.caldevik.R;
import com.google.common.base.Optional;

import roboguice.activity.RoboFragmentActivity;

public class WelcomeScreenActivity extends RoboFragmentActivity implements View.OnClickListener {

    public static final String FIRST_LOGIN = "first_login";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_screen);
        checkPreferences();
    }

    public void checkPreferences() {
        // The flag reads false when absent, so a first launch takes the welcome branch.
        Boolean previousLogin = getPreference(FIRST_LOGIN);
        if (previousLogin) {
            // Returning users go straight to the main screen and this activity is finished.
            startActivity(new Intent(this, Main.class));
            finish();
        } else {
            getExtra();
            // The flag is written after the screen is built, so the skip applies from the next
            // launch on.
            setPreference(FIRST_LOGIN, true);
        }
    }

    public void getExtra() {
        // Extras may be null; then the message is formatted with an empty name instead.
        Optional<Bundle> extra = Optional.fromNullable(getIntent().getExtras());
        String vodafoneWelcomeMessage;
        if (extra.isPresent()) {
            String userName = extra.get().getString("user_name");
            vodafoneWelcomeMessage = String.format(getResources().getString(R.string.vodafone_welcome_message),
                    userName);
            setLayout(vodafoneWelcomeMessage);
        } else {
            vodafoneWelcomeMessage = String.format(getResources().getString(R.string.vodafone_welcome_message), "");
            setLayout(vodafoneWelcomeMessage);
        }
    }

    public void setLayout(String vodafoneWelcomeMessage) {
        TextView welcomeFreeUnlimited = (TextView) findViewById(R.id.id_activity_welcome_screen__welcome_text_view);
        welcomeFreeUnlimited.setText(vodafoneWelcomeMessage);
        Button playNowButton = (Button) findViewById(R.id.id_activity_welcome_screen__button);
        playNowButton.setOnClickListener(this);

    }

    public void setPreference(String key, Boolean data) {
        // Mode 0 is private to the app; setPreference and getPreference must use the same file
        // name to see each other's values.
        SharedPreferences pref = getSharedPreferences("my_pref", 0);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, data);
        // commit writes synchronously, so the flag is stored before the user can leave the screen.
        editor.commit();
    }

    public Boolean getPreference(String key) {
        SharedPreferences pref = getSharedPreferences("my_pref", 0);
        Boolean data = pref.getBoolean(key, false);
        return data;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.id_activity_welcome_screen__button) {
            Intent intent = new Intent(this, Main.class);
            // CLEAR_TOP removes any activities above an existing Main, so back from Main doesn't
            // return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
