// Stand-in for com.google.firebase.iid.FirebaseInstanceId (Maven Central serves only the
// androidx-based firebase-iid 19+). The instance's registration token is kept in the shared
// preferences file "com.google.firebase.iid.FirebaseInstanceId" under key "token": a run may write
// it there; if none is stored, one is generated for this install and stored.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseInstanceId {

    public static final String PREFERENCES = "com.google.firebase.iid.FirebaseInstanceId";
    public static final String KEY_TOKEN = "token";

    private static FirebaseInstanceId instance;

    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    /** Needs the default FirebaseApp (IllegalStateException otherwise, as in Firebase). */
    public static synchronized FirebaseInstanceId getInstance() {
        Context context = FirebaseApp.getInstance().getApplicationContext();
        if (instance == null || instance.context != context) {
            instance = new FirebaseInstanceId(context);
        }
        return instance;
    }

    public String getToken() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }
}
