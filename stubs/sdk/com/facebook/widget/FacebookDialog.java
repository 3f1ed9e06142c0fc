// Stand-in for the Facebook Android SDK 3.x FacebookDialog: no Facebook app here, so native dialogs cannot be presented.
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.List;

public class FacebookDialog {

    public enum ShareDialogFeature { SHARE_DIALOG }

    public enum MessageDialogFeature { MESSAGE_DIALOG }

    public interface Callback {
        void onComplete(PendingCall pendingCall, Bundle data);

        void onError(PendingCall pendingCall, Exception error, Bundle data);
    }

    public static class PendingCall {
    }

    /**
     * This is always false, as canPresentMessageDialog is too, so callers take their non-native
     * path; the SDK answers true when an installed Facebook app can show the dialog.
     */
    public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
        return false;
    }

    public static boolean canPresentMessageDialog(Context context, MessageDialogFeature... features) {
        return false;
    }

    public static boolean getNativeDialogDidComplete(Bundle result) {
        return result.getBoolean("didComplete", false);
    }

    public static String getNativeDialogCompletionGesture(Bundle result) {
        return result.getString("completionGesture");
    }

    public static String getNativeDialogPostId(Bundle result) {
        return result.getString("postId");
    }

    public PendingCall present() {
        // Nothing is shown and no result ever arrives, while the SDK starts the Facebook app's
        // activity.
        return new PendingCall();
    }

    public static class ShareDialogBuilder {
        public ShareDialogBuilder(Activity activity) {
        }

        public ShareDialogBuilder setLink(String link) {
            return this;
        }

        public ShareDialogBuilder setFriends(List<String> friends) {
            return this;
        }

        public ShareDialogBuilder setFragment(Fragment fragment) {
            return this;
        }

        public FacebookDialog build() {
            return new FacebookDialog();
        }
    }

    public static class MessageDialogBuilder {
        public MessageDialogBuilder(Activity activity) {
        }

        public MessageDialogBuilder setFragment(Fragment fragment) {
            return this;
        }

        public MessageDialogBuilder setFriends(List<String> friends) {
            return this;
        }

        public MessageDialogBuilder setLink(String link) {
            return this;
        }

        public MessageDialogBuilder setPicture(String picture) {
            return this;
        }

        public FacebookDialog build() {
            return new FacebookDialog();
        }
    }
}
