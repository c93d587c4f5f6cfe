/*
 * Base activity whose create methods do the onCreate work in one call, plus a status bar tint
 * taken from a color resource.
 */
package com.dalrivo.rdalibrary.base.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.dalrivo.rdalibrary.helpers.ResourceHelper;

public class RDAActivity extends Activity {

    protected void create(Bundle savedInstanceState, int layoutResId) {
        // SCREEN_ORIENTATION_UNSPECIFIED leaves the orientation to the system.
        create(savedInstanceState, layoutResId, ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    /**
     * Stands in for onCreate: creates the activity, fixes its orientation and sets the layout.
     */
    protected void create(Bundle savedInstanceState, int layoutResId, int orientation) {
        // A subclass's onCreate calls a create overload in place of super.onCreate, since this
        // line runs it.
        super.onCreate(savedInstanceState);
        setRequestedOrientation(orientation);
        setContentView(layoutResId);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    protected void setStatusBarColor(int colorResId) {
        getWindow().setStatusBarColor(ResourceHelper.getColor(this, colorResId));
    }

    public Activity getActivity() {
        return this;
    }
}
