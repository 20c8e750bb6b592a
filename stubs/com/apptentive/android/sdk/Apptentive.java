// Stand-in for com.apptentive.android.sdk.Apptentive (the served 5.7.1 is built on androidx and
// play-services, which this support-library app can't take). Engagements and the rating provider
// are recorded and logged; nothing is shown or sent.
package com.apptentive.android.sdk;

import android.content.Context;
import android.util.Log;

import com.apptentive.android.sdk.module.rating.IRatingProvider;

public class Apptentive {

    private static IRatingProvider ratingProvider;

    public static void setRatingProvider(IRatingProvider provider) {
        ratingProvider = provider;
    }

    public static synchronized void engage(Context context, String event) {
        Log.i("Apptentive", "engage " + event + " (rating provider "
                + (ratingProvider == null ? "none" : ratingProvider.getClass().getSimpleName()) + ")");
    }
}
