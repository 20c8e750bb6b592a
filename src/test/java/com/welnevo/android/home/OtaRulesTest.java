/*
 * Checks which firmware-update dialog appears on resume, and when. Each test seeds the server's
 * ota_status through restartWith, then sets PREF_LUMA_ADDED the way the setup flow does, then
 * opens a screen and looks for the progress or complete dialog. When a Luma was just added, the
 * Luma's own requires_update flag decides, not the server's status. The setup screen shows neither
 * dialog and leaves the flag set. Other screens ask again only after the application's
 * timerFinished flag turns true while they are paused.
 */
package com.welnevo.android.home;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.LumaApplication;
import com.welnevo.android.controller.dialogs.update.complete.UpdateCompleteDialogFragment;
import com.welnevo.android.controller.dialogs.update.progress.UpdateProgressDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.pause.QueryPauseActivity;
import com.welnevo.android.controller.setup.SetupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.welnevo.android.welcome.Views.fragment;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** When the OTA dialogs show: the decision LumaActivity takes on every resume. */
public class OtaRulesTest extends HomeHarness {

    /**
     * Sets requires_update on the first Luma the server lists. The body is built as text, so
     * required=true gives {"luma":{"requires_update":true}}. storeSession runs first so token()
     * has a session to send.
     */
    private void lumaRequiresUpdate(boolean required) throws Exception {
        storeSession();
        String id = new JsonParser().parse(read("lumas")).getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        JsonObject body = new JsonParser().parse("{\"luma\":{\"requires_update\":" + required + "}}").getAsJsonObject();
        call("PUT", "lumas/" + id, body, token());
    }

    @Test
    public void notActedShowsNoDialog() throws Exception {
        // With the default seed and no Luma just added, neither dialog appears once pending work
        // settles.
        HomeActivity home = openHome();
        settle();
        assertNull(fragment(home, UpdateProgressDialogFragment.class));
        assertNull(fragment(home, UpdateCompleteDialogFragment.class));
    }

    @Test
    public void justAddedLumaDecidesFromItsOwnUpdateFlag() throws Exception {
        // the server says VERIFIED, but a Luma just added that needs an update shows progress
        restartWith(seed -> seed.addProperty("ota_status", "VERIFIED"));
        // The update flag is written after restartWith, because a restart would replace the
        // server's data.
        lumaRequiresUpdate(true);
        Intent toHome = launchToHome();
        // as the setup flow leaves it when it opens Home
        prefs().edit().putBoolean("PREF_LUMA_ADDED", true).commit();
        // The flag has to be set before Home opens, because Home reads it while resuming.
        HomeActivity home = openHome(toHome);
        assertNotNull(fragment(home, UpdateProgressDialogFragment.class));
        assertNull(fragment(home, UpdateCompleteDialogFragment.class));
        // The default of true proves Home cleared the flag after acting on it.
        assertFalse(prefs().getBoolean("PREF_LUMA_ADDED", true));
    }

    @Test
    public void justAddedLumaWithoutUpdateShowsComplete() throws Exception {
        restartWith(seed -> seed.addProperty("ota_status", "IN_PROGRESS"));
        // The server status is IN_PROGRESS but the new Luma needs no update, so the complete
        // dialog wins over the progress one.
        lumaRequiresUpdate(false);
        Intent toHome = launchToHome();
        // as the setup flow leaves it when it opens Home
        prefs().edit().putBoolean("PREF_LUMA_ADDED", true).commit();
        HomeActivity home = openHome(toHome);
        assertNotNull(fragment(home, UpdateCompleteDialogFragment.class));
        assertNull(fragment(home, UpdateProgressDialogFragment.class));
    }

    @Test
    public void setupNeverShowsThem() throws Exception {
        restartWith(seed -> seed.addProperty("ota_status", "IN_PROGRESS"));
        launchToHome();
        prefs().edit().putBoolean("PREF_LUMA_ADDED", true).commit();
        // SetupActivity opens with the flag already set and a status that would otherwise bring up
        // the progress dialog.
        SetupActivity setup = start(SetupActivity.class, SetupActivity.newIntent(app));
        settle();
        assertNull(fragment(setup, UpdateProgressDialogFragment.class));
        assertNull(fragment(setup, UpdateCompleteDialogFragment.class));
        // the just-added decision waits for the next screen
        assertTrue(prefs().getBoolean("PREF_LUMA_ADDED", false));
    }

    @Test
    public void otherScreensAskOnlyAfterThreeSecondsAway() throws Exception {
        restartWith(seed -> seed.addProperty("ota_status", "IN_PROGRESS"));
        launchToHome();
        // setup() takes the activity through create, start and resume in one call.
        ActivityController<QueryPauseActivity> c =
                Robolectric.buildActivity(QueryPauseActivity.class, new Intent(app, QueryPauseActivity.class)).setup();
        waitFor(() -> true);
        // The first resume shows no dialog even though the status is IN_PROGRESS.
        assertNull(fragment(c.get(), UpdateProgressDialogFragment.class));
        c.pause();
        // Pausing alone is not enough: the dialog appears only on a resume after the application's
        // timer has finished.
        waitFor(() -> ((LumaApplication) app).timerFinished);
        c.resume();
        waitFor(() -> fragment(c.get(), UpdateProgressDialogFragment.class) != null);
    }
}
