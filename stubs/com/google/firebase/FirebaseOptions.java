// Stand-in for com.google.firebase.FirebaseOptions (see FirebaseApp): the app's Firebase settings,
// present when its string resources hold a "google_app_id".
package com.google.firebase;

import android.content.Context;
import android.content.res.Resources;

public final class FirebaseOptions {

    private FirebaseOptions() {
    }

    /** Reads the "google_app_id" string resource; null (as in Firebase) when the app has none. */
    public static FirebaseOptions fromResource(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string", context.getPackageName());
        if (id == 0) {
            return null;
        }
        return new FirebaseOptions();
    }
}
