/*
 * Exposes device facts as constants computed once from Build when the class loads, plus version
 * strings for the app and the Android release.
 */
package com.welnevo.android.util;

import android.os.Build;

public final class DeviceInfo {

    public static final boolean isAtLeastMarshmallow = Build.VERSION.SDK_INT >= 23;
    public static final boolean isAtLeastLollipop = Build.VERSION.SDK_INT >= 21;

    public static final boolean isSamsung = Build.MANUFACTURER.equalsIgnoreCase("samsung");
    public static final boolean isAmazon = Build.MANUFACTURER.equalsIgnoreCase("amazon");

    public static String getAppVersion() {
        return "1.4.0.12";
    }

    public static String getAndroidVersion() {
        // String.valueOf turns a null release into the text "null".
        return String.valueOf(android.os.Build.VERSION.RELEASE);
    }

}
