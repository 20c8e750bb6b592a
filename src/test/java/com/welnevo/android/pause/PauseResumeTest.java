/*
 * Drives Home's floating menu through pausing and then resuming all internet, and checks the
 * server's network record, the toasts and which activity opens next; a second test makes the pause
 * request fail. flyout opens the menu dialog only when it is not already showing and returns its
 * window's decor view, which tap and withText search by text. settings flattens the user-visible
 * fields into one string, so comparing it before and after shows that pausing changed nothing but
 * the paused flag.
 */
package com.welnevo.android.pause;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.home.flyout.FlyoutDialogFragment;
import com.welnevo.android.controller.pause.QueryPauseActivity;
import com.welnevo.android.controller.resume.QueryResumeActivity;
import com.welnevo.android.home.HomeHarness;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static com.welnevo.android.welcome.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pausing and resuming all internet from Home's floating menu. */
public class PauseResumeTest extends HomeHarness {

    private static View flyout(HomeActivity home) {
        if (fragment(home, FlyoutDialogFragment.class) == null) {
            binding(home).floatingActionButton.performClick();
            waitFor(() -> fragment(home, FlyoutDialogFragment.class) != null);
        }
        Dialog dialog = fragment(home, FlyoutDialogFragment.class).getDialog();
        return dialog.getWindow().getDecorView();
    }

    private boolean pausedAtStandIn() throws IOException {
        // Reads the paused flag from the server's record of the current network, not from the
        // app's in-memory copy.
        return readObject("networks/" + networkId()).get("paused").getAsBoolean();
    }

    /** What a user sees of the network's settings (the wireless entries' ids the app never reads). */
    private static String settings(JsonObject network) {
        StringBuilder out = new StringBuilder();
        // JsonObject.get gives null for a missing key and StringBuilder.append writes that as
        // "null", so a field absent on both sides still compares equal.
        for (String key : new String[]{"guest_ssid", "guest_passphrase", "mesh_backhaul_password", "location_properties"}) {
            out.append(network.get(key)).append(';');
        }
        for (com.google.gson.JsonElement w : network.getAsJsonArray("wireless_configurations")) {
            for (String key : new String[]{"ssid", "passphrase", "channel", "band"}) {
                out.append(w.getAsJsonObject().get(key).getAsString()).append(';');
            }
        }
        return out.toString();
    }

    private static String toast() {
        // The app's toast uses a custom view, so the text is read from its R.id.textView rather
        // than from the toast's own message.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void pauseThenResumeAllInternet() throws Exception {
        HomeActivity home = openHome();
        // lets the Wi-Fi tab's network load come in before the network is paused
        waitForTabLoads(home);
        JsonObject before = readObject("networks/" + networkId());
        tap(flyout(home), "Pause");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QueryPauseActivity.class.getName(), next.getComponent().getClassName());
        QueryPauseActivity pause = start(QueryPauseActivity.class, next);
        tap(pause.findViewById(android.R.id.content), "Pause");
        Intent back = nextStarted(pause);
        assertTrue(pausedAtStandIn());
        // Pausing must leave the guest, mesh, location and every wireless entry's ssid,
        // passphrase, channel and band exactly as they were.
        assertEquals(settings(before), settings(readObject("networks/" + networkId())));
        assertEquals(app.getString(R.string.pause_toast_message), toast());
        assertTrue(pause.isFinishing());
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());

        // back on Home, the menu offers Resume instead of Pause
        Object loaded = data(home).getNetwork();
        // Pausing and resuming Home's controller stands for coming back to Home, which triggers a
        // fresh network load.
        homeController.pause().resume();
        // lets the Wi-Fi tab's network reload on resume come in first
        waitFor(() -> data(home).getNetwork() != loaded);
        assertNull(withText(flyout(home), "Pause"));
        tap(flyout(home), "Resume");
        QueryResumeActivity resume = start(QueryResumeActivity.class, shadowOf(home).getNextStartedActivity());
        tap(resume.findViewById(android.R.id.content), "Resume");
        nextStarted(resume);
        assertFalse(pausedAtStandIn());
        assertEquals(app.getString(R.string.resume_toast_message), toast());
        assertFalse(data(home).getNetwork().isPaused());
    }

    @Test
    public void failedPauseKeepsNetworkRunning() throws Exception {
        HomeActivity home = openHome();
        tap(flyout(home), "Pause");
        QueryPauseActivity pause = start(QueryPauseActivity.class, shadowOf(home).getNextStartedActivity());
        // Requests sent with this token are expected to fail, which makes the pause request fail.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        tap(pause.findViewById(android.R.id.content), "Pause");
        // The app marks the network paused at once, before any answer, and then undoes it when the
        // request fails.
        assertTrue(data(home).getNetwork().isPaused());
        waitFor(() -> !data(home).getNetwork().isPaused());
        // On failure the confirm screen stays open and starts nothing.
        assertFalse(pause.isFinishing());
        assertNull(shadowOf(pause).getNextStartedActivity());
        // A valid session is stored again before the server's record is read.
        storeSession();
        assertFalse(pausedAtStandIn());
    }
}
