// Stand-in for the Tapstream SDK: keeps the events it is fired, sends nothing and has no conversion data.
package com.tapstream.sdk;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class Tapstream {

    private static Tapstream instance;

    private final Application application;
    private final Config config;
    private final List<Event> firedEvents = new ArrayList<>();

    private Tapstream(Application application, Config config) {
        this.application = application;
        this.config = config;
    }

    /**
     * The account name and developer secret are ignored in this stub, unlike Tapstream, which uses
     * them to identify the account its events go to.
     */
    public static synchronized void create(Application application, String accountName, String developerSecret,
            Config config) {
        if (instance == null || instance.application != application) {
            instance = new Tapstream(application, config);
        }
    }

    public static synchronized Tapstream getInstance() {
        if (instance == null) {
            throw new RuntimeException("You must first call Tapstream.create");
        }
        return instance;
    }

    public synchronized void fireEvent(Event event) {
        firedEvents.add(event);
    }

    public void getConversionData(ConversionListener listener) {
    }

    public Config getConfig() {
        return config;
    }

    /** The events fired so far, oldest first. */
    public synchronized List<Event> getFiredEvents() {
        return new ArrayList<>(firedEvents);
    }
}
