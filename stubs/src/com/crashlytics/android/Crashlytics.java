/*
 * Stand-in for Crashlytics, a crash-reporting service that is not served on Maven Central: once
 * Fabric has started it, it writes what it is given to Android's log.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    private static final String TAG = "Crashlytics";

    private static Crashlytics running;

    public void start() {
        running = this;
    }

    public static void logException(Throwable throwable) {
        if (running != null) {
            Log.e(TAG, "Non-fatal exception", throwable);
        }
    }

    /**
     * The library attaches this to reports, not logcat.
     */
    public static void log(String message) {
        if (running != null) {
            Log.i(TAG, message);
        }
    }
}
