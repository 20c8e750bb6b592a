/*
 * Drives a node's setup from Home's floating menu through every screen to the summary and back to
 * Home, then checks what the account stored and what the app sent. The test runs once with the
 * Wi-Fi path and once with Bluetooth LE reported. addLumaFromHome opens the setup screen and
 * pauses Home the way the system would. addNode then walks the screens in the one order step()
 * accepts, because each step() call consumes the next screen noted since open(). The two tests
 * tell the paths apart by the Wi-Fi networks configured and by whether any validate calls were
 * made.
 */
package com.welnevo.android.setup;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.flyout.FlyoutDialogFragment;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupFragment;
import com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment;
import com.welnevo.android.controller.setup.node.add.AddNodeSetupFragment;
import com.welnevo.android.controller.setup.node.booting.NodeBootingSetupFragment;
import com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment;
import com.welnevo.android.controller.setup.node.name.NodeNameSetupFragment;
import com.welnevo.android.controller.setup.node.placement.NodePlacementSetupFragment;
import com.welnevo.android.controller.setup.node.power.NodePowerSetupFragment;
import com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupFragment;
import com.welnevo.android.controller.setup.success.SuccessSetupFragment;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a node from Home's menu, over Wi-Fi and over Bluetooth. */
public class NodeSetupTest extends SetupHarness {


    /**
     * Parses the text read under "lumas" into a JSON array; addNode reads the new node from index
     * 1 of it.
     */
    private JsonArray storedLumas() throws Exception {
        return new JsonParser().parse(read("lumas")).getAsJsonArray();
    }

    /** Home's menu, "Add Luma". */
    private SetupActivity addLumaFromHome() throws Exception {
        // Home's floating button must be the only visible FloatingActionButton; otherwise only()
        // returns null and the click throws.
        HomeActivity home = start(HomeActivity.class, launchToHome());
        only(home.getWindow().getDecorView(), FloatingActionButton.class).performClick();
        // The flyout opens as a dialog fragment tagged with its class name, so the test waits
        // until the fragment manager holds it before reading its dialog.
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(FlyoutDialogFragment.class.getName()) != null);
        DialogFragment menu = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(FlyoutDialogFragment.class.getName());
        // The menu's views live in the dialog's own window, not Home's, so the search starts from
        // the dialog's decor view.
        tap(menu.getDialog().getWindow().getDecorView(), "Add Luma");
        // The intent Home started is checked to name SetupActivity and then opened by hand.
        Intent next = nextStarted(home);
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
        // the system pauses Home as the setup screen opens over it (its tab loads no longer land)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        // open() also begins noting shown screens, so the first step() in addNode matches the
        // setup's first screen.
        return open(next);
    }

    /** Every step of a node, the upper floor of two, in the office. */
    private void addNode(SetupActivity setup) throws Exception {
        // Each step() consumes exactly one noted screen, so these calls must follow the setup's
        // order; a skipped or extra screen fails the equality check.
        step(setup, AddNodeSetupFragment.class);
        // The tips pager shows Next only on its last page, so the pager is moved there and the
        // loop runs until the button is visible.
        ViewPager tips = bound(shown(setup), "pager");
        tips.setCurrentItem(tips.getAdapter().getCount() - 1);
        runUntil(() -> find(shown(setup).getView(), "Next") != null);
        tap(shown(setup).getView(), "Next");
        step(setup, NodePowerSetupFragment.class);
        next(setup);
        step(setup, NodeFloorSetupFragment.class);
        // Choosing "2" here is what makes the stored placement z and the sent placement_z read 2
        // below.
        tap(shown(setup).getView(), "2");
        tap(shown(setup).getView(), "Next");
        step(setup, NodePlacementSetupFragment.class);
        ImageView plan = bound(shown(setup), "placementImage");
        // A single ACTION_DOWN at (1, 1) on the floor plan places the node; after that the step
        // has one button to press.
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        next(setup);
        step(setup, NodeNameSetupFragment.class);
        // "Office" comes back as the node's name in the stored record and in both setup bodies.
        tap(shown(setup).getView(), "Office");
        next(setup);
        step(setup, NodeSelectionSetupFragment.class);
        tap(shown(setup).getView(), "Set up");
        // Booting and activating move on by themselves once background work and timers run, so
        // only step() waits here.
        step(setup, NodeBootingSetupFragment.class);
        step(setup, NodeActivatingSetupFragment.class);
        step(setup, SuccessLumaSetupFragment.class);
        next(setup);
        step(setup, SuccessSetupFragment.class);
        // The summary must hold "Office" directly followed by "Luma Node"; on failure the message
        // lists every visible text.
        assertTrue(texts(shown(setup).getView()).toString(),
                Collections.indexOfSubList(texts(shown(setup).getView()), List.of("Office", "Luma Node")) >= 0);
        ((ViewPager) bound(shown(setup), "viewPager")).setCurrentItem(1);
        tap(shown(setup).getView(), "Next");
        assertEquals(HomeActivity.class.getName(), nextStarted(setup).getComponent().getClassName());

        // the node joined the hub's network, set up as chosen
        JsonArray lumas = storedLumas();
        // Two entries: the one the account already had and the new node, read at index 1.
        assertEquals(2, lumas.size());
        JsonObject node = lumas.get(1).getAsJsonObject();
        assertEquals("node", node.get("mode").getAsString());
        assertEquals("Office", node.get("name").getAsString());
        assertEquals("192.0.2.3", node.get("ip_address").getAsString());
        assertEquals(2, node.getAsJsonObject("placement_location").get("z").getAsInt());
        assertTrue(node.has("complete_setup_at"));
        // No app log reached the server during the run.
        assertEquals("[]", server.appLogs().toString());

        // what the node was told: the cloud's address for it, the home's Wi-Fi, the hub's channels
        String networkId = prefs().getString("PREF_NETWORK_ID", "");
        // last() takes the most recent call, so if setup posted more than once, its final body is
        // the one checked.
        JsonObject async = last(sent("POST", "node/setup/async"));
        assertEquals(networkId, async.get("network_id").getAsString());
        assertEquals("Office", async.get("name").getAsString());
        // Pairs are joined with a slash so that one assertion shows both values when it fails.
        assertEquals("Home/homepass1", async.get("ssid").getAsString() + "/" + async.get("ap_passphrase").getAsString());
        assertEquals("192.0.2.3", async.get("node_ip").getAsString());
        assertEquals("Direct", async.get("mode").getAsString());
        assertEquals("6/36", async.get("bgn_channel").getAsString() + "/" + async.get("ac_channel").getAsString());
        assertEquals("mesh-backhaul-pass", async.get("mesh_password").getAsString());
        assertEquals("5", async.get("min_throughput").getAsString());
        assertEquals("2", async.get("placement_z").getAsString());
        // complete_setup nests its fields in a "luma" object, unlike the flat async body.
        JsonObject complete = last(sent("POST", "complete_setup")).getAsJsonObject("luma");
        assertEquals("Office", complete.get("name").getAsString());
        assertEquals("Home", complete.get("ssid").getAsString());
        assertEquals(networkId, complete.get("network_id").getAsString());
    }

    /**
     * Wi-Fi path: the setup network is put in the scan results before the steps begin, so booting
     * can find and join it.
     */
    @Test
    public void nodeOverWifiFromHome() throws Exception {
        SetupActivity setup = addLumaFromHome();
        lumaBroadcasts();
        addNode(setup);
        // Over Wi-Fi, the validate calls repeat the async bodies exactly, in the same number and
        // order.
        assertEquals(sent("POST", "node/setup/async"), sent("POST", "node/setup/validate"));
        // WifiConfiguration keeps SSIDs quoted. Afterwards the phone is back on the home network,
        // because the harness rejoins it once Wi-Fi comes back on.
        assertEquals("\"" + SETUP_SSID + "\"", wifi().getConfiguredNetworks().get(0).SSID);
        assertTrue(wifi().getConnectionInfo().getSSID().contains(HOME_SSID));
    }

    /**
     * Bluetooth path: addNode still checks the async body, but no Wi-Fi network is configured and
     * no validate call is made.
     */
    @Test
    public void nodeOverBluetoothFromHome() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        SetupActivity setup = addLumaFromHome();
        addNode(setup);
        assertTrue(wifi().getConfiguredNetworks().isEmpty());
        assertTrue(sent("POST", "node/setup/validate").isEmpty());
    }
}
