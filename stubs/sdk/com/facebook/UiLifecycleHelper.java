// Stand-in for the Facebook Android SDK 3.x UiLifecycleHelper: while resumed, its callback hears the active session.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog;

public class UiLifecycleHelper {

    private final Session.StatusCallback callback;

    public UiLifecycleHelper(Activity activity, Session.StatusCallback callback) {
        this.callback = callback;
        Session.attach(activity);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (Session.getActiveSession() == null) {
            Session.setActiveSession(new Session());
        }
    }

    public void onResume() {
        if (callback != null && !Session.activeSessionCallbacks.contains(callback)) {
            Session.activeSessionCallbacks.add(callback);
        }
    }

    public void onPause() {
        Session.activeSessionCallbacks.remove(callback);
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    /** Sessions open without a login activity, so no result is theirs. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Native dialogs are never presented here (see FacebookDialog), so no result is theirs. */
    public void onActivityResult(int requestCode, int resultCode, Intent data, FacebookDialog.Callback dialogCallback) {
    }

    public void trackPendingDialogCall(FacebookDialog.PendingCall pendingCall) {
    }
}
