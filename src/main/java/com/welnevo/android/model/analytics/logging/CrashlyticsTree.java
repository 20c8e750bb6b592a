/*
 * Sends Timber log calls to Crashlytics, dropping VERBOSE, DEBUG and INFO and reporting every
 * other priority as a non-fatal exception with its priority, tag and message attached.
 */
package com.welnevo.android.model.analytics.logging;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

    @Override protected void log(int priority, String tag, String message, Throwable t) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO) {
            return;
        }

        Crashlytics.setInt("priority", priority);
        Crashlytics.setString("tag", tag);
        Crashlytics.setString("message", message);

        if (t == null) {
            // With no Throwable, the message is wrapped in a new Exception so the entry still
            // shows as a report; its stack trace points into this method.
            Crashlytics.logException(new Exception(message));
        } else {
            Crashlytics.logException(t);
        }
    }

}
