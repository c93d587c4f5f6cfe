/*
 * Reads system facts: the default locale's language and whether a package is installed.
 */
package com.dalrivo.rdalibrary.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

public final class SystemHelper {

    /**
     * @return the default locale's language code in upper case, e.g. "TR"
     */
    public static String getLanguage() {
        // Upper-casing in Locale.US keeps the result free of the default locale's own case rules.
        return Locale.getDefault().getLanguage().toUpperCase(Locale.US);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // A missing package makes this lookup throw NameNotFoundException, which maps to
            // false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
