package com.caldevik.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads fonts from assets/fonts/NAME.ttf once and keeps them for the life of the process.
 */
public class Typefaces {

    private static final Map<String, Typeface> CACHE = new HashMap<String, Typeface>();

    /**
     * Returns null when the font cannot be loaded, which a TextView takes as its default font.
     */
    public static Typeface get(Context context, String name) {
        synchronized (CACHE) {
            if (!CACHE.containsKey(name)) {
                try {
                    CACHE.put(name, Typeface.createFromAsset(context.getAssets(), "fonts/" + name + ".ttf"));
                } catch (Exception e) {
                    Logger.error("Could not load font " + name, e);
                    return null;
                }
            }
            return CACHE.get(name);
        }
    }
}
