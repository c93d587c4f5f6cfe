/*
 * Pairs an activity with handlers for one request's result; subclasses must handle data, while
 * errors default to a dialog on that activity.
 */
package com.dalrivo.net;

import android.app.Activity;

import com.dalrivo.net.error.ErrorDialogs;

public abstract class ActivityCallback<W> {

    private Activity activity;

    public ActivityCallback(final Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract void onSuccess(final W data);

    public void onError(final Exception e) {
        ErrorDialogs.showError(activity, e);
    }

}
