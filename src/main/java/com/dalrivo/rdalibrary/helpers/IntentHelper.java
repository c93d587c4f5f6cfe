/*
 * Starts other apps' screens: an installed package's launcher activity, or the store page for a
 * package id.
 */
package com.dalrivo.rdalibrary.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class IntentHelper {

    public static void launchApp(Activity activity, String packageName) {
        // getLaunchIntentForPackage gives null for a package with no launcher entry.
        activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    public static void openDownloadPage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
