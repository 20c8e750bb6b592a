// Stand-in for com.google.firebase.messaging.RemoteMessage (Maven Central serves only the
// androidx-based firebase-messaging 20+): a push message and its data payload.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The message's data entries (every String extra but "from"). */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !"from".equals(key)) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}
