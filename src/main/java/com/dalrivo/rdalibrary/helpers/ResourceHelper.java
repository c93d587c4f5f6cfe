/*
 * Static shortcuts that resolve string and color resource ids against a context; colors go through
 * RDAContextUtils.
 */
package com.dalrivo.rdalibrary.helpers;

import android.content.Context;

import com.dalrivo.rdalibrary.utils.RDAContextUtils;

public final class ResourceHelper {

    public static String getString(Context context, int stringResId) {
        return context.getString(stringResId);
    }

    public static int getColor(Context context, int colorResId) {
        return RDAContextUtils.getColor(context, colorResId);
    }
}
