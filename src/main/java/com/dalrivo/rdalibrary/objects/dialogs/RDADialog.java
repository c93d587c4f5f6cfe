/*
 * A dialog owned by the given activity, with its content inflated from a layout.
 */
package com.dalrivo.rdalibrary.objects.dialogs;

import android.app.Activity;
import android.app.Dialog;

public class RDADialog extends Dialog {

    public RDADialog(Activity activity, int layoutResId) {
        super(activity);
        setContentView(layoutResId);
    }
}
