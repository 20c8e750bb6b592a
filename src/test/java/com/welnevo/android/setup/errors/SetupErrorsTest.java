/*
 * Drives the setup activity under Robolectric into each setup error screen and help dialog, then
 * checks which screen shows, which intents start and which app logs reach the cloud server. It
 * reaches those screens by faking the phone's Wi-Fi, connectivity and Bluetooth state, by editing
 * the server's seed or data, and by letting the main looper's clock run. Static helpers find the
 * fragment in the activity's container and dig the first data binding out of a view tree, so views
 * are reached by binding field name. Taps always idle the main looper afterwards. Dialogs are
 * awaited by their class-name tag. The tests share the inherited server and app, and ownSeed must
 * replace the server before atHubSelection for hubReports to have a seed to edit.
 */
package com.welnevo.android.setup.errors;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.R;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.LightringDialogFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.blue.BlueLightringFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.off.OffLightringFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.purple.PurpleLightringFragment;
import com.welnevo.android.controller.setup.dialogs.lightring.red.RedLightringFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.RemediationDialogFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.another.AnotherRemediationDialogFragment;
import com.welnevo.android.controller.setup.dialogs.remediation.overnight.OvernightRemediationDialogFragment;
import com.welnevo.android.controller.setup.dialogs.support.SupportDialogFragment;
import com.welnevo.android.controller.setup.dialogs.waited.WaitedDialogFragment;
import com.welnevo.android.controller.setup.hub.power.HubPowerSetupFragment;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupFragment;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment;
import com.welnevo.android.controller.setup.luma.error.ippoolfull.LumaSetupErrorIpPoolFullFragment;
import com.welnevo.android.controller.setup.luma.error.lumafaraway.LumaSetupErrorLumaFarAwayFragment;
import com.welnevo.android.controller.setup.luma.error.manylumas.LumaSetupErrorManyLumasFragment;
import com.welnevo.android.controller.setup.luma.error.nobluetooth.LumaSetupErrorNoBluetoothFragment;
import com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetFragment;
import com.welnevo.android.controller.setup.luma.error.nolocation.LumaSetupErrorNoLocationFragment;
import com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundFragment;
import com.welnevo.android.controller.setup.luma.error.noluma.solidblue.LumaSetupErrorNoLumaSolidBlueFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.LumaSetupErrorNoNetworkFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot.LumaSetupErrorTroubleshootFragment;
import com.welnevo.android.controller.setup.luma.error.nopermission.LumaSetupErrorNoPermissionFragment;
import com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanFragment;
import com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherFragment;
import com.welnevo.android.controller.setup.luma.error.wrongnetwork.LumaSetupErrorWrongNetworkFragment;
import com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupFragment;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import standin.CloudStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The setup error screens, reached as the setup steps reach them, with retry, support and the cloud log. */
public class SetupErrorsTest extends AppHarness {

    /** The seed the stand-in answers from; the hub's part of it is read at each hub call. */
    private JsonObject seed;

    /**
     * Returns the fragment now in the container, or null when there is none; showing and tap both
     * read the screen through this.
     */
    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);
    }

    /** A view of the first data binding in a view tree (a screen or a dialog window), by field name. */
    static View bound(View root, String name) {
        return field(binding(root), name);
    }

    /**
     * Depth-first search: the view's own binding is checked first, then each child in order,
     * recursing into nested groups; a leaf without a binding ends its branch, and null comes back
     * when nothing in the tree is bound.
     */
    private static Object binding(View view) {
        Object binding = android.databinding.DataBindingUtil.getBinding(view);
        // The binding == null test stops the loop at the first hit, so a binding on the root wins
        // over any binding nested deeper, and an earlier child wins over a later one.
        for (int i = 0; binding == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            binding = binding(((ViewGroup) view).getChildAt(i));
        }
        return binding;
    }

    static View bound(Fragment fragment, String name) {
        // getView is only set once the fragment has created its view, which is why callers wait
        // with showing or dialog before reading bound views.
        return bound(fragment.getView(), name);
    }

    static void tap(Fragment fragment, String name) {
        bound(fragment, name).performClick();
        // Idling runs the work the click posted (fragment transactions, handler messages) before
        // the test reads the next screen, so assertions see the click's result and not the old
        // state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog window of the shown dialog fragment of this type. */
    static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) {
        // Showing a dialog fragment commits a transaction that lands later, so the tag is awaited
        // first; the lookup uses the class's full name and so only finds dialogs added with that
        // tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(type.getName()) != null);
        DialogFragment f = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(type.getName());
        return f.getDialog().getWindow().getDecorView();
    }

    static void showing(SetupActivity setup, Class<? extends Fragment> type) {
        // Requiring the resumed state as well as the type keeps a fragment that was just added but
        // has no view yet from passing, so bound reads on it work.
        waitFor(() -> type.isInstance(shown(setup)) && shown(setup).isResumed());
    }

    /** Lets the phone's clock run on (timers of the setup steps), while calls in flight land. */
    static void later(Duration d) {
        // The first wait lets calls already in flight land before the clock moves; idleFor then
        // runs every main-looper task due within d, and the second wait lets calls those timers
        // started land. For example, later(Duration.ofMinutes(2)) fires a two-minute step timeout.
        waitFor(() -> true);
        shadowOf(Looper.getMainLooper()).idleFor(d);
        waitFor(() -> true);
    }

    private void joinWifi(String ssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The app reads the SSID from the shadowed WifiManager's connection info, so setting it
        // here is what the setup step sees as the joined network.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** The stand-in started again on its port with a seed of this test's own (before anyone signs in). */
    private void ownSeed() throws IOException {
        // Read relative to the working directory, so the test must run from the project root for
        // this path to resolve.
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/standin/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        // The port is kept so the app's already-configured base address still reaches the new
        // server.
        int port = server.port();
        server.stop();
        // The same JsonObject held in seed is passed in, which is what lets hubReports change
        // answers after the server has started.
        server = CloudStandIn.start(port, seed);
    }

    private void hubReports(String status) {
        // Edits hub.status in place; without a prior ownSeed the field is still null and this
        // throws NullPointerException.
        seed.getAsJsonObject("hub").addProperty("status", status);
    }

    /** The setup screen at the hub's selection, as the restart step leaves it. */
    private SetupActivity atHubSelection() throws Exception {
        // The home launch comes first, then the activity starts, and finishing the restart step
        // moves it on to hub selection, which is awaited before returning.
        launchToHome();
        SetupActivity setup = start(SetupActivity.class, SetupActivity.newIntent(app));
        setup.finishRestartSetupFragment();
        showing(setup, HubSelectionSetupFragment.class);
        return setup;
    }

    private boolean logged(String event) {
        // Scans every log the server has received so far; a match anywhere counts, so an event
        // logged earlier in the same test also satisfies it.
        return server.appLogs().stream().anyMatch(l -> event.equals(l.get("event").getAsString()));
    }

    private Intent startedFromApp() {
        // Each call consumes one intent from the application's queue and returns null when it is
        // empty, so consecutive starts are read in order.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A pause while the network is asked for (a call, another app) asks again on resume, and setup goes on. */
    @Test
    public void pauseWhileAskingForTheNetworkAsksAgain() throws Exception {
        launchToHome();
        // Built with an ActivityController rather than start so the test can drive pause and
        // resume itself.
        ActivityController<SetupActivity> controller = Robolectric.buildActivity(SetupActivity.class, SetupActivity.newIntent(app)).setup();
        SetupActivity setup = controller.get();
        setup.finishRestartSetupFragment();
        showing(setup, HubSelectionSetupFragment.class);
        tap(shown(setup), "setupButton");
        // Pausing right after the tap, while the network request is outstanding, and resuming at
        // once must still reach the booting screen.
        controller.pause().resume();
        showing(setup, HubBootingSetupFragment.class);
    }

    /** The phone is on a Luma's own setup network: the wrong-network screen names it; retry returns to the step. */
    @Test
    public void wrongNetworkIsShownLoggedAndRetried() throws Exception {
        joinWifi("lumasetup-4f2a");
        SetupActivity setup = atHubSelection();
        tap(shown(setup), "setupButton");
        showing(setup, LumaSetupErrorWrongNetworkFragment.class);
        waitFor(() -> logged("WRONG_NETWORK"));
        // Index zero assumes the wrong-network log is the first one the server got in this test.
        JsonObject log = server.appLogs().get(0);
        assertEquals("error", log.get("level").getAsString());
        // The setup mode is hub because the error came from the hub's selection step.
        assertEquals("hub", log.getAsJsonObject("meta").get("setup_mode").getAsString());
        assertTrue(((TextView) bound(shown(setup), "titleText")).getText().toString().contains("lumasetup-4f2a"));

        tap(shown(setup), "wifiSettingsButton");
        // The settings intent is read from the activity's queue, not the application's.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(setup).getNextStartedActivity().getAction());

        tap(shown(setup), "retryButton");
        showing(setup, HubSelectionSetupFragment.class);
    }

    /** The cloud gives no mesh password: the other-error screen, whose support opens the contact dialog (chat, call). */
    @Test
    public void cloudErrorShowsOtherWithContact() throws Exception {
        // A network body whose mesh backhaul password is JSON null, sent as a PUT to the first
        // network of the stored session with the saved token (empty if none is stored), before
        // setup reads that network.
        JsonObject network = new JsonObject();
        network.add("mesh_backhaul_password", com.google.gson.JsonNull.INSTANCE);
        JsonObject body = new JsonObject();
        body.add("network", network);
        call("PUT", "networks/" + storeSession().getAsJsonArray("networks").get(0).getAsJsonObject().get("id").getAsString(),
                body, prefs().getString("PREF_TOKEN", ""));
        SetupActivity setup = atHubSelection();
        tap(shown(setup), "setupButton");
        showing(setup, LumaSetupErrorOtherFragment.class);
        waitFor(() -> logged("CLOUD"));

        tap(shown(setup), "supportText");
        bound(dialog(setup, ContactDialogFragment.class), "chatButton").performClick();
        // The chat activity is read from the application's queue, where this start lands, unlike
        // the tel: intent below, which is read from the activity's.
        assertEquals("io.intercom.android.sdk.activities.IntercomMessengerActivity", startedFromApp().getComponent().getClassName());
        // The dialog must be gone before support is tapped again, or dialog() could return the
        // closing one.
        waitFor(() -> setup.getSupportFragmentManager().findFragmentByTag(ContactDialogFragment.class.getName()) == null);

        tap(shown(setup), "supportText");
        bound(dialog(setup, ContactDialogFragment.class), "callButton").performClick();
        assertEquals("tel:15555550123", shadowOf(setup).getNextStartedActivity().getDataString());

        // with no app for tel: links, as on a tablet, the call button only closes the dialog
        shadowOf(app).checkActivities(true);
        tap(shown(setup), "supportText");
        bound(dialog(setup, ContactDialogFragment.class), "callButton").performClick();
        gone(setup, ContactDialogFragment.class);
    }

    /**
     * The hub over Bluetooth: none found in time (no Luma, then solid blue), one whose cable has no
     * internet (no IP), one with no cable at all (no WAN); retry goes back to the hub's booting.
     */
    @Test
    public void hubBootingErrors() throws Exception {
        // The seed is replaced first, because hubReports below edits it.
        ownSeed();
        // The Bluetooth LE feature is switched on and a service UUID saved; while that preference
        // is set, the booting step ends in no Luma found.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        prefs().edit().putString("PREF_HUB_SERVICE_UUID", "00000000-0000-4000-8000-000000000000").commit();
        SetupActivity setup = atHubSelection();
        tap(shown(setup), "setupButton");
        // One second of clock lets the booting screen appear; two minutes more runs it to its
        // timeout.
        later(Duration.ofSeconds(1));
        showing(setup, HubBootingSetupFragment.class);
        later(Duration.ofMinutes(2));
        showing(setup, LumaSetupErrorNoLumaFoundFragment.class);
        waitFor(() -> logged("NO_LUMA_FOUND"));
        tap(shown(setup), "nextButton");
        showing(setup, LumaSetupErrorNoLumaSolidBlueFragment.class);

        // Both the preference removal and the new hub status happen before the retry tap, so the
        // retried step reads them; from here on the seed's status decides the outcome.
        prefs().edit().remove("PREF_HUB_SERVICE_UUID").commit();
        hubReports("wan_no_ip");
        tap(shown(setup), "retryButton");
        // The no-IP screen appears without waiting out the clock, unlike the no-WAN case below.
        showing(setup, LumaSetupErrorNoInternetFragment.class);
        waitFor(() -> logged("NO_IP"));

        hubReports("wan_no_phy");
        tap(shown(setup), "retryButton");
        showing(setup, HubBootingSetupFragment.class);
        // The no-cable case goes through booting again and needs the full two minutes to time out.
        later(Duration.ofMinutes(2));
        showing(setup, LumaSetupErrorNoWanFragment.class);
        waitFor(() -> logged("NO_WAN_PHY"));
        // Retry stays hidden until next has been tapped once.
        assertEquals(View.GONE, bound(shown(setup), "retryButton").getVisibility());
        tap(shown(setup), "nextButton");
        assertEquals(View.VISIBLE, bound(shown(setup), "retryButton").getVisibility());
        tap(shown(setup), "retryButton");
        showing(setup, HubBootingSetupFragment.class);
    }

    /** The phone loses its network while a node is prepared: no network, troubleshoot, support and retry. */
    @Test
    public void nodeSelectionWithoutNetwork() throws Exception {
        launchToHome();
        // The second argument to newIntent selects a different start; finishing the node name step
        // then leads to node selection.
        SetupActivity setup = start(SetupActivity.class, SetupActivity.newIntent(app, 1));
        setup.finishNodeNameSetupFragment();
        showing(setup, NodeSelectionSetupFragment.class);
        // Clicked without idling, so the network is cut before the step's posted work runs and the
        // step sees no network.
        bound(shown(setup), "setupButton").performClick();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        showing(setup, LumaSetupErrorNoNetworkFragment.class);
        tap(shown(setup), "troubleshootButton");
        showing(setup, LumaSetupErrorTroubleshootFragment.class);
        tap(shown(setup), "supportButton");
        dialog(setup, ContactDialogFragment.class);
        // The contact dialog is dismissed directly, not through one of its buttons.
        ShadowDialog.getLatestDialog().dismiss();
        tap(shown(setup), "retryButton");
        showing(setup, NodeSelectionSetupFragment.class);
    }

    /** Each error state has its screen; the states no step raises too. Retry leaves every error screen for the step. */
    @Test
    public void errorStatesMapToTheirScreens() throws Exception {
        storeSession();
        // Only a session is stored here, without launching home, and setup starts at its first
        // screen, which is why retry ends on the intro.
        SetupActivity setup = start(SetupActivity.class, SetupActivity.newIntent(app));
        // Pairs of error state and expected screen; the last four rows all go to the other-error
        // screen.
        Object[][] map = {
                {ErrorLumaSetupState.NO_BLUETOOTH, LumaSetupErrorNoBluetoothFragment.class},
                {ErrorLumaSetupState.TOO_MANY_LUMAS, LumaSetupErrorManyLumasFragment.class},
                {ErrorLumaSetupState.PERMISSIONS, LumaSetupErrorNoPermissionFragment.class},
                {ErrorLumaSetupState.NO_LOCATION, LumaSetupErrorNoLocationFragment.class},
                {ErrorLumaSetupState.NO_IP, LumaSetupErrorNoInternetFragment.class},
                {ErrorLumaSetupState.IP_POOL_FULL, LumaSetupErrorIpPoolFullFragment.class},
                {ErrorLumaSetupState.NODE_FAR_AWAY_FROM_HUB, LumaSetupErrorLumaFarAwayFragment.class},
                {ErrorLumaSetupState.DEVICE_NO_NETWORK, LumaSetupErrorNoNetworkFragment.class},
                {ErrorLumaSetupState.WRONG_NETWORK, LumaSetupErrorWrongNetworkFragment.class},
                {ErrorLumaSetupState.CLOUD, LumaSetupErrorOtherFragment.class},
                {ErrorLumaSetupState.SETUP_WIFI, LumaSetupErrorOtherFragment.class},
                {ErrorLumaSetupState.SETUP_BLUETOOTH, LumaSetupErrorOtherFragment.class},
                {ErrorLumaSetupState.OTHER, LumaSetupErrorOtherFragment.class}};
        for (Object[] row : map) {
            // Raised directly on the activity, so states no setup step produces are covered too.
            setup.showErrorLumaSetupFragment((ErrorLumaSetupState) row[0]);
            @SuppressWarnings("unchecked") Class<? extends Fragment> screen = (Class<? extends Fragment>) row[1];
            showing(setup, screen);
            // Each retry must return to the intro before the next state is raised, or showing
            // could match the previous screen.
            tap(shown(setup), "retryButton");
            showing(setup, IntroSetupFragment.class);
        }
    }

    // The "no blue light" help

    /** From the hub's selection: "no blue light", then "help me" in the waited dialog, gives the light ring dialog. */
    private Fragment lightRings(SetupActivity setup) {
        tap(shown(setup), "noBlueText");
        bound(dialog(setup, WaitedDialogFragment.class), "helpButton").performClick();
        dialog(setup, LightringDialogFragment.class);
        Fragment lightring = setup.getSupportFragmentManager().findFragmentByTag(LightringDialogFragment.class.getName());
        // The light ring dialog's child fragment manager must hold four pages before page() can
        // find any ring type.
        waitFor(() -> lightring.getChildFragmentManager().getFragments().size() == 4);
        return lightring;
    }

    private static View page(Fragment lightring, Class<? extends Fragment> type, String button) {
        // Returns the named view of the first child page of the type; if no page matches, an
        // AssertionError names the type.
        for (Fragment page : lightring.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return bound(page, button);
            }
        }
        throw new AssertionError("no page " + type);
    }

    private void gone(SetupActivity setup, Class<? extends DialogFragment> type) {
        // Waits until no fragment carries the dialog's class-name tag, that is, the dialog has
        // been dismissed and removed.
        waitFor(() -> setup.getSupportFragmentManager().findFragmentByTag(type.getName()) == null);
    }

    /** Blue, purple and off open their support articles (blue and purple are logged); none matching offers a call. */
    @Test
    public void noBlueLightHelpOpensArticlesAndSupport() throws Exception {
        SetupActivity setup = atHubSelection();
        tap(shown(setup), "noBlueText");
        // Continue closes the waited dialog and leaves setup on the hub's selection.
        bound(dialog(setup, WaitedDialogFragment.class), "continueButton").performClick();
        gone(setup, WaitedDialogFragment.class);
        assertTrue(shown(setup) instanceof HubSelectionSetupFragment);

        // Each row holds the ring page, its button field, a piece the article address must
        // contain, and the event it logs or null.
        Object[][] articles = {
                {BlueLightringFragment.class, "button", "never-stops-spinning", "Setup Orbit Waited - Light Ring Blue"},
                {PurpleLightringFragment.class, "button", "spinning-solid-purple", "Setup Orbit Waited - Light Ring Purple"},
                {OffLightringFragment.class, "primaryButton", "spins-and-goes-dark", null}};
        for (Object[] a : articles) {
            @SuppressWarnings("unchecked") Class<? extends Fragment> ring = (Class<? extends Fragment>) a[0];
            // lightRings is opened afresh for each row, because each article click closes the
            // dialog.
            page(lightRings(setup), ring, (String) a[1]).performClick();
            Intent browser = startedFromApp();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertTrue(browser.getDataString(), browser.getDataString().contains((String) a[2]));
            gone(setup, LightringDialogFragment.class);
            if (a[3] != null) {
                waitFor(() -> logged((String) a[3]));
            }
        }
        // Exactly two logs means the off page logged nothing and nothing else in this test was
        // logged.
        assertEquals(2, server.appLogs().size());

        // The off page's link opens the support dialog, whose button dials a number and closes it.
        page(lightRings(setup), OffLightringFragment.class, "linkView").performClick();
        bound(dialog(setup, SupportDialogFragment.class), "supportButton").performClick();
        assertEquals("tel:15555550100", shadowOf(setup).getNextStartedActivity().getDataString());
        gone(setup, SupportDialogFragment.class);
    }

    /** A red ring is logged and leads to the remediation: another Luma (back to powering one up) or overnight (chat, call). */
    @Test
    public void redLightLeadsToRemediation() throws Exception {
        SetupActivity setup = atHubSelection();
        page(lightRings(setup), RedLightringFragment.class, "button").performClick();
        waitFor(() -> logged("Setup Orbit Waited - Light Ring Red"));
        // The negative answer leads to the overnight dialog, tried here with both chat and call.
        bound(dialog(setup, RemediationDialogFragment.class), "negativeButton").performClick();
        bound(dialog(setup, OvernightRemediationDialogFragment.class), "chatButton").performClick();
        assertEquals("io.intercom.android.sdk.activities.IntercomMessengerActivity", startedFromApp().getComponent().getClassName());
        gone(setup, OvernightRemediationDialogFragment.class);

        page(lightRings(setup), RedLightringFragment.class, "button").performClick();
        bound(dialog(setup, RemediationDialogFragment.class), "negativeButton").performClick();
        bound(dialog(setup, OvernightRemediationDialogFragment.class), "callButton").performClick();
        assertEquals("tel:15555550123", shadowOf(setup).getNextStartedActivity().getDataString());
        gone(setup, OvernightRemediationDialogFragment.class);

        page(lightRings(setup), RedLightringFragment.class, "button").performClick();
        // The positive answer leads to the another-Luma dialog, and ready goes back to powering a
        // device up.
        bound(dialog(setup, RemediationDialogFragment.class), "positiveButton").performClick();
        bound(dialog(setup, AnotherRemediationDialogFragment.class), "readyButton").performClick();
        showing(setup, HubPowerSetupFragment.class);
    }
}
