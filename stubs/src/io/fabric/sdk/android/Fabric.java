/*
 * Stand-in for Fabric's SDK, a crash-reporting service that is not served on Maven Central:
 * with() starts the kits it is given.
 */
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public final class Fabric {

    /**
     * The library's version returns Fabric.
     */
    public static void with(Context context, Crashlytics... kits) {
        for (Crashlytics kit : kits) {
            kit.start();
        }
    }
}
