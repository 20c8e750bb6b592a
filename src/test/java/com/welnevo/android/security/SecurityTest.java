package com.welnevo.android.security;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.SeekBar;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsActivity;
import com.welnevo.android.controller.home.security.desktopprotection.SecurityDesktopProtectionActivity;
import com.welnevo.android.controller.home.security.detail.SecurityAlertDetailsActivity;
import com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoActivity;
import com.welnevo.android.controller.home.security.mode.SecurityModeActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.SecurityPrivateBrowsingActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.SecurityPrivateBrowsingDevicesActivity;
import com.welnevo.android.controller.home.security.privatebrowsing.devices.StealthModeTipsDialogFragment;
import com.welnevo.android.controller.home.security.scan.SecurityScanActivity;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsActivity;
import com.welnevo.android.devices.Screens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.io.IOException;
import java.util.List;

import standin.CloudStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The Security tab and the screens it opens. */
public class SecurityTest extends Screens {

    /** A billing side that answers paid: only tests use it. */
    private void pay() {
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
        tab(home, 1);
        waitFor(() -> find(root(home), "ALERTS FOUND") != null);
        return home;
    }

    private JsonObject network() throws IOException {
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
        assertFalse(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", true));
        tap(home, "Network Scan");
        assertEquals(SecurityScanActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void paidOverviewOpensStealthModeAndAntiVirus() throws Exception {
        pay();
        HomeActivity home = security();
        waitFor(() -> find(root(home), "PROTECTED") != null);
        System.out.println(texts(root(home)));
        tap(home, "Stealth Mode");
        assertEquals(SecurityPrivateBrowsingActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        tap(home, "AntiVirus Protection");
        assertEquals(SecurityDesktopProtectionActivity.class.getName(), nextStarted(home).getComponent().getClassName());
    }

    @Test
    public void networkScanShowsEventsAndDevicesWithAlerts() throws Exception {
        HomeActivity home = security();
        tap(home, "Network Scan");
        SecurityScanActivity scan = follow(home, SecurityScanActivity.class);
        waitFor(() -> find(root(scan), "5 Events Scanned") != null);
        System.out.println(texts(root(scan)));
        tap(scan, "Kitchen Tablet");
        assertEquals(SecurityDeviceAlertsActivity.class.getName(), nextStarted(scan).getComponent().getClassName());
    }

    @Test
    public void deviceAlertDetailsInfoAndDismiss() throws Exception {
        HomeActivity home = security();
        tap(home, "Network Scan");
        SecurityScanActivity scan = follow(home, SecurityScanActivity.class);
        waitFor(() -> find(root(scan), "Kitchen Tablet") != null);
        tap(scan, "Kitchen Tablet");
        SecurityDeviceAlertsActivity alerts = follow(scan, SecurityDeviceAlertsActivity.class);
        waitFor(() -> find(root(alerts), "Blocked a connection to malware.example") != null);
        System.out.println(texts(root(alerts)));
        tap(alerts, "Blocked a connection to malware.example");
        SecurityAlertDetailsActivity details = follow(alerts, SecurityAlertDetailsActivity.class);
        System.out.println(texts(root(details)));
        tap(details, "About this alert");
        SecurityAlertDetailInfoActivity info = follow(details, SecurityAlertDetailInfoActivity.class);
        System.out.println(texts(root(info)));
        tap(info, "OK");
        assertTrue(info.isFinishing());
        tap(details, "Dismiss");
        Intent next = nextStarted(details);
        assertEquals(SecurityScanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, device("Kitchen Tablet").get("malicious_pending_alerts_count").getAsInt());
    }

    @Test
    public void securityModeIsSavedOnPause() throws Exception {
        HomeActivity home = security();
        tap(home, "Network Scan");
        SecurityScanActivity scan = follow(home, SecurityScanActivity.class);
        waitFor(() -> find(root(scan), "Mode") != null);
        tap(scan, "Mode");
        ActivityController<SecurityModeActivity> mode =
                Robolectric.buildActivity(SecurityModeActivity.class, nextStarted(scan)).setup();
        SeekBar bar = mode.get().findViewById(R.id.progress_bar);
        assertEquals(1, bar.getProgress());
        bar.setProgress(2);
        waitFor(() -> find(root(mode.get()), string(R.string.security_mode_block_title)) != null);
        mode.pause();
        waitForServer(() -> read("accounts/" + accountId()).contains("\"block\""));
        mode.resume();
        bar.setProgress(0);
        mode.pause();
        waitForServer(() -> read("accounts/" + accountId()).contains("\"off\""));
    }

    @Test
    public void stealthModeOnOffAndItsDevices() throws Exception {
        pay();
        HomeActivity home = security();
        waitFor(() -> find(root(home), "PROTECTED") != null);
        tap(home, "Stealth Mode");
        SecurityPrivateBrowsingActivity stealth = follow(home, SecurityPrivateBrowsingActivity.class);
        waitFor(() -> stealth.findViewById(R.id.menu_vpn_parent) != null);
        stealth.findViewById(R.id.menu_vpn_parent).performClick();
        waitForServer(() -> network().get("vpn_active").getAsBoolean());
        waitFor(() -> find(root(stealth), "Manage devices") != null);
        tap(stealth, "Tips");
        assertTrue(stealth.getSupportFragmentManager().findFragmentByTag(
                StealthModeTipsDialogFragment.class.getName()) != null);
        tap(stealth, "Manage devices");
        SecurityPrivateBrowsingDevicesActivity devices = follow(stealth, SecurityPrivateBrowsingDevicesActivity.class);
        waitFor(() -> find(root(devices), "Game Console") != null);
        System.out.println(texts(root(devices)));
        tap(devices, "Game Console");
        waitForServer(() -> device("Game Console").get("vpn_include").getAsBoolean());
        stealth.findViewById(R.id.menu_vpn_parent).performClick();
        waitForServer(() -> !network().get("vpn_active").getAsBoolean());
        System.out.println(texts(root(stealth)));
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
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Here's your Webroot License Key: WEBROOT-KEY-FROM-SEED", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
