/*
 * A single Logger, made by with(), gates Android log output per level through chainable flag
 * setters that start on, and the static debug, log and logException calls read it. Info messages
 * and exceptions also go to the application's log on every call, whatever the flags; debug text
 * never does. with() must run before any static call, since each one reads the instance.
 */
package com.dalrivo.rdalibrary.logger;

import android.util.Log;

import com.dalrivo.rdalibrary.base.app.RDAApplication;

/**
 * Writes debug, info and error output to Android's log while each is on, and hands messages and
 * exceptions to the application given to with().
 */
public final class Logger {

    private static final String TAG = "Logger";

    /**
     * Replaced on every with(); the static calls always use the latest one.
     */
    private static Logger instance;

    private final RDAApplication application;
    private boolean debugEnabled = true;
    private boolean infoEnabled = true;
    private boolean errorEnabled = true;

    private Logger(RDAApplication application) {
        this.application = application;
    }

    public static Logger with(RDAApplication application) {
        instance = new Logger(application);
        return instance;
    }

    public Logger setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public Logger setInfoEnabled(boolean infoEnabled) {
        this.infoEnabled = infoEnabled;
        return this;
    }

    public Logger setErrorEnabled(boolean errorEnabled) {
        this.errorEnabled = errorEnabled;
        return this;
    }

    public static void debug(String message) {
        if (instance.debugEnabled) {
            Log.d(TAG, message);
        }
    }

    public static void log(String message) {
        if (instance.infoEnabled) {
            Log.i(TAG, message);
        }
        instance.application.log(null, message);
    }

    public static void logException(Exception exception) {
        if (instance.errorEnabled) {
            // String.valueOf turns a null exception message into the text "null".
            Log.e(TAG, String.valueOf(exception.getMessage()), exception);
        }
        instance.application.log(exception, null);
    }
}
