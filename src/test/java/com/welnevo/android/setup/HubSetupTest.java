/*
 * Runs the whole hub setup against the server, for an account whose one Luma is removed first.
 * Setup is entered through login or through splash and welcome; walkToSelection then taps through
 * every step up to the hub's selection, and setUpHub finishes on Home. setUpHub checks what the
 * app sent for hub/setup/async, complete_setup and the network PUT, and what the server then
 * stores. Both helpers work on the same SetupActivity and must run in that order. The Wi-Fi test
 * also needs lumaBroadcasts between them, while the Bluetooth test turns on the BLE feature before
 * launch.
 */
package com.welnevo.android.setup;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.login.LoginActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.setup.connection.ConnectionSetupFragment;
import com.welnevo.android.controller.setup.home.HomeSetupFragment;
import com.welnevo.android.controller.setup.hub.activating.HubActivatingSetupFragment;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment;
import com.welnevo.android.controller.setup.hub.floor.HubFloorSetupFragment;
import com.welnevo.android.controller.setup.hub.name.HubNameSetupFragment;
import com.welnevo.android.controller.setup.hub.placement.HubPlacementSetupFragment;
import com.welnevo.android.controller.setup.hub.power.HubPowerSetupFragment;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupFragment;
import com.welnevo.android.controller.setup.internet.InternetSetupFragment;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment;
import com.welnevo.android.controller.setup.location.LocationSetupFragment;
import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupFragment;
import com.welnevo.android.controller.setup.network.NetworkSetupFragment;
import com.welnevo.android.controller.setup.permissions.PermissionsSetupFragment;
import com.welnevo.android.controller.setup.requirements.RequirementsSetupFragment;
import com.welnevo.android.controller.setup.restart.RestartSetupFragment;
import com.welnevo.android.controller.setup.success.SuccessSetupFragment;
import com.welnevo.android.controller.splash.SplashActivity;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.databinding.FragmentLoginBinding;
import com.welnevo.android.databinding.FragmentSetupNetworkBinding;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Setting up the hub, from login with no Luma, over Wi-Fi and over Bluetooth. */
public class HubSetupTest extends SetupHarness {


    /**
     * The server's list of the account's Lumas, read again on each call.
     */
    private JsonArray storedLumas() throws Exception {
        return new JsonParser().parse(read("lumas")).getAsJsonArray();
    }

    /** The account has its Luma removed, so its owner starts again with no Luma. */
    private void accountWithoutLuma() throws Exception {
        // The stored session's token authorizes the delete.
        String token = storeSession().get("authentication_token").getAsString();
        // Deletes the first stored Luma, so setup starts from an account with none.
        call("DELETE", "lumas/" + storedLumas().get(0).getAsJsonObject().get("id").getAsString(), null, token);
    }

    /** Walks the steps before the hub's selection as a user does, choosing 3 floors, the lower floor, Casa and Kitchen. */
    private void walkToSelection(SetupActivity setup) {
        step(setup, IntroSetupFragment.class);
        // "One Luma" is chosen on the intro before moving on.
        tap(shown(setup).getView(), "One Luma");
        tap(shown(setup).getView(), "Next");
        step(setup, InternetSetupFragment.class);
        // Next appears only after the internet check finishes, so the test waits for it instead of
        // tapping at once.
        runUntil(() -> find(shown(setup).getView(), "Next") != null);
        next(setup);
        step(setup, PermissionsSetupFragment.class);
        next(setup);
        // The location step appears only when location is off; the Wi-Fi test switches it off, so
        // that path goes through it.
        if (!locationManager().isLocationEnabled()) {
            step(setup, LocationSetupFragment.class);
            next(setup);
            // Next must open the system location settings; the test turns location on as the user
            // would there, then returns a cancelled result.
            Intent settings = shadowOf(setup).getNextStartedActivity();
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
            shadowOf(locationManager()).setLocationEnabled(true);
            shadowOf(setup).receiveResult(settings, Activity.RESULT_CANCELED, null);
            next(setup);
        }
        step(setup, RequirementsSetupFragment.class);
        tap(shown(setup).getView(), "Next");
        step(setup, HomeSetupFragment.class);
        // "3 floors" becomes floors 3 in the network sent by PUT.
        tap(shown(setup).getView(), "3 floors");
        tap(shown(setup).getView(), "Next");
        step(setup, HubFloorSetupFragment.class);
        // Floor "1" becomes placement_z "1" and the stored placement z 1.
        tap(shown(setup).getView(), "1");
        tap(shown(setup).getView(), "Next");
        step(setup, HubPlacementSetupFragment.class);
        ImageView plan = bound(shown(setup), "floorImage");
        // A touch down at (1, 1) on the floor image places the hub, which setup needs before
        // moving on.
        plan.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        next(setup);
        step(setup, NetworkSetupFragment.class);
        FragmentSetupNetworkBinding network = DataBindingUtil.getBinding(shown(setup).getView());
        // The name and password typed here become ssid and ap_passphrase, and the guest name
        // "Casa-guest".
        network.nameWrapper.getEditText().setText("Casa");
        network.passwordWrapper.getEditText().setText("casa-pass-1");
        next(setup);
        step(setup, ConnectionSetupFragment.class);
        next(setup);
        step(setup, HubPowerSetupFragment.class);
        next(setup);
        step(setup, HubNameSetupFragment.class);
        // "Kitchen" is picked from the offered names, not typed.
        tap(shown(setup).getView(), "Kitchen");
        next(setup);
        step(setup, RestartSetupFragment.class);
        next(setup);
        // Ends on the selection step, where setUpHub taps "Set up".
        step(setup, HubSelectionSetupFragment.class);
    }

    /** From "Set up" to Home: the hub is set up, the success screens are shown, Home opens. */
    private void setUpHub(SetupActivity setup) throws Exception {
        tap(shown(setup).getView(), "Set up");
        step(setup, HubBootingSetupFragment.class);
        step(setup, HubActivatingSetupFragment.class);
        step(setup, SuccessLumaSetupFragment.class);
        next(setup);
        step(setup, SuccessSetupFragment.class);
        // The success screen must list "Kitchen" directly followed by "Luma Hub" in text order.
        assertTrue(Collections.indexOfSubList(texts(shown(setup).getView()), List.of("Kitchen", "Luma Hub")) >= 0);
        ((ViewPager) bound(shown(setup), "viewPager")).setCurrentItem(1);
        tap(shown(setup).getView(), "Next");
        assertEquals(HomeActivity.class.getName(), nextStarted(setup).getComponent().getClassName());
        assertTrue(setup.isFinishing());

        // the hub was configured and named as chosen, on the account's network
        String networkId = prefs().getString("PREF_NETWORK_ID", "");
        // Only the last POST counts, since hub/setup/async can be sent more than once.
        JsonObject async = last(sent("POST", "hub/setup/async"));
        assertEquals(networkId, async.get("network_id").getAsString());
        assertEquals("Kitchen", async.get("name").getAsString());
        assertEquals("Casa", async.get("ssid").getAsString());
        assertEquals("casa-pass-1", async.get("ap_passphrase").getAsString());
        // The two channels are joined into one string, 6 for b/g/n and 36 for ac.
        assertEquals("6/36", async.get("bgn_channel").getAsString() + "/" + async.get("ac_channel").getAsString());
        assertEquals("mesh-backhaul-pass", async.get("mesh_password").getAsString());
        assertEquals("1", async.get("placement_z").getAsString());
        JsonObject complete = last(sent("POST", "complete_setup")).getAsJsonObject("luma");
        assertEquals("Kitchen", complete.get("name").getAsString());
        assertEquals("Casa", complete.get("ssid").getAsString());
        assertEquals(networkId, complete.get("network_id").getAsString());
        assertEquals("casa-pass-1", complete.get("ap_passphrase").getAsString());
        JsonObject network = last(sent("PUT", "networks/" + networkId)).getAsJsonObject("network");
        // The network's time zone is the device's default.
        assertEquals(java.util.TimeZone.getDefault().getID(), network.get("time_zone").getAsString());
        assertEquals(3, network.getAsJsonObject("location_properties").get("floors").getAsInt());
        assertEquals("Casa-guest", network.get("guest_ssid").getAsString());

        // the stand-in holds it as the account's one Luma, its hub
        assertEquals(1, storedLumas().size());
        JsonObject hub = storedLumas().get(0).getAsJsonObject();
        assertEquals("hub", hub.get("mode").getAsString());
        assertEquals("Kitchen", hub.get("name").getAsString());
        assertEquals(1, hub.getAsJsonObject("placement_location").get("z").getAsInt());
        assertTrue(hub.has("complete_setup_at"));
        // The server recorded no app logs during setup.
        assertEquals("[]", server.appLogs().toString());
    }

    @Test
    public void hubOverWifiFromLogin() throws Exception {
        // No Luma, no saved token, and location off, so login leads to setup and the location step
        // is shown.
        accountWithoutLuma();
        prefs().edit().remove("PREF_TOKEN").commit();
        shadowOf(locationManager()).setLocationEnabled(false);

        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        FragmentLoginBinding form = DataBindingUtil.getBinding(login.getSupportFragmentManager().getFragments().get(0).getView());
        form.emailWrapper.getEditText().setText(EMAIL);
        form.passwordWrapper.getEditText().setText(PASSWORD);
        tap(login.findViewById(android.R.id.content), "Log in");
        Intent next = nextStarted(login);
        assertEquals(SetupActivity.class.getName(), next.getComponent().getClassName());
        SetupActivity setup = open(next);
        walkToSelection(setup);
        lumaBroadcasts();
        setUpHub(setup);
        // Over Wi-Fi the same setup body is validated first, then sent.
        assertEquals(sent("POST", "hub/setup/async"), sent("POST", "hub/setup/validate"));
        // the phone joined the Luma's open setup network, and is back home
        assertEquals("\"" + SETUP_SSID + "\"", wifi().getConfiguredNetworks().get(0).SSID);
        // The phone is back on the home network after setup.
        assertTrue(wifi().getConnectionInfo().getSSID().contains(HOME_SSID));
    }

    @Test
    public void hubOverBluetoothFromWelcome() throws Exception {
        // With Bluetooth LE reported, setup takes the Bluetooth path.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        accountWithoutLuma();
        SplashActivity splash = start(SplashActivity.class, new Intent(app, SplashActivity.class));
        // Splash starts Welcome for an account without a Luma.
        WelcomeActivity welcome = start(WelcomeActivity.class, nextStarted(splash));
        tap(welcome.findViewById(android.R.id.content), "Set up");
        Intent next = shadowOf(welcome).getNextStartedActivity();
        SetupActivity setup = open(next);
        walkToSelection(setup);
        setUpHub(setup);
        // nothing went over Wi-Fi: the hub got its setup written, not validated first
        assertTrue(wifi().getConfiguredNetworks().isEmpty());
        assertTrue(sent("POST", "hub/setup/validate").isEmpty());
        // Setting up over Bluetooth leaves Wi-Fi switched on.
        assertTrue(wifi().isWifiEnabled());
    }
}
