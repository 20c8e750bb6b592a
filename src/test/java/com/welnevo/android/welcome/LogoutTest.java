/*
 * Checks both ways to log out: from the Home drawer, and from the welcome page a logged-in user
 * sees. Each path taps Log out, presses the confirm dialog's positive button through confirm, and
 * passes the resulting intent to assertLoggedOut. That check requires Welcome to start as a fresh
 * task with the session preferences removed, while the reset-password and hub URLs stay.
 */
package com.welnevo.android.welcome;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.welnevo.android.controller.dialogs.LogoutDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.setup.SetupActivity;
import com.welnevo.android.controller.welcome.WelcomeActivity;
import com.welnevo.android.controller.welcome.home.HomeWelcomeFragment;
import com.welnevo.android.home.HomeHarness;

import org.junit.Test;

import static com.welnevo.android.welcome.Views.fragment;
import static com.welnevo.android.welcome.Views.tap;
import static com.welnevo.android.welcome.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging out, from the home drawer and from the welcome page. */
public class LogoutTest extends HomeHarness {

    /**
     * The dialog fragment may not exist right after the tap, so this waits for it, presses the
     * positive button and returns the intent of the activity started next.
     */
    private static Intent confirm(android.support.v4.app.FragmentActivity screen) {
        waitFor(() -> fragment(screen, LogoutDialogFragment.class) != null);
        AlertDialog dialog = (AlertDialog) fragment(screen, LogoutDialogFragment.class).getDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return nextStarted(screen);
    }

    private void assertLoggedOut(Intent next, String resetUrl) {
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK together with NEW_TASK drops every screen below Welcome, so back cannot
        // return to the logged-in screens.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        for (String key : new String[]{"PREF_TOKEN", "PREF_EMAIL", "PREF_ACCOUNT_ID", "PREF_NETWORK_ID", "PREF_SERVER_URL"}) {
            // Each session key must be removed outright, not just emptied, since contains is
            // checked.
            assertFalse(key, prefs().contains(key));
        }
        // Both URLs survive logout: the reset URL matches the value read before logging out, and
        // the hub URL matches the server's.
        assertEquals(resetUrl, prefs().getString("PREF_RESET_PWD_URL", null));
        assertEquals(server.hubUrl(), prefs().getString("PREF_HUB_URL", null));
    }

    @Test
    public void logoutFromHomeDrawerClearsSessionAndOpensWelcome() throws Exception {
        HomeActivity home = openHome();
        // lets the tabs' loads come in first
        waitForTabLoads(home);
        // Read before logging out, because assertLoggedOut checks that it is kept unchanged.
        String resetUrl = prefs().getString("PREF_RESET_PWD_URL", null);
        View drawer = binding(home).drawerBinding.getRoot();
        // Opens without animation, so the drawer is open without waiting for one.
        binding(home).drawerLayout.openDrawer(drawer, false);
        waitFor(() -> true);
        tap(drawer, "Log out");
        assertLoggedOut(confirm(home), resetUrl);
        // In-memory data is cleared too: the account id is null and the lumas list is empty.
        assertNull(data(home).getAccount().getId());
        assertTrue(data(home).getLumas().isEmpty());
    }

    @Test
    public void loggedInWelcomeOffersSetupAndLogout() throws Exception {
        // A stored session alone makes the welcome page offer Set up and Log out in place of Log
        // in and Create account.
        storeSession();
        String resetUrl = prefs().getString("PREF_RESET_PWD_URL", null);
        WelcomeActivity welcome = start(WelcomeActivity.class, WelcomeActivity.newIntent(app));
        View page = fragment(welcome, HomeWelcomeFragment.class).getView();
        assertNull(withText(page, "Log in"));
        assertNull(withText(page, "Create account"));
        assertNotNull(withText(page, "Set up"));
        tap(page, "Set up");
        // Set up leads to SetupActivity; the test then stays on the same page to tap Log out.
        assertEquals(SetupActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        tap(page, "Log out");
        assertLoggedOut(confirm(welcome), resetUrl);
    }
}
