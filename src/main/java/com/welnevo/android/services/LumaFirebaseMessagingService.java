package com.welnevo.android.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.app.TaskStackBuilder;

import com.welnevo.android.LumaApplication;
import com.welnevo.android.R;
import com.welnevo.android.controller.alerts.AlertsActivity;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.web.alert.AlertRequestResponseAlert;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.GsonBuilder;

import io.intercom.android.sdk.push.IntercomPushClient;

/**
 * Listens for FCM messages, raises out alert information.
 */
public class LumaFirebaseMessagingService extends FirebaseMessagingService {
    private final IntercomPushClient intercomPushClient = new IntercomPushClient();

    @Override
    public void onCreate() {
        super.onCreate();
        getApplication();
        LumaApplication.getAppComponent().inject(this);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // if there are no data elements, there's nothing to do
        if (remoteMessage.getData() == null) {
            // A message without a data map carries no alert, so no notification is shown.
            return;
        }

        // if it's an intercom message, handle it as needed
        if (intercomPushClient.isIntercomPush(remoteMessage.getData())) {
            // forward to the intercom client
            intercomPushClient.handlePush(getApplication(), remoteMessage.getData());
            // Intercom pushes are handled entirely by its client and are never parsed as alerts.
            return;
        }
        //Code to display a notification for an alert

        // The payload is placed in the data section of the firebase message
        String data = (String) remoteMessage.getData().get("payload");

        // Initialize the Alert object
        Alert firebaseAlert = Alert.from(new GsonBuilder().create().fromJson(data, AlertRequestResponseAlert.class));

        // every alert type gets the same notification
        switch (firebaseAlert.getType()) {
            case INFORMATIONAL:
            case OVERRIDE_REQUEST:
            case BLOCKED_PAGE:
            case MALICIOUS_DOMAIN:
            case NEW_DEVICE:
            case GUEST_ACCESS:
            default:
                break;
        }

        // Set up the click action of the notification.
        Intent clickIntent = new Intent(this, AlertsActivity.class);

        // The stack builder object builds the back stack for the started Activity.
        TaskStackBuilder mStackBuilder = TaskStackBuilder.create(this);

        // Add the click intent to the stack builder
        mStackBuilder.addNextIntentWithParentStack(clickIntent);

        // Get the PendingIntent for the back stack
        PendingIntent clickPendingIntent = mStackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

        // Set up the accept action of the notification.
        final Intent acceptIntent = new Intent(this, AlertNotificationHandlerService.class);

        // Set the EXTRA_ARG_ACCEPT_ALERT flag to true
        acceptIntent.putExtra("EXTRA_ARG_ACCEPT_ALERT", true);

        // Set the EXTRA_ARG_ALERT to pass the firebase alert.
        acceptIntent.putExtra("EXTRA_ARG_ALERT", firebaseAlert);
        // A unique action makes this intent differ from earlier ones. Otherwise the pending intent
        // below could match an older one that carries another alert's extras.
        acceptIntent.setAction(Long.toString(System.currentTimeMillis()));

        // Request code 1 keeps accept apart from deny (code 2). FLAG_CANCEL_CURRENT replaces any
        // earlier matching pending intent so that these extras are used.
        PendingIntent acceptPendingIntent = PendingIntent.getService(this, 1, acceptIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        final Intent denyIntent = new Intent(this, AlertNotificationHandlerService.class);
        denyIntent.putExtra("EXTRA_ARG_ACCEPT_ALERT", false);
        denyIntent.putExtra("EXTRA_ARG_ALERT", firebaseAlert);
        // Uses the same timestamp action as the accept intent, for the same reason.
        denyIntent.setAction(Long.toString(System.currentTimeMillis()));

        PendingIntent denyPendingIntent = PendingIntent.getService(this, 2, denyIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Use the default notification sound for this device
        Uri ringerUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String acceptAlert = getResources().getString(R.string.alerts_notification_accept);
        String denyAlert = getResources().getString(R.string.alerts_notification_deny);

        // Tapping the notification auto-cancels it. Accept and deny rely on the handler service
        // cancelling it by the alert id hash, which is also the notify id below, so a later alert
        // with the same id replaces this one.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this)
                .setContentIntent(clickPendingIntent)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(firebaseAlert.getMessage())
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_overview))
                .setSmallIcon(R.mipmap.ic_overview)
                .addAction(R.drawable.image_alert_notification_accept, acceptAlert, acceptPendingIntent)
                .addAction(R.drawable.image_alert_notification_deny, denyAlert, denyPendingIntent)
                .setSound(ringerUri)
                .setAutoCancel(true)
                .setGroup("GROUP_KEY_ALERTS")
                .setGroupSummary(true);

        // Use the compat notification manager
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(this.getApplicationContext());

        // Build the notification with all the parameters and push to the device
        mNotificationManager.notify(firebaseAlert.getId().hashCode(), mBuilder.build());
    }
}
