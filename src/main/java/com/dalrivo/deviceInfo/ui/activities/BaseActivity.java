package com.dalrivo.deviceInfo.ui.activities;

import android.os.Build;
import android.os.Bundle;

import com.dalrivo.deviceInfo.R;
import com.dalrivo.rdalibrary.base.app.RDAActivity;

public class BaseActivity extends RDAActivity {

    /**
     * Every screen passes through here; the third argument 1 is handed on to the base create
     * unchanged.
     */
    @Override
    protected void create(Bundle savedInstanceState, int layoutResId) {
        super.create(savedInstanceState, layoutResId, 1);

        // Status bar colouring needs Lollipop or later; older versions keep the default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setStatusBarColor(R.color.logo_orange);
        }
    }
}
