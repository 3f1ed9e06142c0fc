package com.caldevik.facebook.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;

import java.util.Collections;
import java.util.List;

/**
 * Facebook log-in button: a tap opens the active session for read, or closes it when open. The
 * outcome reaches the host activity through the session's callbacks (its UiLifecycleHelper).
 */
public class LoginButton extends Button {

    public interface TrackerFragment {
        void trackFacebookButtonClicks();
    }

    private List<String> mReadPermissions = Collections.emptyList();
    private TrackerFragment mTrackerFragment;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClicked();
            }
        });
    }

    public void setReadPermissions(List<String> permissions) {
        mReadPermissions = permissions;
    }

    /**
     * Log-in opens for read: publishing is asked for when a post is made (SelectFacebookPostFragment).
     */
    public void setPublishPermissions(String permission) {
    }

    /**
     * A null text keeps the one from the layout.
     */
    public void setButtonText(String text) {
        if (text != null) {
            setText(text);
        }
    }

    /**
     * The tracker is also the fragment that hosts the button, and the session is opened for it.
     */
    public void setTrackerFragment(TrackerFragment trackerFragment) {
        mTrackerFragment = trackerFragment;
    }

    private void onButtonClicked() {
        if (mTrackerFragment != null) {
            mTrackerFragment.trackFacebookButtonClicks();
        }
        Fragment fragment = mTrackerFragment instanceof Fragment ? (Fragment) mTrackerFragment : null;
        Session session = Session.getActiveSession();
        if (session != null && session.isOpened()) {
            session.closeAndClearTokenInformation();
        } else if (session == null || session.isClosed()) {
            // A closed session cannot open again, so a new active one is opened.
            Session newSession = new Session(getContext());
            Session.setActiveSession(newSession);
            newSession.openForRead(new Session.OpenRequest(fragment).setPermissions(mReadPermissions));
        } else {
            session.openForRead(new Session.OpenRequest(fragment).setPermissions(mReadPermissions));
        }
    }
}
