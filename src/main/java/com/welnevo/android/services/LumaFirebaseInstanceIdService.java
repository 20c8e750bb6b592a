package com.welnevo.android.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import io.intercom.android.sdk.push.IntercomPushClient;

/**
 * <p>The instance ID service receives and preprocesses the FCM registration token as necessary.</p>
 */
public class LumaFirebaseInstanceIdService extends FirebaseInstanceIdService {

    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    /**
     * Runs whenever FCM issues a new registration token. Intercom needs the current token to
     * deliver its pushes to this device.
     */
    @Override
    public final void onTokenRefresh() {
        // get the new refresh token
        final String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        // pass it on to intercom
        intercomPushClient.sendTokenToIntercom(getApplication(), refreshedToken);

        // and log that the token was refreshed
        timber.log.Timber.v("Firebase Token refreshed");
    }
}
