package com.dalrivo.rdalibrary.utils;

import android.content.Context;

public final class RDAContextUtils {

    /**
     * The suppression covers Resources.getColor(int), which is deprecated from API 23.
     */
    @SuppressWarnings("deprecation")
    public static int getColor(Context context, int colorResId) {
        // Context.getColor needs API 23; this form works on every version.
        return context.getResources().getColor(colorResId);
    }
}
