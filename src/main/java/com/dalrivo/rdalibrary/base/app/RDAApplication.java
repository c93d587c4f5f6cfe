package com.dalrivo.rdalibrary.base.app;

import android.app.Application;

/**
 * Base application of the library; the Logger hands messages and exceptions to it.
 */
public abstract class RDAApplication extends Application {

    /**
     * Logger passes a null exception for plain messages and a null message for exceptions.
     */
    public abstract void log(Throwable exception, String message);
}
