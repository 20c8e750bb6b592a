/*
 * Wraps a device's push token in a one-field JSON body, and from is only a shorthand for the
 * constructor.
 */
package com.welnevo.android.model.web.notifications;

import com.google.gson.annotations.SerializedName;

public class PushNotificationTokenRequestBody {

    /**
     * By Gson's default, a null token leaves this key out of the JSON unless null serialisation is
     * turned on.
     */
    @SerializedName("android_device_token")
    private String mToken;

    public PushNotificationTokenRequestBody(String token) {
        mToken = token;
    }

    public static PushNotificationTokenRequestBody from(String token) {
        return new PushNotificationTokenRequestBody(token);
    }
}
