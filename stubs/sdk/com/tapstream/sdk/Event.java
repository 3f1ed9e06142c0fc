// Stand-in for the Tapstream SDK Event.
package com.tapstream.sdk;

import java.util.HashMap;
import java.util.Map;

public class Event {

    private final String name;
    private final boolean oneTimeOnly;
    private final Map<String, Object> pairs = new HashMap<>();

    public Event(String name, boolean oneTimeOnly) {
        this.name = name;
        this.oneTimeOnly = oneTimeOnly;
    }

    public void addPair(String key, Object value) {
        pairs.put(key, value);
    }

    public String getName() {
        return name;
    }

    public boolean isOneTimeOnly() {
        return oneTimeOnly;
    }

    public Map<String, Object> getPairs() {
        return pairs;
    }
}
