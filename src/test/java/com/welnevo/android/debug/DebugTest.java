/*
 * Exercises the debug screen, which edits the server address and the Bluetooth service UUID and
 * saves both. One test picks another listed server and checks the saved preferences, the live
 * managers read from the fragment's private fields, and that the session was dropped. The other
 * starts on the server under test, which the list does not hold, and saves only a new UUID, so the
 * server address and the session must stay.
 */
package com.welnevo.android.debug;

import android.databinding.DataBindingUtil;

import com.welnevo.android.AppHarness;
import com.welnevo.android.controller.debug.DebugActivity;
import com.welnevo.android.controller.debug.DebugFragment;
import com.welnevo.android.databinding.FragmentDebugBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.web.WebManager;

import org.junit.Test;

import java.util.UUID;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The hidden debug screen: server and Bluetooth service UUID. */
public class DebugTest extends AppHarness {

    @Test
    public void choosingAnotherServerSavesItAndLogsOut() throws Exception {
        storeSession();
        DebugActivity debug = start(DebugActivity.class, DebugActivity.newIntent(app));
        DebugFragment screen = fragment(debug, DebugFragment.class);
        FragmentDebugBinding b = DataBindingUtil.getBinding(screen.getView());
        // The UUID field first shows the UUID currently in use.
        assertEquals("d8da0000-c923-4751-878e-2ec3fe400213", b.wrapperServiceUuid.getEditText().getText().toString());

        String uuid = "d8da0000-c923-4751-878e-2ec3fe400999";
        b.wrapperServiceUuid.getEditText().setText(uuid);
        // The second entry of the server list; saving it writes both the API URL and the
        // reset-password URL checked below.
        b.serverUrlSpinner.setSelection(1);
        // Lets the spinner's selection be handled before Save reads it.
        waitFor(() -> true);
        tap(b.getRoot(), "Save");

        assertEquals("https://staging.server.example/api/v2/", prefs().getString("PREF_SERVER_URL", null));
        assertEquals("https://staging.server.example/reset-password", prefs().getString("PREF_RESET_PWD_URL", null));
        // The managers are read from the fragment's private fields by name, to check that the
        // change took effect without a restart and not only in the preferences.
        assertEquals("https://staging.server.example/api/v2/", ((WebManager) field(screen, "mWebManager")).getServerUrl());
        assertEquals(UUID.fromString(uuid), ((DataManager) field(screen, "mDataManager")).welneVoServiceUuid());
        // another server: the session of the old one is gone
        assertFalse(prefs().contains("PREF_TOKEN"));
        assertTrue(debug.isFinishing());
    }

    /** On a server that is not listed, saving another UUID alone keeps the server and the session. */
    @Test
    public void savingTheUuidAloneKeepsAnUnlistedServer() throws Exception {
        storeSession();
        DebugActivity debug = start(DebugActivity.class, DebugActivity.newIntent(app));
        FragmentDebugBinding b = DataBindingUtil.getBinding(fragment(debug, DebugFragment.class).getView());
        b.wrapperServiceUuid.getEditText().setText("d8da0000-c923-4751-878e-2ec3fe400999");
        tap(b.getRoot(), "Save");

        // The saved server is still the one the tests run against, though it is not in the
        // spinner's list.
        assertEquals(server.baseUrl(), prefs().getString("PREF_SERVER_URL", null));
        assertTrue(prefs().contains("PREF_TOKEN"));
    }
}
