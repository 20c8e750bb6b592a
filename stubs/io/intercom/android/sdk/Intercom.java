// Stand-in for io.intercom.android.sdk.Intercom (Maven Central serves only the androidx-based SDK
// 9.1.0+, which lacks members called here). It keeps the identified user and logs what the app
// reports; nothing is sent anywhere. The conversations list opens the stand-in messenger screen.
package io.intercom.android.sdk;

import android.app.Application;
import android.content.Intent;
import android.util.Log;

import io.intercom.android.sdk.activities.IntercomMessengerActivity;
import io.intercom.android.sdk.identity.Registration;

import java.util.Map;

public class Intercom {

    private static final String TAG = "Intercom";
    private static Intercom client;

    private final Application application;
    private String userId;

    private Intercom(Application application) {
        this.application = application;
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        if (client == null || client.application != application) {
            client = new Intercom(application);
            Log.i(TAG, "initialized for app " + appId + " (stand-in, sends nothing)");
        }
    }

    /** The client; IllegalStateException before initialize, as in Intercom. */
    public static synchronized Intercom client() {
        if (client == null) {
            throw new IllegalStateException("Please call Intercom.initialize() before requesting the client.");
        }
        return client;
    }

    public void registerIdentifiedUser(Registration registration) {
        userId = registration.getUserId();
        Log.i(TAG, "registered user " + userId);
    }

    public void updateUser(Map<String, ?> attributes) {
        Log.i(TAG, "update user " + userId + ": " + attributes);
    }

    public void logEvent(String name, Map<String, ?> metaData) {
        Log.i(TAG, "event " + name + " for " + userId + ": " + metaData);
    }

    public void reset() {
        userId = null;
        Log.i(TAG, "reset");
    }

    public void displayConversationsList() {
        Intent intent = IntercomMessengerActivity.openInbox(application);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }
}
