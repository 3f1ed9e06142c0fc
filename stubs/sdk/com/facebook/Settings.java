// Stand-in for the Facebook Android SDK 3.x Settings: no Facebook app here, so no attribution id.
package com.facebook;

import android.content.ContentResolver;

public final class Settings {

    public static String getAttributionId(ContentResolver contentResolver) {
        return null;
    }

    public static void setPlatformCompatibilityEnabled(boolean enabled) {
    }
}
