/*
 * Checks what Home loads when it is created, what it reloads on each resume, and how the toolbar's
 * alerts icon follows the pending alerts. The test stores a session and notes the server's
 * speed-test timestamp before opening Home. It then checks the account name, the policies, the
 * push token and a new speed test. Next it waits for the subscription preference and checks the
 * pending-alert count and icon. Finally it accepts alerts directly on the server and runs a pause
 * and resume through homeController, so the icon changes without any tap in the app.
 */
package com.welnevo.android.home;

import android.view.MenuItem;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.alerts.AlertsActivity;
import com.welnevo.android.controller.home.HomeActivity;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home: what it loads on create and on every resume, and the alerts icon. */
public class HomeTest extends HomeHarness {

    /**
     * Returns the resource id the icon drawable was created from, read through Robolectric's
     * shadow, so the test can compare it with R.drawable constants instead of Drawable instances.
     * The waitFor call with an always-true condition runs the harness's wait step before the menu
     * is read.
     */
    private static int alertsIcon(HomeActivity home) {
        waitFor(() -> true);
        MenuItem item = binding(home).toolbar.getMenu().findItem(R.id.menu_home_alerts);
        return shadowOf(item.getIcon()).getCreatedFromResId();
    }

    @Test
    public void loadsOnCreateAndRefreshesOnResume() throws Exception {
        storeSession();
        // This is the timestamp before Home exists; a different value later shows that opening
        // Home started a new speed test.
        String speedBefore = readObject("networks/" + networkId() + "/network_performance_test").get("timestamp").getAsString();

        HomeActivity home = openHome();
        // on create: admin, policies, push token and a new speed test
        assertEquals("Alex Example", data(home).getAccount().getName());
        assertEquals(5, data(home).getPolicies().size());
        // The token comes from the Firebase instance as the app sees it; only the first token the
        // server recorded is checked, and the whole list is the failure message.
        String fcmToken = com.google.firebase.iid.FirebaseInstanceId.getInstance().getToken();
        assertTrue(server.pushTokens().toString(), server.pushTokens().get(0).contains(fcmToken));
        // readObject throws IOException, which a lambda passed to waitFor cannot throw, so the
        // exception is rethrown as an AssertionError that fails the test.
        waitFor(() -> {
            try {
                return !speedBefore.equals(readObject("networks/" + networkId() + "/network_performance_test")
                        .get("timestamp").getAsString());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // on resume: features, pending alerts (the icon), then the subscription (unpaid here)
        waitFor(() -> prefs().contains("PREF_GUARDIAN_SERVICE_SUBSCRIBED"));
        // The default of true means this passes only if Home actually wrote false, not because the
        // key was missing.
        assertFalse(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", true));
        // Two alerts are pending on the server at this point, so the icon must be the pending one.
        assertEquals(2, data(home).getPendingAlerts().size());
        assertEquals(R.drawable.image_alerts_pending, alertsIcon(home));

        // alerts answered elsewhere: the next resume clears the icon
        JsonObject page = readObject("accounts/" + accountId() + "/get_alerts?status=PENDING");
        // Accepts every pending alert except malicious_domain ones, posting to a path built from
        // the type: a type ending in "_request" loses that suffix, then "_alerts/<id>/accept" is
        // appended.
        for (JsonElement a : page.getAsJsonArray("alerts")) {
            String type = a.getAsJsonObject().get("type").getAsString();
            if (!"malicious_domain".equals(type)) {
                call("POST", type.replace("_request", "") + "_alerts/" + a.getAsJsonObject().get("id").getAsString() + "/accept", null, token());
            }
        }
        // Only a new resume reloads the alerts; without it the icon would keep its old state.
        homeController.pause().resume();
        waitFor(() -> data(home).getPendingAlerts().isEmpty());
        assertEquals(R.drawable.image_alerts_clear, alertsIcon(home));

        // RoboMenuItem carries only the id, which is all onOptionsItemSelected needs to route to
        // the alerts screen.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_home_alerts));
        assertEquals(AlertsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
