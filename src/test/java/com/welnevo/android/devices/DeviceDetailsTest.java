/*
 * Drives the device details screen and the screens it opens (rename, type, assign, priority,
 * block, permit, forget) and reads each change back from the server with device. details opens the
 * Devices list from Home and also keeps Home and the list in fields, because later steps go back
 * to them: Home for its floating action button, the list to open another device. change sets a
 * device field directly through the API, so a test can start from a blocked, prioritised or
 * smoke-alarm device. An "expired" token is swapped in to make a request fail and then swapped
 * back.
 */
package com.welnevo.android.devices;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.welnevo.android.R;
import com.welnevo.android.controller.devices.DevicesActivity;
import com.welnevo.android.controller.devices.details.DeviceDetailsActivity;
import com.welnevo.android.controller.devices.details.assign.DeviceDetailsAssignActivity;
import com.welnevo.android.controller.devices.details.block.DeviceDetailsBlockDeviceActivity;
import com.welnevo.android.controller.devices.details.permit.DeviceDetailsPermitDeviceActivity;
import com.welnevo.android.controller.devices.forget.ForgetDeviceActivity;
import com.welnevo.android.controller.devices.prioritize.DevicePriorityActivity;
import com.welnevo.android.controller.devices.prioritize.grant.DevicePriorityGrantQueryActivity;
import com.welnevo.android.controller.devices.prioritize.remove.DevicePriorityRemoveQueryActivity;
import com.welnevo.android.controller.devices.type.DeviceTypeActivity;
import com.welnevo.android.controller.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the device details screen changes, each read back from the stand-in. */
public class DeviceDetailsTest extends Screens {

    /**
     * Both fields are set by details; they stay null until a test calls it.
     */
    private HomeActivity home;
    private DevicesActivity devices;

    /** Opens the devices list from a fresh launch and taps the device. */
    private DeviceDetailsActivity details(String name) throws Exception {
        home = home();
        tab(home, 2);
        tap(home, "Devices");
        devices = follow(home, DevicesActivity.class);
        RecyclerView list = devices.findViewById(R.id.non_blocked_devices_list);
        waitFor(() -> rows(list) > 0);
        // Blocked devices are not in the list until the show-blocked toggle is tapped, so a device
        // not found is looked for there.
        if (find(root(devices), name) == null) {
            tap(devices, string(R.string.devices_show_blocked_devices));
        }
        tap(devices, name);
        return follow(devices, DeviceDetailsActivity.class);
    }

    @Test
    public void renameDevice() throws Exception {
        DeviceDetailsActivity details = details("Game Console");
        tap(details, "Game Console");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.deviceNameEditText);
        assertEquals("Game Console", name.getText().toString());
        // An empty name is refused in the dialog itself: it stays open and the input layout shows
        // the rename error.
        name.setText("");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(string(R.string.device_rename_error),
                ((TextInputLayout) dialog.findViewById(R.id.deviceNameEditTextWrapper)).getError().toString());
        name.setText("Den Console");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertTrue(texts(root(details)).contains("Den Console"));
        // The renamed device keeps its MAC address, so this is the same device renamed, not a new
        // one.
        assertEquals("02:00:00:00:00:02", device("Den Console").get("mac").getAsString());
    }

    @Test
    public void setDeviceType() throws Exception {
        DeviceDetailsActivity details = details("Kitchen Tablet");
        tap(details, string(R.string.device_type_tablet));
        DeviceTypeActivity type = follow(details, DeviceTypeActivity.class);
        RecyclerView list = type.findViewById(R.id.recyclerview);
        // The type list is scrolled to its end and the looper idled so the later rows are bound
        // before the videogame entry is looked for.
        list.scrollToPosition(rows(list) - 1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(type, string(R.string.device_type_videogame));
        waitFor(type::isFinishing);
        assertEquals("Videogame", device("Kitchen Tablet").get("device_type").getAsString());
    }

    @Test
    public void assignDeviceToPerson() throws Exception {
        storeSession();
        String id = person("Sam");
        DeviceDetailsActivity details = details("Kitchen Tablet");
        // A device with no person shows the none label, and tapping it opens the assign screen.
        tap(details, string(R.string.device_details_none));
        DeviceDetailsAssignActivity assign = follow(details, DeviceDetailsAssignActivity.class);
        waitFor(() -> find(root(assign), "Sam") != null);
        tap(assign, "Sam");
        waitFor(assign::isFinishing);
        assertEquals(id, device("Kitchen Tablet").get("person_id").getAsString());
    }

    @Test
    public void prioritiseFromDetailsAndRemoveFromPriorityList() throws Exception {
        DeviceDetailsActivity details = details("Game Console");
        tap(details, string(R.string.device_details_set_priority));
        DevicePriorityGrantQueryActivity grant = follow(details, DevicePriorityGrantQueryActivity.class);
        tap(grant, "Give priority");
        waitFor(grant::isFinishing);
        assertEquals("high", device("Game Console").get("priority_level").getAsString());

        // Home was kept by details, so its floating action button opens the dialog that leads to
        // the priority list.
        home.onClickFloatingActionButton();
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Prioritize a device");
        DevicePriorityActivity priority = follow(home, DevicePriorityActivity.class);
        waitFor(() -> find(root(priority), "Game Console") != null);
        tap(priority, "Game Console");
        // Game Console now has priority, so the list opens the remove query instead of the grant.
        DevicePriorityRemoveQueryActivity remove = follow(priority, DevicePriorityRemoveQueryActivity.class);
        tap(remove, "Remove priority");
        // Removing priority leads back to Home and clears priority_level on the server.
        assertEquals(HomeActivity.class.getName(), nextStarted(remove).getComponent().getClassName());
        assertFalse(device("Game Console").has("priority_level"));
    }

    @Test
    public void blockThenPermitDevice() throws Exception {
        DeviceDetailsActivity details = details("Game Console");
        tap(details, string(R.string.device_details_block_device));
        DeviceDetailsBlockDeviceActivity block = follow(details, DeviceDetailsBlockDeviceActivity.class);
        tap(block, "Block");
        waitFor(() -> find(root(block), "OK") != null);
        assertTrue(device("Game Console").get("blocked").getAsBoolean());
        tap(block, "OK");
        assertTrue(block.isFinishing());

        // A fresh trip from Home; the blocked device is found only after the show-blocked toggle
        // in details.
        DeviceDetailsActivity again = details("Game Console");
        tap(again, string(R.string.device_details_permit_device));
        DeviceDetailsPermitDeviceActivity permit = follow(again, DeviceDetailsPermitDeviceActivity.class);
        tap(permit, "Allow");
        waitFor(() -> find(root(permit), "Next") != null);
        assertEquals(false, device("Game Console").get("blocked").getAsBoolean());
    }

    @Test
    public void forgetDevice() throws Exception {
        DeviceDetailsActivity details = details("Game Console");
        tap(details, "Forget device");
        ForgetDeviceActivity forget = follow(details, ForgetDeviceActivity.class);
        // A refused forget is told, and the question stays to try again.
        String token = prefs().getString("PREF_TOKEN", "");
        // Requests with the token "expired" fail, and the error toast shows while the forget
        // question stays open for a retry.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        tap(forget, "Forget");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.error_request_failure_message), ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("PREF_TOKEN", token).commit();
        tap(forget, "Forget");
        waitFor(() -> find(root(forget), "Next") != null);
        // device gives null once the server no longer has a device of that name.
        assertNull(device("Game Console"));
        tap(forget, "Next");
        assertEquals(DevicesActivity.class.getName(), nextStarted(forget).getComponent().getClassName());
    }

    /**
     * Sends a PUT with one field, e.g. change("Game Console", "priority_level", "high") sends
     * {"device":{"priority_level":"high"}} to devices/<id>, using the stored session token.
     */
    private void change(String name, String field, String value) throws Exception {
        JsonObject fields = new JsonObject();
        fields.addProperty(field, value);
        JsonObject body = new JsonObject();
        body.add("device", fields);
        call("PUT", "devices/" + device(name).get("id").getAsString(), body, prefs().getString("PREF_TOKEN", ""));
    }

    /** What details offer follows the device: blocked, prioritised, a smoke alarm. */
    @Test
    public void detailsFollowBlockPriorityAndTypeStates() throws Exception {
        // A session is stored first because change reads the token from the preferences.
        storeSession();
        change("Game Console", "priority_level", "high");
        change("New Phone", "priority_level", "high");
        // New Phone is both blocked and prioritised; Kitchen Tablet becomes a smoke alarm.
        change("Kitchen Tablet", "device_type", "Smoke/CO Alarm");
        DeviceDetailsActivity blocked = details("New Phone");
        // Only the unblocked prioritised row shows the priority label.
        assertEquals(1, texts(root(devices)).stream().filter("Priority"::equals).count());
        List<String> shown = texts(root(blocked));
        assertTrue(shown.contains("Blocked"));
        // A blocked device's details leave out its address, its name is not tappable for renaming,
        // and there are no remove-priority or forget actions; only permit is offered.
        assertFalse(shown.contains("192.0.2.22"));
        assertNull(tappable(blocked, "New Phone"));
        assertNull(tappable(blocked, string(R.string.device_details_remove_priority)));
        assertNull(tappable(blocked, "Forget device"));
        tap(blocked, string(R.string.device_details_permit_device));
        assertEquals(DeviceDetailsPermitDeviceActivity.class.getName(), nextStarted(blocked).getComponent().getClassName());

        // The list kept in the field opens the next device without going back through Home.
        tap(devices, "Game Console");
        DeviceDetailsActivity prioritised = follow(devices, DeviceDetailsActivity.class);
        tap(prioritised, string(R.string.device_details_remove_priority));
        assertEquals(DevicePriorityRemoveQueryActivity.class.getName(),
                nextStarted(prioritised).getComponent().getClassName());

        tap(devices, "Kitchen Tablet");
        DeviceDetailsActivity alarm = follow(devices, DeviceDetailsActivity.class);
        // A smoke alarm cannot be blocked or forgotten, though it can still be renamed.
        assertNull(tappable(alarm, string(R.string.device_details_block_device)));
        assertNull(tappable(alarm, "Forget device"));
        assertNotNull(tappable(alarm, "Kitchen Tablet"));
    }

    /** A change the service refuses is told to the user, and nothing moves on. */
    @Test
    public void refusedBlockIsReported() throws Exception {
        DeviceDetailsActivity details = details("Game Console");
        tap(details, string(R.string.device_details_block_device));
        DeviceDetailsBlockDeviceActivity block = follow(details, DeviceDetailsBlockDeviceActivity.class);
        String token = prefs().getString("PREF_TOKEN", "");
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        tap(block, "Block");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast joins the block-failure message and the request-failure message with one
        // space.
        assertEquals(string(R.string.device_details_block_failed) + " " + string(R.string.error_request_failure_message),
                ShadowToast.getTextOfLatestToast());
        // Cancel still showing means the block screen did not move on after the refusal.
        assertTrue(find(root(block), "Cancel") != null);
        prefs().edit().putString("PREF_TOKEN", token).commit();
        // The token is put back before the server is read, and the device is still unblocked.
        assertFalse(device("Game Console").get("blocked").getAsBoolean());
    }

    /** The priority list opens removal for a prioritised device, the grant otherwise; both lead Home. */
    @Test
    public void priorityListRoutesByStateAndLeadsHome() throws Exception {
        storeSession();
        change("Game Console", "priority_level", "high");
        // Opened directly, not from Home, so the route to Home below comes from the grant screen
        // itself.
        DevicePriorityActivity list = start(DevicePriorityActivity.class, DevicePriorityActivity.newIntent(app));
        waitFor(() -> find(root(list), "Kitchen Tablet") != null);
        assertEquals(1, texts(root(list)).stream().filter("Priority"::equals).count());
        tap(list, "Kitchen Tablet");
        DevicePriorityGrantQueryActivity grant = follow(list, DevicePriorityGrantQueryActivity.class);
        tap(grant, "Cancel");
        // Cancelling the grant still leads Home but gives no priority.
        assertEquals(HomeActivity.class.getName(), nextStarted(grant).getComponent().getClassName());
        assertFalse(device("Kitchen Tablet").has("priority_level"));
        tap(list, "Game Console");
        // A prioritised device opens the remove query rather than the grant.
        assertEquals(DevicePriorityRemoveQueryActivity.class.getName(), nextStarted(list).getComponent().getClassName());
    }
}
