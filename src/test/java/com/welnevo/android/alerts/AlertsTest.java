/*
 * Drives the Alerts screen opened from Home's menu against the server's seeded alerts: accepting
 * or denying an access request and a new-device alert, and paging, refresh and a failed load of a
 * long list. After each answer, pending re-reads the server's pending alerts and blocked re-reads
 * a device's state, so every step is checked on the server as well as on screen. The screen's
 * ActivityController is kept in a field so one test can pause and resume the list.
 */
package com.welnevo.android.alerts;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.R;
import com.welnevo.android.controller.alerts.AlertsActivity;
import com.welnevo.android.controller.alerts.AlertsFragment;
import com.welnevo.android.controller.alerts.details.AlertDetailsActivity;
import com.welnevo.android.controller.alerts.details.device.DeviceDetailsDeviceAlertActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.devices.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pending alerts, paged, and answering them. */
public class AlertsTest extends Screens {

    private static final String ACCESS = "Access requested to games.example";
    private static final String NEW_DEVICE = "A new device joined your network";

    /** Messages of the pending alerts the Alerts screen asks for, as the stand-in holds them. */
    private List<String> pending() throws IOException {
        // Asks the same endpoint the screen uses, PENDING alerts of both types, so after the
        // access request is accepted the list read here is just NEW_DEVICE.
        JsonArray alerts = new JsonParser().parse(read("accounts/" + accountId()
                + "/get_alerts?status=PENDING&type[]=override_request&type[]=new_device"))
                .getAsJsonObject().getAsJsonArray("alerts");
        List<String> out = new ArrayList<>();
        alerts.forEach(a -> out.add(a.getAsJsonObject().get("message").getAsString()));
        return out;
    }

    /**
     * Set by alertsFromHome so a test can replay the list's lifecycle later; it is null until
     * then.
     */
    private ActivityController<AlertsActivity> screen;

    private AlertsActivity alertsFromHome() throws IOException {
        HomeActivity home = home();
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_home_alerts));
        // The activity is built from the Intent Home started, so it gets the same extras the app
        // passed.
        screen = Robolectric.buildActivity(AlertsActivity.class, nextStarted(home)).setup();
        AlertsActivity alerts = screen.get();
        // NEW_DEVICE is the second of the two seeded alerts; seeing it means the first load has
        // reached the screen.
        waitFor(() -> find(root(alerts), NEW_DEVICE) != null);
        return alerts;
    }

    private static boolean blocked(JsonObject device) {
        return device.get("blocked").getAsBoolean();
    }

    @Test
    public void acceptAccessRequestAndVisitSite() throws Exception {
        AlertsActivity alerts = alertsFromHome();
        tap(alerts, ACCESS);
        AlertDetailsActivity details = follow(alerts, AlertDetailsActivity.class);
        tap(details, "Visit site");
        // The browser Intent is read straight from the application's started activities, not with
        // nextStarted, so it does not consume the details screen's own routing.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.games.example", browser.getDataString());
        tap(details, "Yes");
        waitFor(() -> find(root(details), "OK") != null);
        assertTrue(texts(root(details)).contains("Permitted"));
        // Only the access request was answered, so the new-device alert is still pending on the
        // server.
        assertEquals(List.of(NEW_DEVICE), pending());
        tap(details, "OK");
        assertTrue(details.isFinishing());
    }

    @Test
    public void acceptNewDevice() throws Exception {
        AlertsActivity alerts = alertsFromHome();
        // New Phone starts out blocked, which is why accepting its alert is checked as an unblock.
        assertTrue(blocked(device("New Phone")));
        tap(alerts, NEW_DEVICE);
        DeviceDetailsDeviceAlertActivity query = follow(alerts, DeviceDetailsDeviceAlertActivity.class);
        tap(query, "Yes");
        waitFor(() -> find(root(query), string(R.string.alerts_details_device_permit_message)) != null);
        assertFalse(blocked(device("New Phone")));
        assertEquals(List.of(ACCESS), pending());
        tap(query, "OK");
        assertTrue(query.isFinishing());
    }

    /** Deny answers either kind; an answered alert leaves the list when the list shows again. */
    @Test
    public void denyingBlocksAndAnsweredAlertsLeaveTheList() throws Exception {
        AlertsActivity alerts = alertsFromHome();
        RecyclerView list = alerts.findViewById(R.id.recycler_view);
        tap(alerts, ACCESS);
        AlertDetailsActivity details = follow(alerts, AlertDetailsActivity.class);
        tap(details, "No");
        waitFor(() -> find(root(details), "OK") != null);
        assertTrue(texts(root(details)).contains("Blocked"));
        // Both texts are checked because the denied access request shows a status word and a
        // separate explanation.
        assertTrue(texts(root(details)).contains(string(R.string.alerts_details_block_message)));

        // The Alerts activity is still alive behind the details screen, so the second alert is
        // tapped on the same list.
        tap(alerts, NEW_DEVICE);
        DeviceDetailsDeviceAlertActivity query = follow(alerts, DeviceDetailsDeviceAlertActivity.class);
        tap(query, "No");
        waitFor(() -> find(root(query), string(R.string.alerts_details_device_block_message)) != null);
        assertTrue(blocked(device("New Phone")));
        // Both answers are in, so the server has nothing pending, yet the list still shows its old
        // rows until it loads again.
        assertEquals(List.of(), pending());

        // Pausing and resuming makes the list reload, and only then do the answered alerts
        // disappear and the empty message appear.
        screen.pause().resume();
        waitFor(() -> rows(list) == 0);
        assertTrue(find(root(alerts), "No alerts") != null);
    }

    /** Last text shown in the list once it is scrolled to its end. */
    private static String lastShown(RecyclerView list) {
        // Scrolling to the last row is what lets the list ask for its next page; waitFor with an
        // always-true condition just gives the scroll the processing that waitFor does before the
        // texts are read.
        list.scrollToPosition(rows(list) - 1);
        waitFor(() -> true);
        List<String> shown = texts(list);
        return shown.isEmpty() ? null : shown.get(shown.size() - 2);
    }

    /** Later pages follow the loaded ones; a refresh and a failed load. */
    @Test
    public void pagingRefreshAndFailedLoad() throws Exception {
        // Adds 60 more access requests after the two existing alerts, so the full list has 62
        // rows.
        reseed(seed -> {
            for (int i = 1; i <= 60; i++) {
                JsonObject a = new JsonObject();
                a.addProperty("type", "override_request");
                a.addProperty("status", "PENDING");
                a.add("categories", new JsonArray());
                a.addProperty("message", String.format("Access requested to site%02d.example", i));
                seed.getAsJsonArray("alerts").add(a);
            }
        });
        AlertsActivity alerts = alertsFromHome();
        AlertsFragment fragment = (AlertsFragment) fragment(alerts);
        RecyclerView list = alerts.findViewById(R.id.recycler_view);
        SwipeRefreshLayout refresh = alerts.findViewById(R.id.swipe_refresh_layout);
        // The first page has 50 rows: the two original alerts, then site01 to site48, which is why
        // 48 is the last message shown.
        waitFor(() -> rows(list) == 50);
        assertEquals("Access requested to site48.example", lastShown(list));
        // Scrolling to the end of the first page brings in the remaining 12 rows, site49 to
        // site60, after which the fragment reports that every alert is loaded.
        waitFor(() -> rows(list) == 62);
        assertEquals("Access requested to site60.example", lastShown(list));
        assertTrue(fragment.hasLoadedAllItems());

        pullToRefresh(refresh);
        // The refresh is over only when both the swipe spinner and the fragment's own load have
        // stopped; then the list is checked to hold all 62 rows again.
        waitFor(() -> !refresh.isRefreshing() && !fragment.isLoading());
        waitFor(() -> rows(list) == 62);
        assertEquals("Access requested to site60.example", lastShown(list));

        String token = prefs().getString("PREF_TOKEN", "");
        // With the token set to "expired", the refresh fails, and the list is left empty with its
        // empty message rather than keeping the old rows.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing());
        assertEquals(0, rows(list));
        assertTrue(find(root(alerts), "No alerts") != null);
        // Restoring the saved token makes the next refresh succeed, and the first row is again the
        // first seeded alert.
        prefs().edit().putString("PREF_TOKEN", token).commit();
        pullToRefresh(refresh);
        waitFor(() -> rows(list) > 0 && !refresh.isRefreshing());
        assertEquals(ACCESS, texts(list).get(0));
    }
}
