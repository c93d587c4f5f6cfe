/*
 * Sets up crash reporting when the app starts. onCreate runs the base setup, turns off the library
 * Logger's debug, info and error output, then starts Fabric with Crashlytics.
 */
package com.dalrivo.deviceInfo;

import com.crashlytics.android.Crashlytics;
import com.dalrivo.rdalibrary.base.app.RDAApplication;
import com.dalrivo.rdalibrary.logger.Logger;

import io.fabric.sdk.android.Fabric;

public class DeviceInfoApplication extends RDAApplication {

    @Override
    public void log(Throwable exception, String message) {
        // Either argument may be null, and each one present is sent to Crashlytics on its own, so
        // a call can record an exception, a message or both.
        if (exception != null) {
            Crashlytics.logException(exception);
        }

        if (message != null) {
            Crashlytics.log(message);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        configureLogger();
        initTracking();
    }

    private void configureLogger() {
        Logger.with(this).setDebugEnabled(false).setInfoEnabled(false).setErrorEnabled(false);
    }

    private void initTracking() {
        Fabric.with(this, new Crashlytics());
    }
}
