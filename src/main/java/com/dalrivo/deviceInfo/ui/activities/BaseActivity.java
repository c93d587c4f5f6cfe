/*
 * Common base for the app's screens: subclasses pass their layout to create, which locks the
 * screen to portrait and, on Lollipop and newer, tints the status bar with the logo orange color.
 */
package com.dalrivo.deviceInfo.ui.activities;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.dalrivo.deviceInfo.R;
import com.dalrivo.rdalibrary.base.app.RDAActivity;

public class BaseActivity extends RDAActivity {

    /**
     * Every screen passes through here and is shown in portrait.
     */
    @Override
    protected void create(Bundle savedInstanceState, int layoutResId) {
        super.create(savedInstanceState, layoutResId, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColor(R.color.logo_orange);
        }
    }
}
