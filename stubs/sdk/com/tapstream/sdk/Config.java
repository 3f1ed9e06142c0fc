// Stand-in for the Tapstream SDK Config.
package com.tapstream.sdk;

import java.util.HashMap;
import java.util.Map;

public class Config {

    public Map<String, Object> globalEventParams = new HashMap<>();
}
