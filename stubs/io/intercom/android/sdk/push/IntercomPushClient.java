// Stand-in for io.intercom.android.sdk.push.IntercomPushClient (see io.intercom.android.sdk.Intercom):
// tells Intercom's pushes (data "receiver" = "intercom_sdk") from the app's own, and logs the token
// and the pushes it is handed; nothing is sent or shown.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class IntercomPushClient {

    private static final String TAG = "IntercomPushClient";

    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && "intercom_sdk".equals(message.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> message) {
        Log.i(TAG, "push " + message);
    }

    public void sendTokenToIntercom(Application application, String token) {
        Log.i(TAG, "token " + token);
    }
}
