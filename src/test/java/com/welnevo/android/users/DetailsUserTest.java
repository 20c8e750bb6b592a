/*
 * Tests the person details screen against the server reached through UsersHarness. Pausing a
 * person flips the control button from pause to start, hiding it behind a progress bar while the
 * request runs. The test then checks both the server record and the local data manager. Devices
 * are unassigned from the details list and assigned again from the assign screen. personOf polls a
 * device's owner through the harness until the server reflects each change. With an expired token,
 * a pause request is refused and every value stays unpaused.
 */
package com.welnevo.android.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.gson.JsonElement;
import com.welnevo.android.R;
import com.welnevo.android.controller.dialogs.RequestFailureDialogFragment;
import com.welnevo.android.controller.users.details.DetailsUserActivity;
import com.welnevo.android.controller.users.details.DetailsUserFragment;
import com.welnevo.android.controller.users.details.devices.DevicesDetailsUserFragment;
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserActivity;
import com.welnevo.android.controller.users.details.devices.assign.AssignDevicesDetailsUserFragment;
import com.welnevo.android.databinding.FragmentUserDetailsBinding;
import com.welnevo.android.databinding.FragmentUserDetailsDevicesAssignBinding;
import com.welnevo.android.databinding.FragmentUserDetailsDevicesBinding;
import com.welnevo.android.databinding.ListItemDeviceAssignBinding;
import com.welnevo.android.databinding.ListItemDeviceUnassignBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A person's details: pausing the person, unassigning and assigning devices. */
public class DetailsUserTest extends UsersHarness {

    @Test
    public void pausePerson() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        DetailsUserActivity details = openDetails(openUsers(), 0);
        // The binding comes from the details fragment, whose control button toggles between pause
        // and start.
        FragmentUserDetailsBinding b = binding(find(details, DetailsUserFragment.class));
        Button control = field(b, "controlButton");
        assertEquals(details.getString(R.string.user_details_profile_pause), control.getText().toString());
        control.performClick();
        // Lets the click's immediate UI change run. The request is still in flight, so the button
        // is hidden and the progress bar shows.
        waitFor(() -> true);
        assertEquals(View.GONE, control.getVisibility());
        assertEquals(View.VISIBLE, ((View) field(b, "progressBar")).getVisibility());
        // The button comes back when the reply arrives, now offering to start the person again.
        waitFor(() -> control.getVisibility() == View.VISIBLE);
        assertEquals(details.getString(R.string.user_details_profile_start), control.getText().toString());
        assertTrue(person(id).get("paused").getAsBoolean());
        // The local data manager's copy of the person is updated too, not only the server record.
        assertTrue(dataManager(details).getUsers().get(0).isPaused());
    }

    @Test
    public void unassignAndAssignDevices() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        // The tablet must belong to the person before the details screen loads, so that the
        // devices tab lists it.
        assignAtStandIn("Kitchen Tablet", id);
        DetailsUserActivity details = openDetails(openUsers(), 0);
        waitFor(() -> find(details, DevicesDetailsUserFragment.class) != null);
        FragmentUserDetailsDevicesBinding devices = binding(find(details, DevicesDetailsUserFragment.class));
        // The devices list fills asynchronously, so the test waits for its single row.
        waitFor(() -> devices.recyclerView.getAdapter().getItemCount() == 1);
        ListItemDeviceUnassignBinding tablet = DataBindingUtil.getBinding(row(devices.recyclerView, 0));
        assertEquals("Kitchen Tablet", tablet.nameText.getText().toString());
        tablet.unassignButton.performClick();
        // Polls the server until the tablet has no owner. Only then is the now-empty list checked.
        waitFor(() -> personOf("Kitchen Tablet") == null);
        assertEquals(0, devices.recyclerView.getAdapter().getItemCount());

        devices.fab.performClick();
        Intent next = nextStarted(details);
        assertEquals(AssignDevicesDetailsUserActivity.class.getName(), next.getComponent().getClassName());
        // Asserts the started intent's target before building the activity from it.
        AssignDevicesDetailsUserActivity assign = start(AssignDevicesDetailsUserActivity.class, next);
        RecyclerView free = UsersHarness.<FragmentUserDetailsDevicesAssignBinding>binding(
                find(assign, AssignDevicesDetailsUserFragment.class)).recyclerView;
        // Waits until the assign screen lists three free devices.
        waitFor(() -> free.getAdapter().getItemCount() == 3);
        // Searches the rows by name and does not rely on the order of the rows.
        for (int i = 0; i < 3; i++) {
            ListItemDeviceAssignBinding item = DataBindingUtil.getBinding(row(free, i));
            if (item.nameText.getText().toString().equals("Game Console")) {
                item.actionText.performClick();
                break;
            }
        }
        waitFor(() -> id.equals(personOf("Game Console")));
        // The assigned device leaves the free list, so three becomes two.
        assertEquals(2, free.getAdapter().getItemCount());
    }

    @Test
    public void refusedPauseIsUndone() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        DetailsUserActivity details = openDetails(openUsers(), 0);
        FragmentUserDetailsBinding b = binding(find(details, DetailsUserFragment.class));
        Button control = field(b, "controlButton");
        String token = prefs().getString("PREF_TOKEN", "");
        // An expired token makes the pause request fail on the server side.
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        control.performClick();
        waitFor(() -> find(details, RequestFailureDialogFragment.class) != null);
        // The control comes back still offering pause, so the optimistic change is rolled back in
        // the UI.
        assertEquals(View.VISIBLE, control.getVisibility());
        assertEquals(details.getString(R.string.user_details_profile_pause), control.getText().toString());
        prefs().edit().putString("PREF_TOKEN", token).commit();
        assertFalse(person(id).get("paused").getAsBoolean());
        // Neither the server nor the local data manager shows the person as paused.
        assertFalse(dataManager(details).getUsers().get(0).isPaused());
    }

    /**
     * Returns null for both a missing person_id and a JSON null one. An IOException becomes an
     * AssertionError, so this can be called from waitFor conditions that declare no checked
     * exceptions.
     */
    private String personOf(String device) {
        try {
            JsonElement p = device(device).get("person_id");
            return p == null || p.isJsonNull() ? null : p.getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
