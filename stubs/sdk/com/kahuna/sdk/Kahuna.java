// Stand-in for the Kahuna SDK: keeps the credentials and user attributes it is given, sends nothing.
package com.kahuna.sdk;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Kahuna {

    private static final Kahuna instance = new Kahuna();

    private final Map<String, String> credentials = Collections.synchronizedMap(new HashMap<String, String>());
    private final Map<String, String> userAttributes = Collections.synchronizedMap(new HashMap<String, String>());

    public static Kahuna getInstance() {
        return instance;
    }

    public void registerInAppMessageListener(KahunaInAppMessageListener listener) {
    }

    public void start() {
    }

    public void stop() {
    }

    public IKahunaUserCredentials getUserCredentials() {
        return credentials::put;
    }

    public void setUserAttributes(Map<String, String> attributes) {
        userAttributes.putAll(attributes);
    }

    /** The credentials added so far. */
    public Map<String, String> getCredentials() {
        return new HashMap<>(credentials);
    }

    /** The user attributes set so far. */
    public Map<String, String> getUserAttributes() {
        return new HashMap<>(userAttributes);
    }
}
