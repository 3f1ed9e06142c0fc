// Stand-in for the Facebook Android SDK 3.x Session: opening succeeds at once as one fixed stand-in user.
package com.facebook;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class Session {

    /** The stand-in user's Facebook id. While open, the access token is "stand-in-fb-token-" + this id. */
    public static final String STAND_IN_USER_ID = "100000000000001";

    private static volatile Session activeSession;
    private static Context application;

    /** UiLifecycleHelper callbacks: told of every state change of whichever session is active. */
    static final List<StatusCallback> activeSessionCallbacks = new CopyOnWriteArrayList<>();

    private final List<StatusCallback> callbacks = new CopyOnWriteArrayList<>();
    private final List<String> permissions = new CopyOnWriteArrayList<>();
    private volatile SessionState state = SessionState.CREATED;

    public interface StatusCallback {
        void call(Session session, SessionState state, Exception exception);
    }

    Session() {
    }

    public Session(Context context) {
        attach(context);
    }

    public static Session getActiveSession() {
        return activeSession;
    }

    public static void setActiveSession(Session session) {
        activeSession = session;
    }

    /** A new application (a new process, or a new test) starts with no session and no listeners. */
    static synchronized void attach(Context context) {
        Context app = context.getApplicationContext();
        // The SDK keeps its active session when another Session is built; here a different
        // application context drops the active session and every active-session listener.
        if (app != application) {
            application = app;
            activeSession = null;
            activeSessionCallbacks.clear();
        }
    }

    /**
     * The SDK returns null without opening when allowLoginUI is false and no token is cached; this
     * ignores allowLoginUI and always opens a new active session with no login screen.
     */
    public static Session openActiveSession(Context context, Fragment fragment, boolean allowLoginUI,
            StatusCallback callback) {
        Session session = new Session(context);
        setActiveSession(session);
        session.openForRead(new OpenRequest(fragment).setCallback(callback));
        return session;
    }

    public boolean isOpened() {
        return state.isOpened();
    }

    public boolean isClosed() {
        return state == SessionState.CLOSED;
    }

    public SessionState getState() {
        return state;
    }

    public String getAccessToken() {
        return isOpened() ? "stand-in-fb-token-" + STAND_IN_USER_ID : null;
    }

    public List<String> getPermissions() {
        return Collections.unmodifiableList(new ArrayList<>(permissions));
    }

    /** Opens at once, granting the permissions asked for (public_profile if none). */
    public void openForRead(OpenRequest request) {
        permissions.clear();
        permissions.addAll(request.permissions.isEmpty() ? Arrays.asList("public_profile") : request.permissions);
        addCallback(request.callback);
        setState(SessionState.OPENED);
    }

    /** Grants the permissions asked for at once. */
    public void requestNewPublishPermissions(NewPermissionsRequest request) {
        if (!isOpened()) {
            throw new UnsupportedOperationException("Session: new permissions requested for a session that is not open.");
        }
        for (String permission : request.permissions) {
            if (!permissions.contains(permission)) {
                permissions.add(permission);
            }
        }
        addCallback(request.callback);
        setState(SessionState.OPENED_TOKEN_UPDATED);
    }

    public void closeAndClearTokenInformation() {
        permissions.clear();
        setState(SessionState.CLOSED);
    }

    public void removeCallback(StatusCallback callback) {
        callbacks.remove(callback);
    }

    private void addCallback(StatusCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    private void setState(SessionState newState) {
        state = newState;
        Set<StatusCallback> told = new LinkedHashSet<>();
        if (this == activeSession) {
            told.addAll(activeSessionCallbacks);
        }
        told.addAll(callbacks);
        for (StatusCallback callback : told) {
            // Callbacks run here before the state change returns, on the calling thread and with a
            // null exception, while the SDK delivers them later through a handler.
            callback.call(this, newState, null);
        }
    }

    public static final class OpenRequest {
        private List<String> permissions = Collections.emptyList();
        private StatusCallback callback;

        public OpenRequest(Fragment fragment) {
        }

        public OpenRequest setPermissions(List<String> permissions) {
            this.permissions = permissions;
            return this;
        }

        public OpenRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }
    }

    public static final class NewPermissionsRequest {
        private final List<String> permissions;
        private StatusCallback callback;

        public NewPermissionsRequest(Activity activity, List<String> permissions) {
            this.permissions = permissions;
        }

        public NewPermissionsRequest setDefaultAudience(SessionDefaultAudience audience) {
            return this;
        }

        public NewPermissionsRequest setCallback(StatusCallback callback) {
            this.callback = callback;
            return this;
        }

        public NewPermissionsRequest setRequestCode(int requestCode) {
            return this;
        }
    }
}
