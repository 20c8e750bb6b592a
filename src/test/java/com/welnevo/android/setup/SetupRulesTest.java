/*
 * Checks the rules of the setup flow by driving SetupActivity partly through its screens and
 * partly by calling its finish methods, which jump straight to a later screen. The harness moves
 * time and records the calls made. Tests read the activity's DataManager by reflection, answer the
 * permission dialog by dispatching a result by hand, and play the device by calling the hub's API
 * and the cloud directly. Timing is read from SystemClock.uptimeMillis, which under Robolectric
 * moves only as runUntil advances the looper, so minutes of polling pass in little real time.
 */
package com.welnevo.android.setup;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.setup.hub.activating.HubActivatingSetupFragment;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupFragment;
import com.welnevo.android.controller.setup.internet.InternetSetupFragment;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment;
import com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherFragment;
import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupFragment;
import com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment;
import com.welnevo.android.controller.setup.node.add.AddNodeSetupFragment;
import com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment;
import com.welnevo.android.controller.setup.node.power.NodePowerSetupFragment;
import com.welnevo.android.controller.setup.permissions.PermissionsSetupFragment;
import com.welnevo.android.controller.setup.requirements.RequirementsSetupFragment;
import com.welnevo.android.controller.setup.requirements.info.InfoRequirementsSetupFragment;
import com.welnevo.android.controller.setup.success.SuccessSetupFragment;
import com.welnevo.android.controller.splash.SplashActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaType;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the setup steps rest on: their order, the activating screens' polls, the setup bodies. */
public class SetupRulesTest extends SetupHarness {

    private static DataManager data(SetupActivity setup) throws ReflectiveOperationException {
        // mDataManager is private to SetupActivity, so it is read by reflection; if that field is
        // renamed, every test here fails with NoSuchFieldException.
        java.lang.reflect.Field f = SetupActivity.class.getDeclaredField("mDataManager");
        f.setAccessible(true);
        return (DataManager) f.get(setup);
    }

    /** Signs in and lets the launcher load the account into the app (then Home or Welcome opens). */
    private void launched() throws IOException {
        // The intent the splash screen starts is taken only so the launcher has run; where it
        // leads is not checked.
        storeSession();
        nextStarted(start(SplashActivity.class, new Intent(app, SplashActivity.class)));
    }

    /** The device on the setup network configured (by the hub's API) and named to the cloud, as setup does. */
    private String deviceSetUp(boolean node) throws IOException {
        // Acts as the device would during setup: reads the id from the hub's identity call, posts
        // the setup body, then tells the cloud that setup started for that id. The node test later
        // finds "Den" and this node_ip in the node's record.
        String id = hubCall("GET", "identity", null).get("luma_uuid").getAsString();
        JsonObject body = new JsonObject();
        body.addProperty("network_id", prefs().getString("PREF_NETWORK_ID", ""));
        body.addProperty("name", "Den");
        body.addProperty("ssid", "Home");
        body.addProperty("ap_passphrase", "homepass1");
        body.addProperty("node_ip", "192.0.2.3");
        hubCall("POST", node ? "node/setup/async" : "hub/setup/async", body);
        JsonObject start = new JsonObject();
        start.add("device", new JsonObject());
        // start_setup is sent an empty device object with the stored token.
        call("POST", "lumas/" + id + "/start_setup", start, prefs().getString("PREF_TOKEN", ""));
        return id;
    }

    private JsonObject hubCall(String method, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.hubUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // The \A delimiter reads the whole answer at once; a body that doesn't start with "{",
        // such as an empty one, gives null.
        java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A");
        String text = in.hasNext() ? in.next() : "";
        return text.startsWith("{") ? new com.google.gson.JsonParser().parse(text).getAsJsonObject() : null;
    }

    /** The user's answer to the location permission dialog the step asked for (once per ask). */
    private static void answer(SetupActivity setup, int result) throws ReflectiveOperationException {
        // Answers the most recent request; the results array holds the same answer twice, for a
        // step that asks for two names, though only the first is checked.
        ShadowActivity.PermissionsRequest asked = shadowOf(setup).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result, result});
        // The activity's own dispatch method is called with the extras the platform uses, so the
        // result reaches the asking fragment by the normal route.
        java.lang.reflect.Method dispatch = android.app.Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        dispatch.setAccessible(true);
        dispatch.invoke(setup, asked.requestCode, answer);
    }

    private long clock() {
        // Uptime follows the Robolectric main-looper clock that runUntil moves; real time spent
        // waiting doesn't count.
        return SystemClock.uptimeMillis();
    }

    /**
     * Started with no Luma, another number of Lumas gives a hub and nodes; back returns to the step before; location is
     * asked for once on its own, again from its button after a denial; the requirements' info
     * screen returns to them.
     */
    @Test
    public void stepsFollowInOrderAndBackReturns() throws Exception {
        // Permissions start denied, so the permissions step has to ask.
        storeSession();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Home's "Add Luma" with no Luma left starts the whole setup
        SetupActivity setup = open(SetupActivity.newIntent(app, 0));
        step(setup, IntroSetupFragment.class);
        tap(shown(setup).getView(), "Another number");
        // a number too long for an int keeps the count it had
        ((EditText) setup.findViewById(R.id.device_number_edit_text)).setText("99999999999");
        ((EditText) setup.findViewById(R.id.device_number_edit_text)).setText("3");
        // Next with "3" builds hub, node, node in the DataManager before the internet step shows.
        tap(shown(setup).getView(), "Next");
        List<LumaType> types = new ArrayList<>();
        for (Luma luma : data(setup).getLumas()) {
            types.add(luma.welneVoType());
        }
        assertEquals(Arrays.asList(LumaType.HUB, LumaType.NODE, LumaType.NODE), types);
        step(setup, InternetSetupFragment.class);
        // Back returns to the intro, which step() sees as a newly resumed screen.
        setup.onBackPressed();
        step(setup, IntroSetupFragment.class);
        tap(shown(setup).getView(), "Next");
        step(setup, InternetSetupFragment.class);
        // The relay answers the internet probe with 204, so Next appears once that background call
        // returns.
        runUntil(() -> find(shown(setup).getView(), "Next") != null);
        next(setup);

        // asked at once, denied: the button asks again; allowed then, it goes on
        step(setup, PermissionsSetupFragment.class);
        // The step asked as it opened; after the denial it stays on the permissions screen.
        answer(setup, PackageManager.PERMISSION_DENIED);
        tap(shown(setup).getView(), "Allow");
        // Granted before the second answer, so any check of the actual permission agrees with the
        // result sent.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        answer(setup, PackageManager.PERMISSION_GRANTED);
        runUntil(() -> find(shown(setup).getView(), "Next") != null);
        tap(shown(setup).getView(), "Next");

        // location is on: no step asks for it
        step(setup, RequirementsSetupFragment.class);
        ((View) bound(shown(setup), "infoIcon")).performClick();
        // The info icon opens the requirements' info screen; back returns to requirements, which
        // is noted again.
        step(setup, InfoRequirementsSetupFragment.class);
        setup.onBackPressed();
        step(setup, RequirementsSetupFragment.class);
    }

    /**
     * With a node still to come, the hub's success offers adding it now or later. Later shows the
     * summary and Home; now sets up the Luma after the one shown, also after going back; the last
     * Luma's success only goes on.
     */
    @Test
    public void moreLumasAreAddedNowOrLater() throws Exception {
        // Two Lumas gives a hub and one node.
        launched();
        SetupActivity setup = open(SetupActivity.newIntent(app));
        step(setup, IntroSetupFragment.class);
        tap(shown(setup).getView(), "Two Lumas");
        tap(shown(setup).getView(), "Next");
        step(setup, InternetSetupFragment.class);
        // The hub gets a name and its activation is finished directly, which skips the hub's
        // screens in between.
        data(setup).getHub().setName("Den");
        setup.finishHubActivatingSetupFragment();
        step(setup, SuccessLumaSetupFragment.class);
        // With a node still to come, the hub's success screen has no Next, only the add choices.
        assertNull(find(shown(setup).getView(), "Next"));
        tap(shown(setup).getView(), "Add now");
        step(setup, AddNodeSetupFragment.class);
        // Back from adding the node returns to the hub's success screen, and Add now leads to the
        // node again.
        setup.onBackPressed();
        step(setup, SuccessLumaSetupFragment.class);
        tap(shown(setup).getView(), "Add now");
        step(setup, AddNodeSetupFragment.class);
        setup.finishAddNodeSetupFragment();
        step(setup, NodePowerSetupFragment.class);
        next(setup);
        step(setup, NodeFloorSetupFragment.class);
        // Index 1 is the Luma after the hub's index 0.
        assertEquals(1, shown(setup).getArguments().getInt("ARG_LUMA_INDEX"));
        // Finishing this node's activation leads to its success screen, which, as the last Luma's,
        // has no Add later.
        setup.finishNodeActivatingSetupFragment();
        step(setup, SuccessLumaSetupFragment.class);
        assertNull(find(shown(setup).getView(), "Add later"));
        // Four backs are pressed before looking again. Each screen they reach is resumed and
        // noted, so the next four step() calls check them in order, ending at the hub's success
        // screen.
        for (int i = 0; i < 4; i++) {
            setup.onBackPressed();
        }
        step(setup, NodeFloorSetupFragment.class);
        step(setup, NodePowerSetupFragment.class);
        step(setup, AddNodeSetupFragment.class);
        step(setup, SuccessLumaSetupFragment.class);

        tap(shown(setup).getView(), "Add later");
        step(setup, SuccessSetupFragment.class);
        List<String> summary = texts(shown(setup).getView());
        assertTrue(summary.toString(),
                Collections.indexOfSubList(summary, List.of("Den", "Luma Hub")) >= 0 && summary.contains("Luma Node"));
        ((ViewPager) bound(shown(setup), "viewPager")).setCurrentItem(1);
        tap(shown(setup).getView(), "Next");
        // Home is started from the setup's intent; the setup's DataManager must then settle at one
        // Luma.
        Intent home = nextStarted(setup);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        DataManager dataManager = data(setup);
        start(HomeActivity.class, home);
        waitFor(() -> dataManager.getLumas().size() == 1);
    }

    /**
     * The hub's activating screen polls the account's Lumas (5 s apart) for 2 minutes, then shows
     * the error; retried once the hub is online, it sets the time zone and completes the hub.
     */
    @Test
    public void hubActivatingPollsForTwoMinutes() throws Exception {
        launched();
        String token = prefs().getString("PREF_TOKEN", "");
        // The account's first stored Luma is deleted before setup opens, so polling has nothing to
        // find until deviceSetUp runs.
        call("DELETE", "lumas/" + new com.google.gson.JsonParser().parse(read("lumas")).getAsJsonArray().get(0)
                .getAsJsonObject().get("id").getAsString(), null, token);
        SetupActivity setup = open(SetupActivity.newIntent(app));
        DataManager dataManager = data(setup);
        // The hub gets the device's real identity, so its id matches what the cloud records later.
        String id = hubCall("GET", "identity", null).get("luma_uuid").getAsString();
        dataManager.getHub().setId(java.util.UUID.fromString(id));
        dataManager.getHub().setName("Den");
        // Finishing booting jumps ahead: the intro is noted first as the activity's opening
        // screen, then activating.
        setup.finishHubBootingSetupFragment();
        step(setup, IntroSetupFragment.class);
        step(setup, HubActivatingSetupFragment.class);
        long start = clock();
        runUntil(() -> clock() - start > 60000);
        // Halfway through the wait, activating is still on screen.
        assertTrue(shown(setup) instanceof HubActivatingSetupFragment);
        step(setup, LumaSetupErrorOtherFragment.class);
        // The error arrives at 120 s of looper time, give or take a second.
        assertEquals(120000, clock() - start, 1000);
        int polls = sent("GET", "/lumas").size();
        // 120 s at 5 s apart gives about 24 polls; the range down to 18 allows for when polling
        // starts and for polls still in flight.
        assertTrue("polls: " + polls, polls >= 18 && polls <= 24);
        JsonObject log = last(server.appLogs());
        assertEquals("Timeout during Hub polling (Api call: /lumas)", log.get("message").getAsString());
        assertEquals(id, log.get("luma_id").getAsString());
        assertTrue(sent("POST", "complete_setup").isEmpty());

        // The device is now set up as it would be in real use, so the retried poll finds the hub.
        assertEquals(id, deviceSetUp(false));
        ((View) bound(shown(setup), "retryButton")).performClick();
        step(setup, HubActivatingSetupFragment.class);
        step(setup, SuccessLumaSetupFragment.class);
        // complete_setup is sent in the background after the success screen shows, so the loop
        // waits for it.
        runUntil(() -> !sent("POST", "lumas/" + id + "/complete_setup").isEmpty());
        JsonObject complete = last(sent("POST", "complete_setup")).getAsJsonObject("luma");
        assertEquals("Den/Home/" + prefs().getString("PREF_NETWORK_ID", ""), complete.get("name").getAsString()
                + "/" + complete.get("ssid").getAsString() + "/" + complete.get("network_id").getAsString());
        // The network update carries the JVM's default time-zone id.
        assertEquals(java.util.TimeZone.getDefault().getID(), last(sent("PUT", "networks/" + prefs().getString("PREF_NETWORK_ID", "")))
                .getAsJsonObject("network").get("time_zone").getAsString());
    }

    /**
     * A node's activating screen waits until the account has one Luma more than before it (2
     * minutes more for each node before it), then takes the cloud's record of it.
     */
    @Test
    public void nodeActivatingWaitsForItsLuma() throws Exception {
        launched();
        SetupActivity setup = open(SetupActivity.newIntent(app, 1));
        DataManager dataManager = data(setup);
        String id = hubCall("GET", "identity", null).get("luma_uuid").getAsString();
        // The node at index 1 gets the device's real id and the name chosen in setup.
        dataManager.welneVo(1).setId(java.util.UUID.fromString(id));
        dataManager.welneVo(1).setName("Office");
        setup.finishNodeBootingSetupFragment();
        step(setup, AddNodeSetupFragment.class);
        step(setup, NodeActivatingSetupFragment.class);
        long start = clock();
        runUntil(() -> clock() - start > 150000);
        assertTrue(shown(setup) instanceof NodeActivatingSetupFragment);
        step(setup, LumaSetupErrorOtherFragment.class);
        // The error arrives at 240 s of looper time, give or take a second, so at 150 s the screen
        // is still waiting.
        assertEquals(240000, clock() - start, 1000);
        // Compared exactly, spacing included.
        assertEquals("Polling Timeout - Node setup (Api call: /lumas )", last(server.appLogs()).get("message").getAsString());

        // After the device reports in, the retry takes the cloud's record, so the node's name and
        // address in the DataManager come from it.
        deviceSetUp(true);
        ((View) bound(shown(setup), "retryButton")).performClick();
        step(setup, NodeActivatingSetupFragment.class);
        step(setup, SuccessLumaSetupFragment.class);
        assertEquals("Den", dataManager.welneVo(1).getName());
        assertEquals("192.0.2.3", dataManager.welneVo(1).getIpAddress());
        runUntil(() -> !sent("POST", "lumas/" + id + "/complete_setup").isEmpty());
        // complete_setup still sends the name chosen in setup, not the cloud's "Den".
        assertEquals("Office", last(sent("POST", "complete_setup")).getAsJsonObject("luma").get("name").getAsString());
    }

    /**
     * Over Wi-Fi only a 2.4 GHz setup network is joined (polled for until one appears); a hub name,
     * SSID or passphrase the hub cannot take is replaced in what it is sent, while the cloud gets
     * them as chosen.
     */
    @Test
    public void wifiSetupJoinsA24GhzLumaAndSendsWhatTheHubTakes() throws Exception {
        launched();
        SetupActivity setup = open(SetupActivity.newIntent(app));
        DataManager dataManager = data(setup);
        // A space and a '#' in these values force the hub's body to be replaced, while
        // complete_setup keeps them as chosen.
        dataManager.getNetwork().setName("My Home");
        dataManager.getNetwork().setPassword("pass word#1");
        dataManager.getHub().setName("Living room");
        // Finishing the restart step jumps to hub selection, which is noted after the intro.
        setup.finishRestartSetupFragment();
        ScanResult fiveGhz = new ScanResult();
        fiveGhz.SSID = "lumasetup-5g00";
        fiveGhz.frequency = 5180;
        // At first only a 5 GHz setup network is visible.
        shadowOf(wifi()).setScanResults(Arrays.asList(fiveGhz));
        step(setup, IntroSetupFragment.class);
        step(setup, HubSelectionSetupFragment.class);
        tap(shown(setup).getView(), "Set up");
        step(setup, HubBootingSetupFragment.class);
        long start = clock();
        // After 30 s of looper time with only that network visible, none has been configured.
        runUntil(() -> clock() - start > 30000);
        assertTrue(wifi().getConfiguredNetworks().isEmpty());
        // Once a 2.4 GHz network is broadcast, booting goes on and activating shows with that
        // network configured.
        lumaBroadcasts();
        step(setup, HubActivatingSetupFragment.class);
        assertEquals("\"" + SETUP_SSID + "\"", wifi().getConfiguredNetworks().get(0).SSID);

        JsonObject async = last(sent("POST", "hub/setup/async"));
        // The hub is sent a replaced name and SSID, compared to these exact values.
        assertEquals("Luma/ConfiguringWifi403", async.get("name").getAsString() + "/" + async.get("ssid").getAsString());
        String passphrase = async.get("ap_passphrase").getAsString();
        // The passphrase sent must be non-empty and free of backslash, apostrophe, '#', ';',
        // double quote and space.
        assertFalse(passphrase, passphrase.matches(".*[\\\\'#;\" ].*") || passphrase.isEmpty());
        // Validate also carries the replaced name.
        assertEquals("Luma", last(sent("POST", "hub/setup/validate")).get("name").getAsString());
        step(setup, SuccessLumaSetupFragment.class);
        // The cloud is sent the name, SSID and passphrase exactly as chosen.
        JsonObject complete = last(sent("POST", "complete_setup")).getAsJsonObject("luma");
        assertEquals("Living room/My Home/pass word#1", complete.get("name").getAsString() + "/"
                + complete.get("ssid").getAsString() + "/" + complete.get("ap_passphrase").getAsString());
    }
}
