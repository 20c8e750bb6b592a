/*
 * Checks the firmware-update dialogs Home shows for each server OTA status, and that OK schedules
 * the update. An IN_PROGRESS status brings up the progress dialog and a banner, flips the two
 * show-dialog preferences, and offers a support link. A VERIFIED status brings up the complete
 * dialog and no banner. okSchedules taps OK on either dialog and checks that the server then
 * reports SCHEDULED.
 */
package com.welnevo.android.home;

import android.app.Dialog;
import android.support.v4.app.DialogFragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.welnevo.android.controller.dialogs.update.complete.UpdateCompleteDialogFragment;
import com.welnevo.android.controller.dialogs.update.progress.UpdateProgressDialogFragment;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.databinding.UpdateProgressDialogBinding;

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

/** The firmware update dialogs Home shows from the stand-in's OTA status, and OK scheduling the update. */
public class OtaTest extends HomeHarness {

    /**
     * Reads the status the server currently holds, so the result reflects what the app sent, not
     * what the screen shows.
     */
    private String otaStatus() throws java.io.IOException {
        return readObject("admins/get_ota_status").get("status").getAsString();
    }

    /** Taps OK on the shown dialog and waits until the update is scheduled and the dialog gone. */
    private void okSchedules(HomeActivity home, Class<? extends DialogFragment> type) throws Exception {
        // The dialog lives in its own window, outside Home's view tree, so OK is looked up under
        // the dialog window's decor view.
        Dialog dialog = fragment(home, type).getDialog();
        tap(dialog.getWindow().getDecorView(), "OK");
        // The dialog has to close before the server status is checked; the status read happens
        // only after the fragment is gone.
        waitFor(() -> fragment(home, type) == null);
        assertEquals("SCHEDULED", otaStatus());
    }

    @Test
    public void updateInProgressShowsProgressDialogAndOkSchedules() throws Exception {
        restartWith(seed -> seed.addProperty("ota_status", "IN_PROGRESS"));
        HomeActivity home = openHome();
        waitFor(() -> fragment(home, UpdateProgressDialogFragment.class) != null);
        assertNull(fragment(home, UpdateCompleteDialogFragment.class));
        assertNotNull(withText(binding(home).getRoot(), "A firmware update is available"));
        // shown once: the next dialog due is the complete one
        assertFalse(prefs().getBoolean("PREF_SHOW_OTA_UPDATE_PROGRESS_DIALOG", true));
        assertTrue(prefs().getBoolean("PREF_SHOW_OTA_UPDATE_COMPLETE_DIALOG", false));
        // its support link opens the vendor's page
        UpdateProgressDialogBinding b = field(fragment(home, UpdateProgressDialogFragment.class), "mBinding");
        Spanned message = (Spanned) b.messageView.getText();
        // Clicks the first clickable span in the message directly, without touching text, and Home
        // records the browser activity it starts.
        message.getSpans(0, message.length(), ClickableSpan.class)[0].onClick(b.messageView);
        assertEquals("https://vendor.example/support/", shadowOf(home).getNextStartedActivity().getDataString());
        okSchedules(home, UpdateProgressDialogFragment.class);

        // the banner stays while the update runs; tapping it shows the progress dialog again
        tap(binding(home).getRoot(), "A firmware update is available");
        waitFor(() -> fragment(home, UpdateProgressDialogFragment.class) != null);
    }

    @Test
    public void verifiedUpdateShowsCompleteDialogAndOkSchedules() throws Exception {
        restartWith(seed -> seed.addProperty("ota_status", "VERIFIED"));
        HomeActivity home = openHome();
        waitFor(() -> fragment(home, UpdateCompleteDialogFragment.class) != null);
        assertNull(fragment(home, UpdateProgressDialogFragment.class));
        // With a VERIFIED status no banner text exists in Home's layout.
        assertNull(withText(binding(home).getRoot(), "A firmware update is available"));
        okSchedules(home, UpdateCompleteDialogFragment.class);
    }
}
