package com.welnevo.android.util;

import android.app.Application;

public final class NetworkUtils {

    /**
     * Same check as WifiUtils.isNetworkConnected: an active network that reports connected.
     */
    public static boolean isNetworkConnected(Application app) {
        return WifiUtils.isNetworkConnected(app);
    }
}
