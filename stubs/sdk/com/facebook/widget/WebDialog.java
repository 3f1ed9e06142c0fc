// Stand-in for the Facebook Android SDK 3.x WebDialog: show() completes at once, posted if the session is open.
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

import java.util.concurrent.atomic.AtomicInteger;

public class WebDialog extends Dialog {

    private static final AtomicInteger posts = new AtomicInteger();

    private final Session session;
    private final OnCompleteListener listener;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    WebDialog(Context context, Session session, OnCompleteListener listener) {
        super(context);
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void show() {
        if (listener == null) {
            return;
        }
        // The SDK shows a web feed page and calls the listener when the user finishes; here
        // nothing is displayed, and the listener is called before show returns.
        if (session != null && session.isOpened()) {
            Bundle values = new Bundle();
            values.putString("post_id", Session.STAND_IN_USER_ID + "_" + posts.incrementAndGet());
            listener.onComplete(values, null);
        } else {
            listener.onComplete(null, new FacebookException("Attempted to use a Session that was not open."));
        }
    }

    public static class FeedDialogBuilder {
        private final Context context;
        private final Session session;
        private OnCompleteListener listener;

        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            this.context = context;
            this.session = session;
        }

        public FeedDialogBuilder setTo(String id) {
            return this;
        }

        public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            return new WebDialog(context, session, listener);
        }
    }
}
