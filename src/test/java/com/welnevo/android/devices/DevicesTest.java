/*
 * Tests of the devices screen, driven through the app against a local server seeded from JSON.
 * They cover the split into open and blocked lists, the show/hide toggle stored under
 * PREF_SHOW_BLOCKED_DEVICES, and the welcome tip that appears once for an empty list. The Screens
 * helpers do the work: reseed changes the seed before sign-in, home and follow walk the launch
 * path, and tap clicks the nearest clickable ancestor of a shown text.
 */
package com.welnevo.android.devices;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.devices.DevicesActivity;
import com.welnevo.android.controller.devices.details.DeviceDetailsActivity;
import com.welnevo.android.controller.devices.welcome.DevicesWelcomeDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The devices list, its blocked section and the first-time tip. */
public class DevicesTest extends Screens {

    @Test
    public void listShowsDevicesAndTogglesBlocked() throws Exception {
        // A list longer than the screen: the blocked section lies below it.
        reseed(seed -> {
            // Twenty copies (i runs 10 to 29) of the first seeded device are added. Their
            // two-digit suffixes keep each name and MAC distinct, and with the seed's own open
            // devices they fill the 22 rows waited for below.
            for (int i = 10; i < 30; i++) {
                // deepCopy gives each added entry its own object, so overwriting name and mac
                // changes only this copy.
                JsonObject d = seed.getAsJsonArray("devices").get(0).getAsJsonObject().deepCopy();
                d.addProperty("name", "Sensor " + i);
                d.addProperty("mac", "02:00:00:00:01:" + i);
                seed.getAsJsonArray("devices").add(d);
            }
        });
        // home() returns only once the subscription flag is stored, so Home's loads are in before
        // the tab switch.
        HomeActivity home = home();
        // The tab at position 2 holds the "Devices" entry tapped next.
        tab(home, 2);
        tap(home, "Devices");
        // follow fails unless the intent Home started names DevicesActivity, then starts that
        // activity.
        DevicesActivity devices = follow(home, DevicesActivity.class);
        RecyclerView open = devices.findViewById(R.id.non_blocked_devices_list);
        RecyclerView blocked = devices.findViewById(R.id.blocked_devices_list);
        // The rows load asynchronously, so the count is polled rather than read once.
        waitFor(() -> rows(open) == 22);
        assertEquals(1, rows(blocked));
        // With the pref unset its default is false, so the blocked section starts hidden.
        assertFalse(blocked.isShown());
        tap(devices, string(R.string.devices_show_blocked_devices));
        assertTrue(blocked.isShown());
        // The blocked row sits below the 22 open rows, so it has no visible rectangle yet.
        assertFalse(find(root(devices), "New Phone").getGlobalVisibleRect(new Rect()));
        for (int i = 0; i < 5; i++) {
            drag(devices.findViewById(R.id.swipe_refresh_layout), 1000);
        }
        assertTrue(find(root(devices), "New Phone").getGlobalVisibleRect(new Rect()));
        // The default passed here is false, so this holds only if the toggle stored true.
        assertTrue(prefs().getBoolean("PREF_SHOW_BLOCKED_DEVICES", false));
        tap(devices, "Game Console");
        // A tap on a blocked row must open its details.
        assertEquals(DeviceDetailsActivity.class.getName(), nextStarted(devices).getComponent().getClassName());

        // The choice holds when the list opens again.
        DevicesActivity again = start(DevicesActivity.class, DevicesActivity.newIntent(app));
        // A fresh activity has no state of its own, so this list's visibility must come from the
        // stored pref.
        RecyclerView blockedAgain = again.findViewById(R.id.blocked_devices_list);
        waitFor(() -> rows(blockedAgain) == 1);
        assertTrue(blockedAgain.isShown());
        tap(again, string(R.string.devices_hide_blocked_devices));
        assertFalse(blockedAgain.isShown());
        // The default passed here is true, so this holds only if hiding stored false.
        assertFalse(prefs().getBoolean("PREF_SHOW_BLOCKED_DEVICES", true));
    }

    /** The tip shows the first time the list loads empty, and never again. */
    @Test
    public void firstTimeTipShowsOnceForAnEmptyList() throws Exception {
        // A stored session lets the activity load without sign-in and provides the token for the
        // direct server calls below.
        storeSession();
        String token = prefs().getString("PREF_TOKEN", "");
        DevicesActivity devices = start(DevicesActivity.class, DevicesActivity.newIntent(app));
        // Two open rows mean the list is not empty, so the tip must stay away.
        waitFor(() -> rows(devices.findViewById(R.id.non_blocked_devices_list)) == 2);
        assertNull(devices.getSupportFragmentManager().findFragmentByTag(DevicesWelcomeDialogFragment.class.getName()));

        for (String name : new String[]{"Kitchen Tablet", "Game Console", "New Phone"}) {
            // device() looks up the id in the server's current device list by name; if a name is
            // missing, it returns null and this line throws.
            call("DELETE", "devices/" + device(name).get("id").getAsString(), null, token);
        }
        DevicesActivity empty = start(DevicesActivity.class, DevicesActivity.newIntent(app));
        // This activity loads the now empty list, which brings up the tip.
        waitFor(() -> empty.getSupportFragmentManager()
                .findFragmentByTag(DevicesWelcomeDialogFragment.class.getName()) != null);
        // The flag is already false while the tip is still up, so it is recorded when the tip is
        // shown, not when it is dismissed.
        assertFalse(prefs().getBoolean("PREF_SHOW_DEVICE_WELCOME_DIALOG", true));
        DevicesWelcomeDialogFragment tip = (DevicesWelcomeDialogFragment) empty.getSupportFragmentManager()
                .findFragmentByTag(DevicesWelcomeDialogFragment.class.getName());
        // The tip's views live in the dialog's own window, so the tap searches that decor view
        // instead of the activity's.
        tap(tip.getDialog().getWindow().getDecorView(), "Got it");
        waitFor(() -> empty.getSupportFragmentManager()
                .findFragmentByTag(DevicesWelcomeDialogFragment.class.getName()) == null);

        // A third open, again with an empty list.
        DevicesActivity later = start(DevicesActivity.class, DevicesActivity.newIntent(app));
        // The empty view (third in the layout) shows once the load is done.
        waitFor(() -> ((ViewGroup) fragment(later).getView()).getChildAt(2).isShown());
        // The list is empty once more, yet the stored flag keeps the tip away.
        assertNull(later.getSupportFragmentManager().findFragmentByTag(DevicesWelcomeDialogFragment.class.getName()));
    }
}
