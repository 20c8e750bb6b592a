/*
 * Tests of Home's navigation drawer, its floating menu, the subscriptions deep link and the
 * no-internet snackbar. Each test opens Home through HomeHarness, whose openHome waits for
 * policies and pending alerts, then taps shown texts and reads the intents that Robolectric
 * records. Intents started by Home are read from the activity's shadow, and those started through
 * the application context are read from the app's shadow. restartWith replaces the server's seed
 * before launch for the feature-flag case. homeController lets a test pause and resume Home.
 */
package com.welnevo.android.home;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.google.gson.JsonObject;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.flyout.FlyoutDialogFragment;
import com.welnevo.android.controller.dialogs.LogoutDialogFragment;
import com.welnevo.android.controller.pause.QueryPauseActivity;
import com.welnevo.android.controller.devices.prioritize.DevicePriorityActivity;
import com.welnevo.android.controller.settings.account.AccountSettingsActivity;
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsActivity;
import com.welnevo.android.controller.settings.wifi.WifiSettingsActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.splash.SplashActivity;

import org.junit.Test;

import standin.CloudStandIn;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static com.welnevo.android.welcome.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home's drawer, floating menu, deep link and no-internet notice. */
public class HomeMenusTest extends HomeHarness {

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check each tap's
     * intent in order; with nothing started, this throws a NullPointerException.
     */
    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerOpensSettingsPagesAndChat() throws Exception {
        HomeActivity home = openHome();
        View drawer = binding(home).drawerBinding.getRoot();
        // Opening without animation lets a short wait see the drawer fully open.
        binding(home).drawerLayout.openDrawer(drawer, false);
        waitFor(() -> binding(home).drawerLayout.isDrawerOpen(drawer));
        // The settings entries start their pages from Home itself, so started(home) sees them.
        tap(drawer, "Wi-Fi");
        assertEquals(WifiSettingsActivity.class.getName(), started(home));
        tap(drawer, "Account");
        assertEquals(AccountSettingsActivity.class.getName(), started(home));
        tap(drawer, "Subscription");
        assertEquals(SubscriptionSettingsActivity.class.getName(), started(home));
        // Store, Help and Chat start through the application context, so their intents are read
        // from the app's shadow.
        tap(drawer, "Store");
        assertEquals("https://home.example/buy/", shadowOf(app).getNextStartedActivity().getDataString());
        tap(drawer, "Help");
        // Only the prefix of the help link is fixed; the rest of the address may vary.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://support.home.example/hc/"));
        tap(drawer, "Chat");
        // The chat entry launches a messaging library's activity, matched here by class name.
        assertEquals("io.intercom.android.sdk.activities.IntercomMessengerActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logging out starts no activity at once; a confirmation dialog fragment appears first.
        tap(drawer, "Log out");
        waitFor(() -> fragment(home, LogoutDialogFragment.class) != null);
    }

    /**
     * The menu is a dialog fragment, so its views are found through the dialog window's decor
     * view, which is returned once the fragment exists.
     */
    private static View openFlyout(HomeActivity home) {
        binding(home).floatingActionButton.performClick();
        waitFor(() -> fragment(home, FlyoutDialogFragment.class) != null);
        Dialog dialog = fragment(home, FlyoutDialogFragment.class).getDialog();
        return dialog.getWindow().getDecorView();
    }

    @Test
    public void floatingMenuActions() throws Exception {
        HomeActivity home = openHome();
        View flyout = openFlyout(home);
        // Resume must be absent while Pause is offered.
        assertNull(withText(flyout, "Resume"));
        tap(flyout, "Prioritize a device");
        assertEquals(DevicePriorityActivity.class.getName(), started(home));
        tap(flyout, "Pause");
        assertEquals(QueryPauseActivity.class.getName(), started(home));

        tap(flyout, "Invite a guest");
        Intent chooser = shadowOf(home).getNextStartedActivity();
        // The share goes through a chooser, which wraps the SEND intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must carry the guest network name and password from the seed; the text
        // is passed first so a failure prints it.
        assertTrue(text, text.contains("Home-guest") && text.contains("guestpass1"));
        // The menu closes itself after the share, so it is opened again for the next action.
        waitFor(() -> fragment(home, FlyoutDialogFragment.class) == null);

        tap(openFlyout(home), "Add Luma");
        Intent setup = shadowOf(home).getNextStartedActivity();
        assertEquals(SetupActivity.class.getName(), setup.getComponent().getClassName());
        // The setup screen gets the unit count in ARG_NUM_LUMAS; -1 as the default makes a missing
        // extra fail.
        assertEquals(1, setup.getIntExtra("ARG_NUM_LUMAS", -1));
    }

    @Test
    public void prioritizeOnlyWithDeviceQosFeature() throws Exception {
        // The seed change happens before Home opens, so the first features load already has
        // device_qos off.
        restartWith(seed -> seed.getAsJsonObject("features").addProperty("device_qos", false));
        HomeActivity home = openHome();
        View flyout = openFlyout(home);
        // Without that feature the Prioritize entry is gone while Pause stays.
        assertNull(withText(flyout, "Prioritize a device"));
        assertNotNull(withText(flyout, "Pause"));
    }

    @Test
    public void subscriptionsDeepLinkOpensSubscriptionWhenSubscribed() throws Exception {
        // The billing stub reports a subscription for any email, so the account reads as
        // subscribed; subscribe and addSource are not exercised and return null.
        server.setBilling(new CloudStandIn.Billing() {
            @Override public JsonObject subscription(String email) {
                JsonObject s = new JsonObject();
                s.addProperty("id", "sub_1");
                s.add("plan", new com.google.gson.JsonParser().parse("{\"id\":\"guardian-monthly\",\"name\":\"Guardian Monthly\","
                        + "\"currency\":\"usd\",\"amount\":999,\"interval\":\"month\"}"));
                return s;
            }
            @Override public JsonObject subscribe(String email, JsonObject plan, String token) { return null; }
            @Override public JsonObject addSource(String email, String token) { return null; }
        });
        // With a stored session, Splash passes the link on to Home instead of to sign-in.
        storeSession();
        SplashActivity splash = start(SplashActivity.class,
                new Intent(app, SplashActivity.class).setData(Uri.parse("welnevo://subscriptions")));
        // Home is opened with the exact intent Splash started, so the deep-link data reaches it.
        HomeActivity home = openHome(nextStarted(splash));
        // Home acts on the link by opening subscription settings.
        assertEquals(SubscriptionSettingsActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertTrue(prefs().getBoolean("PREF_GUARDIAN_SERVICE_SUBSCRIBED", false));
        // acted on once: the next resume does not open it again
        homeController.pause().resume();
        // settle idles for a second, so any late start caused by the resume would be recorded
        // before the check.
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void noInternetNoticeFollowsConnectivity() throws Exception {
        HomeActivity home = openHome();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The connected network info is kept so it can be restored later.
        android.net.NetworkInfo connected = cm.getActiveNetworkInfo();
        // A null active network plus the connectivity broadcast is what Home sees as losing the
        // connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A condition that always holds makes waitFor idle the main looper once, so the receiver
        // runs.
        waitFor(() -> true);
        // The snackbar is read from Home's private field by reflection.
        Snackbar notice = field(home, "mSnackbar");
        assertTrue(notice.isShownOrQueued());
        assertNotNull(withText(binding(home).coordinatorLayout, home.getString(com.welnevo.android.R.string.snackbar_no_internet)));

        shadowOf(cm).setActiveNetworkInfo(connected);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> true);
        // Restoring the network and broadcasting again must dismiss the notice.
        assertFalse(((Snackbar) field(home, "mSnackbar")).isShownOrQueued());
    }
}
