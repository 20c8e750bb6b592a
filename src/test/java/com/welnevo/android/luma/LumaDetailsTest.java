/*
 * Checks the Luma details screen, reached by tapping the first Luma in Home's list: rename, light
 * ring, identify, reboot and delete, plus offline, refused, unreachable-server and feature-flag
 * cases. Views are found by their data binding field names through bound, which uses reflection.
 * shown returns the fragment in the activity's container, and dialogs are looked up by class-name
 * tag in that fragment's child manager. storedLuma reads the server's first Luma, so assertions
 * check what the server holds, not only the screen. changeLuma edits that Luma on the server
 * before the screen is opened, so the app loads the changed state.
 */
package com.welnevo.android.luma;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.AppHarness;
import com.welnevo.android.R;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.luma.delete.LumaDeleteActivity;
import com.welnevo.android.controller.luma.details.LumaDetailsActivity;
import com.welnevo.android.controller.luma.details.identify.LumaDetailsIdentifyQueryActivity;
import com.welnevo.android.controller.luma.details.identify.offline.LumaDetailsIdentifyOfflineDialogFragment;
import com.welnevo.android.controller.luma.details.lightring.LumaDetailsLightRingOnDialogFragment;
import com.welnevo.android.controller.luma.details.lightring.offline.LumaDetailsLightRingOfflineDialogFragment;
import com.welnevo.android.controller.luma.details.reboot.LumaDetailsRebootQueryActivity;
import com.welnevo.android.controller.luma.details.reboot.offline.LumaDetailsRebootOfflineDialogFragment;
import com.welnevo.android.controller.welcome.WelcomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Luma details: rename, light ring, identify, reboot and delete, reached from Home's Wi-Fi tab. */
public class LumaDetailsTest extends AppHarness {

    /** Opens Home from the launcher, taps the first Luma on the Wi-Fi tab and opens the screen it asks for. */
    private LumaDetailsActivity openDetails() throws Exception {
        // Opens Home with the launcher intent and waits until the Lumas list has at least one row
        // before clicking the first.
        HomeActivity home = start(HomeActivity.class, launchToHome());
        RecyclerView lumas = home.findViewById(R.id.recyclerview_lumas);
        waitFor(() -> lumas.getChildCount() > 0);
        lumas.getChildAt(0).performClick();
        Intent details = nextStarted(home);
        assertEquals(LumaDetailsActivity.class.getName(), details.getComponent().getClassName());
        return start(LumaDetailsActivity.class, details);
    }

    /** A view of the screen's data binding, by the binding's field name. */
    static View bound(Fragment fragment, String name) throws ReflectiveOperationException {
        // Uses the fragment's root view, where that screen's binding sits.
        return bound(fragment.getView(), name);
    }

    /** A view of the first data binding found in a view tree (a screen or a dialog window), by field name. */
    static View bound(View root, String name) throws ReflectiveOperationException {
        // field reads the named binding member by reflection; a wrong name fails with
        // ReflectiveOperationException.
        return (View) field(binding(root), name);
    }

    /**
     * Depth-first search: it returns the view's own binding if it has one, otherwise it tries each
     * child in order and stops at the first binding found. It returns null if the tree holds none.
     * A dialog's decor view, for example, has no binding, but a descendant holding the dialog
     * layout does.
     */
    private static Object binding(View view) {
        Object binding = android.databinding.DataBindingUtil.getBinding(view);
        for (int i = 0; binding == null && view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            binding = binding(((android.view.ViewGroup) view).getChildAt(i));
        }
        return binding;
    }

    static Fragment shown(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);
    }

    /** The one Luma of the account as the stand-in holds it. */
    private JsonObject storedLuma() throws IOException {
        JsonArray lumas = new JsonParser().parse(read("lumas")).getAsJsonArray();
        // Returns null for an empty list, which is how the delete tests check that the Luma is
        // gone.
        return lumas.size() == 0 ? null : lumas.get(0).getAsJsonObject();
    }

    /** Changes the stored Luma on the stand-in, as the hub itself would report it. */
    private void changeLuma(String field, Object value) throws IOException {
        // storeSession supplies the token for the PUT. Gson turns the value into JSON, so
        // changeLuma("online", false) sends {"luma":{"online":false}}.
        storeSession();
        JsonObject luma = new JsonObject();
        luma.add(field, new com.google.gson.Gson().toJsonTree(value));
        JsonObject body = new JsonObject();
        body.add("luma", luma);
        call("PUT", "lumas/" + storedLuma().get("id").getAsString(), body, prefs().getString("PREF_TOKEN", ""));
    }

    private static String toastText() {
        // The app's toasts use a custom view, so the text is read from its R.id.textView, not from
        // Robolectric's plain toast text.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
    }

    private static Fragment dialog(Fragment host, Class<? extends DialogFragment> type) {
        // Dialog fragments are tagged with their class name in the details fragment's child
        // manager.
        return host.getChildFragmentManager().findFragmentByTag(type.getName());
    }

    @Test
    public void renameSavesAndShowsTheNewName() throws Exception {
        Fragment details = shown(openDetails());
        bound(details, "locationLayout").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.lumaNameEditText)).setText("Study");
        // The positive button submits the new name; the test then waits for the dialog to close
        // before reading the server.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        // The new name must appear both on the server and in the screen's name text.
        assertEquals("Study", storedLuma().get("name").getAsString());
        assertEquals("Study", ((TextView) bound(details, "nameText")).getText().toString());
    }

    /** On a phone's height: the light ring row lies below Robolectric's default 470dp window. */
    @Test
    @Config(qualifiers = "h640dp")
    public void lightRingOffSavesAtOnceAndOnAfterTheDialog() throws Exception {
        // The config qualifier makes the screen tall enough for this row to be reachable.
        Fragment details = shown(openDetails());
        // The switch itself is tapped: its frame takes the tap.
        touch(bound(details, "lightRingSwitch"), 0.5f);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Light ring off", toastText());
        // Turning the ring off needs no confirmation: the server already holds false when the
        // toast shows.
        assertFalse(storedLuma().get("light_ring").getAsBoolean());

        bound(details, "lightRingLayout").performClick();
        waitFor(() -> dialog(details, LumaDetailsLightRingOnDialogFragment.class) != null);
        // While the dialog is open the ring is still off; only "Got it" turns it on.
        assertFalse(storedLuma().get("light_ring").getAsBoolean());
        bound(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "gotItButton").performClick();
        waitFor(() -> "Light ring on".equals(toastText()));
        assertTrue(storedLuma().get("light_ring").getAsBoolean());
    }

    @Test
    public void identifyFlashesTheRingAndCloses() throws Exception {
        LumaDetailsActivity details = openDetails();
        // The identify row is reachable only when its frame is visible, which depends on the
        // identify_luma feature.
        View identify = bound(shown(details), "identifyLayout");
        assertEquals(View.VISIBLE, bound(shown(details), "identifyFrame").getVisibility());
        identify.performClick();
        Intent next = nextStarted(details);
        assertEquals(LumaDetailsIdentifyQueryActivity.class.getName(), next.getComponent().getClassName());
        LumaDetailsIdentifyQueryActivity query = start(LumaDetailsIdentifyQueryActivity.class, next);
        bound(shown(query), "identifyButton").performClick();
        // The query screen closes itself once the Luma accepts the request, and only then is the
        // toast checked.
        waitFor(query::isFinishing);
        assertEquals("The Luma is blinking.", toastText());
    }

    @Test
    public void rebootRestartsTheLumaAndCloses() throws Exception {
        LumaDetailsActivity details = openDetails();
        bound(shown(details), "rebootLayout").performClick();
        Intent next = nextStarted(details);
        assertEquals(LumaDetailsRebootQueryActivity.class.getName(), next.getComponent().getClassName());
        LumaDetailsRebootQueryActivity query = start(LumaDetailsRebootQueryActivity.class, next);
        bound(shown(query), "rebootButton").performClick();
        waitFor(query::isFinishing);
        assertEquals("The Luma is restarting.", toastText());
    }

    /** Delete from the details menu: the hub's removal returns to Welcome, a node's to Home. */
    @Test
    public void deleteRemovesTheLumaAndLeaves() throws Exception {
        LumaDetailsActivity details = openDetails();
        shadowOf(details).clickMenuItem(R.id.menu_luma_details_delete);
        Intent next = nextStarted(details);
        assertEquals(LumaDeleteActivity.class.getName(), next.getComponent().getClassName());
        LumaDeleteActivity delete = start(LumaDeleteActivity.class, next);
        bound(shown(delete), "deleteButton").performClick();
        Intent after = nextStarted(delete);
        assertEquals(WelcomeActivity.class.getName(), after.getComponent().getClassName());
        // CLEAR_TASK on the intent to Welcome removes the screens behind it, so Back cannot return
        // to a deleted Luma.
        assertTrue((after.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(storedLuma());
    }

    @Test
    public void deletingANodeReturnsHome() throws Exception {
        // In node mode the Luma is not the hub, so deleting it goes back to Home instead of
        // Welcome.
        changeLuma("mode", "node");
        LumaDetailsActivity details = openDetails();
        shadowOf(details).clickMenuItem(R.id.menu_luma_details_delete);
        LumaDeleteActivity delete = start(LumaDeleteActivity.class, nextStarted(details));
        bound(shown(delete), "deleteButton").performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(delete).getComponent().getClassName());
        assertNull(storedLuma());
    }

    /** An offline Luma gets a dialog in place of identify, reboot and the light ring, and nothing is sent. */
    @Test
    public void offlineLumaShowsTheOfflineDialogs() throws Exception {
        changeLuma("online", false);
        LumaDetailsActivity details = openDetails();
        Fragment fragment = shown(details);
        // Each row pairs a layout with the offline dialog its tap must bring up; the loop closes
        // each dialog with OK before the next tap.
        Object[][] rows = {
                {"identifyLayout", LumaDetailsIdentifyOfflineDialogFragment.class},
                {"rebootLayout", LumaDetailsRebootOfflineDialogFragment.class},
                {"lightRingLayout", LumaDetailsLightRingOfflineDialogFragment.class}};
        for (Object[] row : rows) {
            bound(fragment, (String) row[0]).performClick();
            // The cast is unchecked because the table holds plain Objects.
            @SuppressWarnings("unchecked") Class<? extends DialogFragment> type = (Class<? extends DialogFragment>) row[1];
            waitFor(() -> dialog(fragment, type) != null);
            ShadowDialog.getLatestDialog().findViewById(R.id.okButton).performClick();
            waitFor(() -> dialog(fragment, type) == null);
        }
        // No query screen was started and the ring still reads true on the server, so no request
        // went out.
        assertNull(shadowOf(details).getNextStartedActivity());
        assertTrue(storedLuma().get("light_ring").getAsBoolean());
    }

    /** The Luma is gone on the server: rename and light ring say they failed; reboot and identify show their failure dialog and stay. */
    @Test
    public void refusedRequestsAreReported() throws Exception {
        LumaDetailsActivity details = openDetails();
        Fragment fragment = shown(details);
        // The Luma is deleted on the server after the screen loaded it, so the app still shows it
        // while every request it sends is refused.
        call("DELETE", "lumas/" + storedLuma().get("id").getAsString(), null, prefs().getString("PREF_TOKEN", ""));

        bound(fragment, "locationLayout").performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.lumaNameEditText)).setText("Study");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !rename.isShowing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The name could not be changed. "));
        // A refused rename keeps the old name on screen.
        assertEquals("Living Room", ((TextView) bound(fragment, "nameText")).getText().toString());

        bound(fragment, "lightRingLayout").performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("The light ring could not be changed. "));

        // Each pair is the details row that opens a query screen and the button that sends its
        // request.
        String[][] queries = {{"rebootLayout", "rebootButton"}, {"identifyLayout", "identifyButton"}};
        for (String[] q : queries) {
            bound(fragment, q[0]).performClick();
            Intent next = nextStarted(details);
            // The activity class is taken from the intent's component, so one loop serves both
            // reboot and identify.
            FragmentActivity query = (FragmentActivity) start(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next);
            bound(shown(query), q[1]).performClick();
            waitFor(() -> shown(query).getChildFragmentManager()
                    .findFragmentByTag(com.welnevo.android.controller.dialogs.GenericDialogFragment.class.getName()) != null);
            // On a refused request the query screen shows the generic failure dialog and stays
            // open.
            assertFalse(query.isFinishing());
        }

        // Delete: the server's refusal still removes the Luma here, and the app leaves as on success.
        shadowOf(details).clickMenuItem(R.id.menu_luma_details_delete);
        LumaDeleteActivity delete = start(LumaDeleteActivity.class, nextStarted(details));
        bound(shown(delete), "deleteButton").performClick();
        assertEquals(WelcomeActivity.class.getName(), nextStarted(delete).getComponent().getClassName());
        // mDataManager is read by reflection to check that the app removed the Luma from its own
        // list.
        com.welnevo.android.model.DataManager data = (com.welnevo.android.model.DataManager)
                field(shown(delete), "mDataManager");
        assertTrue(data.getLumas().isEmpty());
    }

    /** Delete with the server out of reach: the failure dialog shows and the screen stays. */
    @Test
    public void deleteWithoutServerShowsTheFailure() throws Exception {
        LumaDetailsActivity details = openDetails();
        shadowOf(details).clickMenuItem(R.id.menu_luma_details_delete);
        LumaDeleteActivity delete = start(LumaDeleteActivity.class, nextStarted(details));
        // The server is stopped after the delete screen opens, so only the delete request fails to
        // reach it.
        server.stop();
        bound(shown(delete), "deleteButton").performClick();
        waitFor(() -> shown(delete).getChildFragmentManager()
                .findFragmentByTag(com.welnevo.android.controller.dialogs.GenericDialogFragment.class.getName()) != null);
        // With no server answer, the delete screen starts no activity.
        assertNull(shadowOf(delete).getNextStartedActivity());
    }

    /** Without the identify_luma feature the identify row is hidden. */
    @Test
    public void identifyNeedsTheFeature() throws Exception {
        // The seed file is loaded and changed in memory, and the server is restarted on the same
        // port so the app's requests still reach it.
        JsonObject seed = new JsonParser().parse(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/standin/seed.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("features").addProperty("identify_luma", false);
        int port = server.port();
        server.stop();
        server = standin.CloudStandIn.start(port, seed);
        Fragment details = shown(openDetails());
        assertEquals(View.GONE, bound(details, "identifyFrame").getVisibility());
        // Only the identify frame is hidden; the reboot row stays visible.
        assertEquals(View.VISIBLE, bound(details, "rebootLayout").getVisibility());
    }
}
