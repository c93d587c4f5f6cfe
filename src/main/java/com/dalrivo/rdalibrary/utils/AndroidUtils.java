package com.dalrivo.rdalibrary.utils;

import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class AndroidUtils {

    /**
     * @return the name of the Build.VERSION_CODES constant of the running API level, or null
     * when there is none
     */
    public static String getName() {
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            try {
                // The first public static constant equal to the API level wins. For example, level
                // 35 gives VANILLA_ICE_CREAM, as the tests expect.
                if (Modifier.isStatic(field.getModifiers()) && field.getInt(null) == getApiLevel()) {
                    return field.getName();
                }
            } catch (IllegalAccessException e) {
                // the fields are public constants
            }
        }
        // This is reached when the running level is newer than every constant.
        return null;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static String getVersion() {
        return Build.VERSION.RELEASE;
    }
}
