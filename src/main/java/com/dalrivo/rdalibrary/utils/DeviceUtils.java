/*
 * Reports device facts: build brand, model and manufacturer, screen size in pixels from the
 * activity's default display, and a tablet test on the smallest screen width.
 */
package com.dalrivo.rdalibrary.utils;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;

public final class DeviceUtils {

    public static String getMark() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getScreenHeight(Activity activity) {
        return getDisplayMetrics(activity).heightPixels;
    }

    public static int getScreenWidth(Activity activity) {
        return getDisplayMetrics(activity).widthPixels;
    }

    /**
     * A tablet is a screen at least 600dp wide in its smallest width, the sw600dp of resources.
     */
    public static boolean isTablet(Activity activity) {
        // A smallest width of exactly 600dp counts as a tablet; 599dp does not.
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    private static DisplayMetrics getDisplayMetrics(Activity activity) {
        // Each call fills a fresh metrics object, so sizes follow the display at the time of the
        // call.
        final DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
