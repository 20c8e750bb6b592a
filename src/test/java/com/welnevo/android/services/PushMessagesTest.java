/*
 * Checks push handling through Android's services in Robolectric. push builds the intent that
 * Firebase delivers and runs the messaging service with it. tap replays a notification action's
 * saved intent through a Parcel into AlertNotificationHandlerService, the way the system delivers
 * it. pending reads the server's pending alerts, and notifyId finds an alert's notification by the
 * same id the app gives it. The tests cover answering an alert, each answer endpoint, a failed
 * answer, chat pushes, token refresh and upload, and the manifest declarations.
 */
package com.welnevo.android.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Parcel;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.controller.alerts.AlertsActivity;
import com.welnevo.android.controller.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: the alert notification with Accept and Deny, Intercom pushes, token refresh, token upload. */
public class PushMessagesTest extends AppHarness {

    /**
     * Actions are matched by their title strings, so these resources must match the labels the app
     * puts on the actions.
     */
    private static final int ACCEPT = com.welnevo.android.R.string.alerts_notification_accept;
    private static final int DENY = com.welnevo.android.R.string.alerts_notification_deny;

    private ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The account's pending alerts as the stand-in holds them. */
    private JsonArray pending() throws IOException {
        String account = prefs().getString("PREF_ACCOUNT_ID", "");
        return new JsonParser().parse(read("accounts/" + account + "/get_alerts?status=PENDING"))
                .getAsJsonObject().getAsJsonArray("alerts");
    }

    private JsonObject pendingOfType(String type) throws IOException {
        for (JsonElement a : pending()) {
            if (type.equals(a.getAsJsonObject().get("type").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no pending " + type);
    }

    /** Delivers an FCM message as Firebase does: the service is started with the data as String extras. */
    private void push(String... data) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Arguments come in key/value pairs, for example push("payload", json) puts one String
        // extra named "payload".
        for (int i = 0; i < data.length; i += 2) {
            message.putExtra(data[i], data[i + 1]);
        }
        Robolectric.buildService(LumaFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    /** Sends a notification action as Android does: its intent, copied through a Parcel, starts the service. */
    private AlertNotificationHandlerService tap(Notification.Action action) {
        Intent saved = shadowOf(action.actionIntent).getSavedIntent();
        assertEquals(AlertNotificationHandlerService.class.getName(), saved.getComponent().getClassName());
        // A Parcel round trip gives a fresh Intent, as a real delivery does, rather than the same
        // object the notification holds.
        Parcel parcel = Parcel.obtain();
        saved.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The extras are unparceled lazily, so they need the app's class loader to read them.
        delivered.setExtrasClassLoader(app.getClassLoader());
        return Robolectric.buildService(AlertNotificationHandlerService.class, delivered).create().startCommand(0, 1).get();
    }

    /** The notification of an alert has the id of the alert's UUID hash. */
    private static int notifyId(JsonObject alert) {
        // UUID.fromString throws on an id that is not a UUID, and the notification id is that
        // UUID's hash.
        return java.util.UUID.fromString(alert.get("id").getAsString()).hashCode();
    }

    private Notification.Action action(Notification n, int titleRes) {
        String title = app.getString(titleRes);
        for (Notification.Action a : n.actions) {
            // The action title is a CharSequence, so it is compared by content rather than with
            // equals.
            if (title.contentEquals(a.title)) {
                return a;
            }
        }
        throw new AssertionError("no action " + title);
    }

    @Test
    public void alertPushShowsNotificationAndAcceptAnswersIt() throws Exception {
        storeSession();
        JsonObject alert = pendingOfType("new_device");
        String id = alert.get("id").getAsString();
        push("payload", alert.toString());

        Notification n = notifications().getNotification(notifyId(alert));
        assertNotNull(n);
        assertEquals(alert.get("message").getAsString(), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        List<Intent> opened = shadowOf(n.contentIntent).getSavedIntents() == null ? null
                : java.util.Arrays.asList(shadowOf(n.contentIntent).getSavedIntents());
        // The content intent holds a stack of intents, and the last one opens the Alerts screen.
        assertEquals(AlertsActivity.class.getName(), opened.get(opened.size() - 1).getComponent().getClassName());

        tap(action(n, ACCEPT));
        // Accepting cancels the notification and removes the alert from the pending list on the
        // server.
        waitFor(() -> notifications().getNotification(notifyId(alert)) == null);
        assertFalse(pending().toString().contains(id));
    }

    /** NEW_DEVICE answers go to new_device_alerts, every other type to override_alerts; a failed answer leaves the notification. */
    @Test
    public void eachAlertTypeIsAnsweredAtItsEndpoint() throws Exception {
        storeSession();
        String account = prefs().getString("PREF_ACCOUNT_ID", "");
        JsonObject device = pendingOfType("new_device");
        JsonObject override = pendingOfType("override_request");
        JsonObject malicious = pendingOfType("malicious_domain");
        push("payload", device.toString());
        push("payload", override.toString());

        tap(action(notifications().getNotification(notifyId(device)), DENY));
        waitFor(() -> notifications().getNotification(notifyId(device)) == null);
        // Denying a new_device alert moves it to BLOCKED.
        assertTrue(read("accounts/" + account + "/get_alerts?status=BLOCKED").contains(device.get("id").getAsString()));

        tap(action(notifications().getNotification(notifyId(override)), ACCEPT));
        waitFor(() -> notifications().getNotification(notifyId(override)) == null);
        // Accepting an override request moves it to PERMITTED.
        assertTrue(read("accounts/" + account + "/get_alerts?status=PERMITTED").contains(override.get("id").getAsString()));

        // With the server stopped, the answer to the malicious-domain alert cannot succeed.
        server.stop();
        push("payload", malicious.toString());
        AlertNotificationHandlerService service = tap(action(notifications().getNotification(notifyId(malicious)), ACCEPT));
        // The handler's latch reaches zero once it has finished the answer, and the notification
        // is still there because the answer failed.
        waitFor(() -> service.latch.getCount() == 0);
        assertNotNull(notifications().getNotification(notifyId(malicious)));
    }

    /** A message without an alert payload for the app: Intercom's goes to Intercom and shows nothing. */
    @Test
    public void intercomPushIsHandedToIntercom() {
        push("receiver", "intercom_sdk", "conversation_id", "42");
        // A chat push posts no notification of the app's own; the test instead looks for its
        // hand-off in the client's log.
        assertEquals(0, notifications().size());
        assertTrue(ShadowLog.getLogsForTag("IntercomPushClient").stream()
                .anyMatch(l -> l.msg.startsWith("push ") && l.msg.contains("conversation_id=42")));
    }

    @Test
    public void refreshedTokenGoesToIntercomAndHomeSendsItToTheCloud() throws Exception {
        // The token is read first so the refresh service's log entry and the later upload can be
        // compared with it.
        String token = FirebaseInstanceId.getInstance().getToken();
        Robolectric.buildService(LumaFirebaseInstanceIdService.class,
                new Intent("com.google.firebase.INSTANCE_ID_EVENT")).create().startCommand(0, 1);
        assertTrue(ShadowLog.getLogsForTag("IntercomPushClient").stream().anyMatch(l -> l.msg.equals("token " + token)));

        start(HomeActivity.class, launchToHome());
        // Home uploads the token, and the server records the request body under
        // android_device_token.
        waitFor(() -> !server.pushTokens().isEmpty());
        assertEquals(token, new JsonParser().parse(server.pushTokens().get(0)).getAsJsonObject()
                .get("android_device_token").getAsString());
    }

    /** The manifest joins the services to the intents Firebase and the notification send. */
    @Test
    public void manifestDeclaresTheServices() throws Exception {
        String[][] filters = {
                {"com.google.firebase.MESSAGING_EVENT", LumaFirebaseMessagingService.class.getName()},
                {"com.google.firebase.INSTANCE_ID_EVENT", LumaFirebaseInstanceIdService.class.getName()}};
        for (String[] f : filters) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                    new Intent(f[0]).setPackage(app.getPackageName()), 0);
            assertEquals(1, found.size());
            assertEquals(f[1], found.get(0).serviceInfo.name);
        }
        // getServiceInfo throws NameNotFoundException if the handler service is not declared.
        assertNotNull(app.getPackageManager().getServiceInfo(
                new ComponentName(app, AlertNotificationHandlerService.class), 0));
    }
}
