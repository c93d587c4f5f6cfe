/*
 * Builds an empty Intent with no action, data or target.
 */
package com.dalrivo.rdalibrary.utils;

import android.content.Intent;

public final class IntentUtils {

    public static Intent createIntent() {
        return new Intent();
    }
}
