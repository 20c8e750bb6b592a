// Stand-in for com.crashlytics.android.Crashlytics of the Crashlytics SDK (not served by Maven
// Central). Keys and non-fatal exceptions go to android.util.Log; nothing is sent anywhere.
package com.crashlytics.android;

import android.util.Log;

import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Kit;

/**
 * Keys are logged at once, not kept for a later crash report as in Crashlytics; calls log even
 * before any build(), and only a core built disabled silences them.
 */
public class Crashlytics extends Kit<Void> {

    private static final String TAG = "Crashlytics";
    private static volatile Crashlytics instance;

    private final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    private static boolean enabled() {
        Crashlytics current = instance;
        return current == null || current.core == null || !current.core.isDisabled();
    }

    public static void setInt(String key, int value) {
        if (enabled()) {
            Log.d(TAG, "key " + key + " = " + value);
        }
    }

    public static void setString(String key, String value) {
        if (enabled()) {
            Log.d(TAG, "key " + key + " = " + value);
        }
    }

    public static void logException(Throwable throwable) {
        if (enabled()) {
            Log.w(TAG, "non-fatal", throwable);
        }
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            Crashlytics crashlytics = new Crashlytics(core != null ? core : new CrashlyticsCore.Builder().build());
            instance = crashlytics;
            return crashlytics;
        }
    }
}
