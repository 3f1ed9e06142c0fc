// Stand-in for Google Analytics v4 Logger: logs nothing.
package com.google.android.gms.analytics;

public class Logger {

    public void setLogLevel(int logLevel) {
    }
}
