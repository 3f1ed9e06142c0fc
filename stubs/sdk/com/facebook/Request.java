// Stand-in for the Facebook Android SDK 3.x Request: the me request answers the stand-in user of an open session.
package com.facebook;

import com.facebook.model.GraphUser;

public class Request {

    private final Session session;
    private final GraphUserCallback callback;

    public interface GraphUserCallback {
        void onCompleted(GraphUser user, Response response);
    }

    private Request(Session session, GraphUserCallback callback) {
        this.session = session;
        this.callback = callback;
    }

    public static Request newMeRequest(Session session, GraphUserCallback callback) {
        return new Request(session, callback);
    }

    public Response executeAndWait() {
        boolean open = session != null && session.isOpened();
        GraphUser user = open ? () -> Session.STAND_IN_USER_ID : null;
        Response response = new Response(open ? null
                : new FacebookRequestError("An active access token must be used to query information about the current user."));
        if (callback != null) {
            callback.onCompleted(user, response);
        }
        return response;
    }

    /** Completes at once, on the calling thread. */
    public void executeAsync() {
        executeAndWait();
    }
}
