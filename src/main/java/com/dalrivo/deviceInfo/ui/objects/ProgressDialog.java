/*
 * Untitled, non-cancelable progress dialog with a transparent window background, kept as one
 * static instance. showDialog builds a new one when none exists or the stored one belongs to
 * another activity, then shows it if hidden, and hideDialog hides it.
 */
package com.dalrivo.deviceInfo.ui.objects;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.dalrivo.deviceInfo.R;

public class ProgressDialog extends Dialog {

    /**
     * A single shared dialog, made anew when another activity shows it.
     */
    private static ProgressDialog instance;

    private ProgressDialog(Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress);
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        instance = this;
    }

    public static void showDialog(Activity activity) {
        if (instance == null || instance.getOwnerActivity() != activity) {
            instance = new ProgressDialog(activity);
            instance.setOwnerActivity(activity);
        }

        if (!instance.isShowing()) {
            instance.show();
        }
    }

    public static void hideDialog() {
        if (instance != null && instance.isShowing()) {
            // hide keeps the instance, so the next showDialog from the same activity reuses it
            // instead of building another.
            instance.hide();
        }
    }
}
