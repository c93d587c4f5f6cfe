package com.dalrivo.deviceInfo;

import a.a.a.a.c;

import com.b.a.a_2;
import com.dalrivo.rdalibrary.base.app.RDAApplication;
import com.dalrivo.rdalibrary.logger.Logger;

public class DeviceInfoApplication extends RDAApplication {

    /**
     * Both arguments are optional: a null exception or null message is simply skipped, so either
     * can be passed alone.
     */
    @Override
    public void log(Throwable exception, String message) {
        if (exception != null) {
            a_2.a(exception);
        }

        if (message != null) {
            a_2.a(message);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        configureLogger();
        initTracking();
    }

    /**
     * Turns off debug, info and error output of the Logger for the whole app.
     */
    private void configureLogger() {
        Logger.with(this).setDebugEnabled(false).setInfoEnabled(false).setErrorEnabled(false);
    }

    private void initTracking() {
        c.a(this, new a_2());
    }
}
