/*
 * Walks the Security tab of Home and the screens it opens, and checks both what they show and what
 * reaches the server. The helpers chain: security opens the tab, and scan opens Network Scan from
 * it. Each helper waits for a known text before returning, so later taps land on loaded screens.
 * pay swaps the server's billing answer so the paid rows appear. data reads the activity's private
 * data manager by reflection to watch in-memory state. put writes to the server behind the app's
 * back, and pullToRefresh then makes the app load the change.
 */
package com.welnevo.android.security;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.R;
import com.welnevo.android.controller.LumaActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.security.SecurityFragment;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsActivity;
import com.welnevo.android.controller.home.security.desktopprotection.SecurityDesktopProtectionActivity;
import com.welnevo.android.controller.home.security.detail.SecurityAlertDetailsActivity;
import com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoActivity;
import com.welnevo.android.controller.home.security.mode.SecurityModeActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.SecurityPrivateBrowsingActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.StealthModeTipsDialogFragment;
import com.welnevo.android.controller.home.security.scan.SecurityScanActivity;
import com.welnevo.android.devices.Screens;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.SecurityMode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import standin.CloudStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Security tab and the screens it opens. */
public class SecurityTest extends Screens {

    /** A billing side that answers paid: only tests use it. */
    private void pay() {
        // Only the subscription answer matters for the paid rows here; the two other billing calls
        // give null.
        server.setBilling(new CloudStandIn.Billing() {
            @Override public JsonObject subscription(String email) {
                return new JsonParser().parse("{\"id\":\"sub_test\",\"plan\":{\"id\":\"guardian-monthly\","
                        + "\"name\":\"Guardian Monthly\",\"currency\":\"usd\",\"amount\":999,\"interval\":\"month\"}}")
                        .getAsJsonObject();
            }
            @Override public JsonObject subscribe(String email, JsonObject plan, String token) { return null; }
            @Override public JsonObject addSource(String email, String token) { return null; }
        });
    }

    /** Home on its Security tab, once the rows have their statuses. */
    private HomeActivity security() throws IOException {
        HomeActivity home = home();
        // Index 1 is the Security tab; the wait ends once the Network Scan row shows its status.
        tab(home, 1);
        waitFor(() -> find(root(home), "ALERTS FOUND") != null);
        return home;
    }

    /** Network Scan, opened from the Security tab, once its devices show. */
    private SecurityScanActivity scan() throws IOException {
        HomeActivity home = security();
        tap(home, "Network Scan");
        SecurityScanActivity scan = follow(home, SecurityScanActivity.class);
        waitFor(() -> find(root(scan), "Kitchen Tablet") != null);
        return scan;
    }

    private JsonObject network() throws IOException {
        // With no stored network id the path becomes "networks/".
        return new JsonParser().parse(read("networks/" + prefs().getString("PREF_NETWORK_ID", "")))
                .getAsJsonObject();
    }

    @Test
    public void unpaidOverviewShowsNetworkScanOnly() throws Exception {
        HomeActivity home = security();
        List<String> shown = texts(root(home));
        assertTrue(shown.contains("Network Scan"));
        assertFalse(shown.contains("Stealth Mode"));
        assertFalse(shown.contains("AntiVirus Protection"));
        // The default here is true, so the assertion passes only if the app stored false for the
        // subscription flag.
        assertFalse(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", true));
        tap(home, "Network Scan");
        assertEquals(SecurityScanActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void networkScanShowsEventsAndDevicesWithAlerts() throws Exception {
        SecurityScanActivity scan = scan();
        // The event count appears after the device list, so it has its own wait.
        waitFor(() -> find(root(scan), "5 Events Scanned") != null);
        assertTrue(texts(root(scan)).contains("Kitchen Tablet"));
        // Only devices with alerts are listed: the scan shows the tablet but not the console.
        assertFalse(texts(root(scan)).contains("Game Console"));
        tap(scan, "Kitchen Tablet");
        assertEquals(SecurityDeviceAlertsActivity.class.getName(), nextStarted(scan).getComponent().getClassName());
    }

    @Test
    public void deviceAlertDetailsInfoAndDismiss() throws Exception {
        SecurityScanActivity scan = scan();
        tap(scan, "Kitchen Tablet");
        SecurityDeviceAlertsActivity alerts = follow(scan, SecurityDeviceAlertsActivity.class);
        waitFor(() -> find(root(alerts), "Blocked a connection to malware.example") != null);
        assertTrue(texts(root(alerts)).contains("1 alert"));
        tap(alerts, "Blocked a connection to malware.example");
        SecurityAlertDetailsActivity details = follow(alerts, SecurityAlertDetailsActivity.class);
        assertTrue(texts(root(details)).containsAll(List.of("Kitchen Tablet", "malware.example")));
        tap(details, "About this alert");
        SecurityAlertDetailInfoActivity info = follow(details, SecurityAlertDetailInfoActivity.class);
        assertTrue(texts(root(info)).contains(string(R.string.security_alerts_categories_call_home_description)));
        tap(info, "OK");
        assertTrue(info.isFinishing());
        tap(details, "Dismiss");
        Intent next = nextStarted(details);
        assertEquals(SecurityScanActivity.class.getName(), next.getComponent().getClassName());
        // Dismissing clears the device's pending count on the server.
        assertEquals(0, device("Kitchen Tablet").get("malicious_pending_alerts_count").getAsInt());
    }

    @Test
    public void securityModeIsSavedOnPause() throws Exception {
        SecurityScanActivity scan = scan();
        // Opening the mode pauses the scan, whose load must be done by then (the system pauses it).
        waitFor(() -> find(root(scan), "5 Events Scanned") != null);
        tap(scan, "Mode");
        ActivityController<SecurityModeActivity> mode =
                Robolectric.buildActivity(SecurityModeActivity.class, nextStarted(scan)).setup();
        SeekBar bar = mode.get().findViewById(R.id.progress_bar);
        // The seek bar runs from 0 for off through 2 for block and starts at 1 for this account.
        assertEquals(1, bar.getProgress());
        bar.setProgress(2);
        waitFor(() -> find(root(mode.get()), string(R.string.security_mode_block_title)) != null);
        // The mode is saved only when the screen pauses, so each change is followed by pause and
        // then resume before the next change.
        mode.pause();
        waitForServer(() -> read("accounts/" + accountId()).contains("\"block\""));
        mode.resume();
        bar.setProgress(0);
        mode.pause();
        waitForServer(() -> read("accounts/" + accountId()).contains("\"off\""));
        // The scan reads the mode back from the service.
        pullToRefresh(scan.findViewById(R.id.swipe_refresh_layout));
        waitFor(() -> find(root(scan), string(R.string.security_empty_off)) != null);
        assertFalse(texts(root(scan)).contains("5 Events Scanned"));

        // A refused change is told after leaving, and the account keeps the stored mode.
        tap(scan, "Mode");
        ActivityController<SecurityModeActivity> again =
                Robolectric.buildActivity(SecurityModeActivity.class, nextStarted(scan)).setup();
        String token = prefs().getString("PREF_TOKEN", "");
        // The test expects requests with this token to fail, so the save of the new mode is
        // refused.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        ((SeekBar) again.get().findViewById(R.id.progress_bar)).setProgress(2);
        // Tearing the screen down sends the save, and the refusal is told by a toast that joins
        // the save-failed and request-failure strings with a space.
        again.pause().stop().destroy();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.toast_save_failed) + " " + string(R.string.error_request_failure_message),
                ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("PREF_TOKEN", token).commit();
        // With the token back, the cached account still holds OFF, the mode saved before the
        // refused change.
        assertEquals(SecurityMode.OFF, data(scan).getAccount().getSecurityMode());
    }

    private static DataManager data(LumaActivity activity) throws ReflectiveOperationException {
        // The field name must match LumaActivity's private field exactly, or getDeclaredField
        // throws NoSuchFieldException.
        java.lang.reflect.Field cache = LumaActivity.class.getDeclaredField("mDataManager");
        cache.setAccessible(true);
        return (DataManager) cache.get(activity);
    }

    @Test
    public void stealthModeOnOffAndItsDevices() throws Exception {
        pay();
        HomeActivity home = security();
        waitFor(() -> find(root(home), "PROTECTED") != null);
        DataManager data = data(home);
        // Home's Wi-Fi tab has loaded the network (and then its speed): a later answer would undo the switch.
        waitFor(() -> data.getNetwork().getSpeedTimestamp() != null);
        Network before = data.getNetwork();
        tap(home, "Stealth Mode");
        SecurityPrivateBrowsingActivity stealth = follow(home, SecurityPrivateBrowsingActivity.class);
        // The screen's own load is in: its answer would replace a switch tapped before it.
        waitFor(() -> data.getNetwork() != before && stealth.findViewById(R.id.menu_vpn_parent) != null);
        stealth.findViewById(R.id.menu_vpn_parent).performClick();
        waitForServer(() -> network().get("vpn_active").getAsBoolean());
        SwipeRefreshLayout refresh = overview(home);
        pullToRefresh(refresh);
        waitFor(() -> texts(refresh).contains("ON"));
        // The Manage devices entry appears only once stealth mode is on.
        waitFor(() -> find(root(stealth), "Manage devices") != null);
        tap(stealth, "Tips");
        assertTrue(stealth.getSupportFragmentManager().findFragmentByTag(
                StealthModeTipsDialogFragment.class.getName()) != null);
        tap(stealth, "Manage devices");
        SecurityPrivateBrowsingDevicesActivity devices = follow(stealth, SecurityPrivateBrowsingDevicesActivity.class);
        waitFor(() -> find(root(devices), "Game Console") != null);
        tap(devices, "Game Console");
        // Tapping a device sets its vpn_include flag on the server.
        waitForServer(() -> device("Game Console").get("vpn_include").getAsBoolean());
        // A second tap on the same switch turns stealth mode off again.
        stealth.findViewById(R.id.menu_vpn_parent).performClick();
        waitForServer(() -> !network().get("vpn_active").getAsBoolean());
    }

    @Test
    public void antiVirusKeyIsShared() throws Exception {
        pay();
        HomeActivity home = security();
        waitFor(() -> find(root(home), "PROTECTED") != null);
        tap(home, "AntiVirus Protection");
        SecurityDesktopProtectionActivity antivirus = follow(home, SecurityDesktopProtectionActivity.class);
        waitFor(() -> find(root(antivirus), "WEBROOT-KEY-FROM-SEED") != null);
        tap(antivirus, "Share");
        Intent chooser = nextStarted(antivirus);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, so the send intent is taken out of the
        // chooser's EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Here's your Webroot License Key: WEBROOT-KEY-FROM-SEED", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private SwipeRefreshLayout overview(HomeActivity home) {
        // The Security fragment's root view is the pull-to-refresh layout; a missing fragment
        // fails the test with an AssertionError.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof SecurityFragment) {
                return (SwipeRefreshLayout) f.getView();
            }
        }
        throw new AssertionError("no Security tab");
    }

    private void put(String path, String key, String field, Object value) throws IOException {
        JsonObject fields = new JsonObject();
        // Gson wraps any value, so put("accounts/…", "account", "security_level", "off") sends
        // {"account":{"security_level":"off"}} with the stored token.
        fields.add(field, new com.google.gson.Gson().toJsonTree(value));
        JsonObject body = new JsonObject();
        body.add(key, fields);
        call("PUT", path, body, prefs().getString("PREF_TOKEN", ""));
    }

    /** Rows and statuses follow the subscription, the VPN, the alerts and the security mode. */
    @Test
    public void overviewFollowsSubscriptionAndScanState() throws Exception {
        pay();
        HomeActivity home = security();
        waitFor(() -> find(root(home), "PROTECTED") != null);
        SwipeRefreshLayout refresh = overview(home);
        List<String> rows = texts(refresh);
        // Rows and statuses come in this exact order: each feature's name followed by its status.
        assertEquals(List.of("Network Scan", "ALERTS FOUND", "Stealth Mode", "OFF", "AntiVirus Protection", "PROTECTED"), rows);
        assertTrue(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", false));

        // The subscription ends: only Network Scan is left.
        server.setBilling(CloudStandIn.UNPAID);
        pullToRefresh(refresh);
        // Two texts means only Network Scan and its status are left; the refresh must also have
        // stopped.
        waitFor(() -> !refresh.isRefreshing() && texts(refresh).size() == 2);
        assertEquals(List.of("Network Scan", "ALERTS FOUND"), texts(refresh));
        assertFalse(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", true));

        // A load that fails leaves the scan's state unknown, not secure.
        String token = prefs().getString("PREF_TOKEN", "");
        // With a failing token the scan row shows UNKNOWN rather than a secure status; the real
        // token is put back right after.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        pullToRefresh(refresh);
        waitFor(() -> !refresh.isRefreshing() && texts(refresh).contains("UNKNOWN"));
        prefs().edit().putString("PREF_TOKEN", token).commit();

        // Scanning off overrides the alerts.
        put("accounts/" + accountId(), "account", "security_level", "off");
        pullToRefresh(refresh);
        // OFF here is the scan's status, shown instead of ALERTS FOUND once scanning is off.
        waitFor(() -> texts(refresh).contains("OFF"));
    }

    /** A device's alerts come 50 a page; the next page loads at the end of the list. */
    @Test
    public void deviceAlertsLoadTheNextPageAtTheEnd() throws Exception {
        reseed(seed -> {
            // Fifty-nine alerts for the tablet's MAC are added, so with the alert the seed already
            // holds for that device the count reads 60.
            for (int i = 1; i <= 59; i++) {
                JsonObject a = new JsonObject();
                a.addProperty("type", "malicious_domain");
                a.addProperty("status", "PENDING");
                a.add("categories", new com.google.gson.JsonArray());
                // %02d pads i, so the messages run from bad01.example to bad59.example.
                a.addProperty("message", String.format("Blocked a connection to bad%02d.example", i));
                a.addProperty("device_mac", "02:00:00:00:00:01");
                seed.getAsJsonArray("alerts").add(a);
            }
        });
        SecurityScanActivity scan = scan();
        tap(scan, "Kitchen Tablet");
        SecurityDeviceAlertsActivity alerts = follow(scan, SecurityDeviceAlertsActivity.class);
        RecyclerView list = alerts.findViewById(R.id.alerts_list);
        // The first page holds 50 rows; scrolling to the last of them, position 49, loads the
        // remaining 10.
        waitFor(() -> rows(list) == 50);
        assertTrue(texts(root(alerts)).contains("60 alerts"));
        list.scrollToPosition(49);
        waitFor(() -> rows(list) == 60);
        list.scrollToPosition(59);
        waitFor(() -> find(list, "Blocked a connection to bad59.example") != null);
    }
}
