// Stand-in for the Facebook Android SDK 3.x AppEventsLogger: logs nothing.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {

    public static void activateApp(Context context) {
    }
}
