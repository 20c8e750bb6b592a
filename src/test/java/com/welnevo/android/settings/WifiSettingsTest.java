/*
 * Opens Wi-Fi settings through home(), the drawer and follow, then changes values through each
 * row's dialog. tap(Fragment, String) clicks the row's binding view. dialog finds the
 * DialogFragment in the screen's child fragment manager under its class name, and enter fills one
 * field and presses the positive button. Saved values are checked against the network the server
 * stores, fetched again with network(), and against the screen's texts. One test stops the server
 * before saving to check the failure path.
 */
package com.welnevo.android.settings;

import android.app.AlertDialog;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.settings.wifi.WifiSettingsActivity;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.GuestNetworkPasswordEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkNameEditDialogFragment;
import com.welnevo.android.controller.settings.wifi.dialogs.NetworkPasswordEditDialogFragment;
import com.welnevo.android.model.DataManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Wi-Fi settings from Home's drawer: the network's name and password, the guest network. */
public class WifiSettingsTest extends SettingsScreens {

    /**
     * follow fails unless Home started the Wi-Fi screen, and pauses Home.
     */
    private WifiSettingsActivity openWifi() throws Exception {
        HomeActivity home = home();
        drawer(home, "wifiItem");
        return follow(home, WifiSettingsActivity.class);
    }

    /** Opens the row's dialog, enters the value and waits until the save closed it. */
    private static void edit(Fragment screen, String row, Class<? extends android.support.v4.app.DialogFragment> type,
                             int field, String value) {
        // The row name is a field of the screen's binding; clicking it shows the dialog edited
        // below.
        tap(screen, row);
        AlertDialog dialog = dialog(screen, type);
        enter(dialog, field, value);
        // Waiting for the dialog to close waits for the save, so later reads of the stored network
        // see the new value.
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void networkNameAndPasswordAreSaved() throws Exception {
        WifiSettingsActivity wifi = openWifi();
        Fragment screen = fragment(wifi);
        // The seeded network is named "Home".
        assertTrue(texts(wifi).contains("Home"));
        edit(screen, "networkNameLayout", NetworkNameEditDialogFragment.class, R.id.networkNameEditText, "Cabin");
        edit(screen, "networkPasswordLayout", NetworkPasswordEditDialogFragment.class, R.id.passwordEditText, "cabin-pass9");
        // Every wireless configuration, one per band, must carry the same new name and password.
        for (JsonElement band : network().getAsJsonArray("wireless_configurations")) {
            assertEquals("Cabin", band.getAsJsonObject().get("ssid").getAsString());
            assertEquals("cabin-pass9", band.getAsJsonObject().get("passphrase").getAsString());
        }
        // The screen shows the saved name without being reopened.
        assertTrue(texts(wifi).contains("Cabin"));
    }

    @Test
    public void guestNetworkIsSwitchedOnRenamedAndGivenAPassword() throws Exception {
        WifiSettingsActivity wifi = openWifi();
        Fragment screen = fragment(wifi);
        // The guest network starts switched off.
        assertTrue(texts(wifi).contains(app.getString(R.string.settings_wifi_guest_network_disabled)));
        // The switch itself is tapped: its row takes the tap.
        touch(field(field(screen, "mBinding"), "guestNetworkSwitch"), 0.5f);
        // The guest rows are edited only once the shared network reports the guest network on.
        DataManager data = field(screen, "mDataManager");
        waitFor(() -> data.getNetwork().isGuestNetworkEnabled());
        edit(screen, "guestNetworkRenamingLayout", GuestNetworkNameEditDialogFragment.class, R.id.networkNameEditText, "Visitors");
        edit(screen, "guestNetworkPasswordLayout", GuestNetworkPasswordEditDialogFragment.class, R.id.guestNetworkPassword,
                "visitors-9");
        // Fetched again after both saves, so it reflects what the server stored.
        JsonObject network = network();
        assertTrue(network.get("guest_network_enabled").getAsBoolean());
        assertEquals("Visitors", network.get("guest_ssid").getAsString());
        assertEquals("visitors-9", network.get("guest_passphrase").getAsString());
        assertTrue(texts(wifi).contains(app.getString(R.string.settings_wifi_guest_network_enabled)));
        assertTrue(texts(wifi).contains("Visitors"));
    }

    /** Names of 1..26 characters without '"', ASCII passwords of 8..64: anything else keeps the dialog open. */
    @Test
    public void dialogsRefuseValuesOutsideTheirRules() throws Exception {
        WifiSettingsActivity wifi = openWifi();
        Fragment screen = fragment(wifi);
        // Snapshot of the stored network; no refused value may change it.
        String before = network().toString();
        // Each case holds the row, the dialog class, the edit field id, its TextInputLayout
        // wrapper id and the refused values. "abcdefghijklmnopqrstuvwxyz1" has 27 characters, one
        // over 26, and the built password is 65 'a' characters, one over 64. The guest name
        // "ünïcödé-näme-ëxceeds-bytes" has just 26 characters but takes 32 bytes in UTF-8, with
        // two bytes for each of its six accented letters, so a plain character count would pass
        // it.
        Object[][] cases = {
                {"networkNameLayout", NetworkNameEditDialogFragment.class, R.id.networkNameEditText,
                        R.id.networkNameEditTextWrapper, new String[]{"", "abcdefghijklmnopqrstuvwxyz1", "say \"hi\""}},
                {"networkPasswordLayout", NetworkPasswordEditDialogFragment.class, R.id.passwordEditText,
                        R.id.passwordEditTextWrapper, new String[]{"short7c", "pässwörd1", new String(new char[65]).replace('\0', 'a')}},
                {"guestNetworkRenamingLayout", GuestNetworkNameEditDialogFragment.class, R.id.networkNameEditText,
                        R.id.networkNameEditTextWrapper, new String[]{"", "ünïcödé-näme-ëxceeds-bytes"}},
                {"guestNetworkPasswordLayout", GuestNetworkPasswordEditDialogFragment.class, R.id.guestNetworkPassword,
                        R.id.guestNetworkPasswordWrapper, new String[]{"short7c", "ゲストパスワード12"}},
        };
        for (Object[] c : cases) {
            @SuppressWarnings("unchecked")
            Class<? extends android.support.v4.app.DialogFragment> type = (Class<? extends android.support.v4.app.DialogFragment>) c[1];
            tap(screen, (String) c[0]);
            AlertDialog dialog = dialog(screen, type);
            for (String value : (String[]) c[4]) {
                ((TextInputLayout) dialog.findViewById((int) c[3])).setError(null);
                enter(dialog, (int) c[2], value);
                // The value is the assertion message, naming the input that was wrongly accepted.
                assertTrue(value, dialog.isShowing());
                assertNotNull(value, ((TextInputLayout) dialog.findViewById((int) c[3])).getError());
            }
            // Cancelled rather than saved, and closed before the next row's dialog opens.
            dialog.cancel();
            waitFor(() -> !dialog.isShowing());
        }
        // The whole JSON must be unchanged, not only the edited fields.
        assertEquals(before, network().toString());
    }

    /** A save the service doesn't take: the dialog closes with the failure and the screen keeps the stored name. */
    @Test
    public void failedSaveKeepsTheStoredName() throws Exception {
        WifiSettingsActivity wifi = openWifi();
        Fragment screen = fragment(wifi);
        // With the server stopped, the save request fails.
        server.stop();
        edit(screen, "networkNameLayout", NetworkNameEditDialogFragment.class, R.id.networkNameEditText, "Cabin");
        // The toast joins the save-failed text and the request-failure text with one space.
        assertEquals(app.getString(R.string.settings_wifi_save_failed) + " "
                + app.getString(R.string.error_request_failure_message), ShadowToast.getTextOfLatestToast());
        assertTrue(texts(wifi).contains("Home"));
        assertFalse(texts(wifi).contains("Cabin"));
    }

}
