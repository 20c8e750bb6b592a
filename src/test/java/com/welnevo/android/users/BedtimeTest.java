/*
 * Drives the bedtime restriction screen under Robolectric and checks both what it shows and the
 * person JSON the server stores. openBedtime walks from the users list through the first person's
 * details and restrictions tab to the bedtime activity, and keeps the tab's binding in a field for
 * later asserts. pick and turn set the dialog pickers and then fire the picker's value listener by
 * hand, because NumberPicker.setValue does not notify it. Saves happen on pause, so each test
 * pauses the activity and polls the server with waitFor. When another screen covers bedtime, the
 * tests step the lifecycle themselves: pause and stop before launching it, then restart, deliver
 * the result and resume on the way back.
 */
package com.welnevo.android.users;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welnevo.android.R;
import com.welnevo.android.controller.dialogs.timezone.TimeZoneSettingDialogFragment;
import com.welnevo.android.controller.users.details.DetailsUserActivity;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserActivity;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeActivity;
import com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.EndBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.StartBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionActivity;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionFragment;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBedtimeBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBinding;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBedtimeTimezoneBinding;
import com.welnevo.android.databinding.TimeZoneSelectListItemBinding;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bedtime: on and off, start and end, days, and the network time zone when none is set. */
public class BedtimeTest extends UsersHarness {

    /** The restrictions tab the bedtime screen was opened from. */
    private FragmentUserDetailsRestrictionsBinding restrictions;

    /**
     * Always opens row 0, so callers must have added exactly the person they expect to see first.
     * It returns the controller, not the activity, so tests can pause, stop and resume the screen
     * themselves.
     */
    private ActivityController<BedtimeRestrictionsDetailsUserActivity> openBedtime() throws Exception {
        DetailsUserActivity d = openDetails(openUsers(), 0);
        // Kept in a field so bedtimeDaysThenOff can read the tab's summary line after the bedtime
        // screen opens.
        restrictions = RestrictionsTest.restrictionsTab(d);
        click(restrictions, "bedtimeLayout");
        // The bedtime activity is built from the intent the details activity started, so the click
        // must come first.
        return launch(BedtimeRestrictionsDetailsUserActivity.class, nextStarted(d));
    }

    /**
     * The cast fails with ClassCastException if any other activity is passed in.
     */
    private static FragmentUserDetailsRestrictionsBedtimeBinding screen(Activity bedtime) {
        return binding(find((BedtimeRestrictionsDetailsUserActivity) bedtime, BedtimeRestrictionsDetailsUserFragment.class));
    }

    /**
     * The view is looked up on the binding by field name through reflection, so a renamed layout
     * id breaks this at runtime, not at compile time.
     */
    private static String text(Object binding, String view) {
        return ((TextView) field(binding, view)).getText().toString();
    }

    /** Turns both pickers of a bedtime dialog as a finger does, then taps Save. */
    private static void pick(DialogFragment dialog, int hour, int minute) {
        // Assumes the fragment's dialog is an AlertDialog holding both pickers. Both are set
        // before Save is clicked, so Save reads the final hour and minute.
        AlertDialog d = (AlertDialog) dialog.getDialog();
        turn(d.findViewById(R.id.numberPickerHours), hour);
        turn(d.findViewById(R.id.numberPickerMinutes), minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The condition holds at once, so this call only lets work queued by the Save click run
        // before the caller asserts.
        waitFor(() -> true);
    }

    private static void turn(View view, int value) {
        NumberPicker picker = (NumberPicker) view;
        int old = picker.getValue();
        picker.setValue(value);
        // Reads the picker's private listener field. If the dialog never set a listener this is
        // null and the next line throws.
        NumberPicker.OnValueChangeListener listener = field(picker, "mOnValueChangeListener");
        // Passes the value read before setValue, so the listener sees a real change, for example 9
        // to 12.
        listener.onValueChange(picker, old, value);
    }

    /**
     * Only the first policy is read. An empty or missing bed_time_policies array makes this throw.
     */
    private JsonObject bedtimeOf(String id) throws Exception {
        return person(id).getAsJsonArray("bed_time_policies").get(0).getAsJsonObject();
    }

    @Test
    public void bedtimeOnAsksTimeZoneThenStartAndEnd() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        ActivityController<BedtimeRestrictionsDetailsUserActivity> bedtime = openBedtime();
        FragmentUserDetailsRestrictionsBedtimeBinding b = screen(bedtime.get());
        // A new person has bedtime off, which shows the empty container instead of the bedtime
        // layout.
        assertEquals(View.VISIBLE, ((View) field(b, "emptyContainer")).getVisibility());

        // The network has no time zone yet: switching on asks for one; the user picks another.
        bedtime.get().findViewById(R.id.menu_bedtime_parent).performClick();
        // The network starts with no time zone, so switching on opens the time zone dialog instead
        // of turning bedtime on.
        waitFor(() -> find(bedtime.get(), TimeZoneSettingDialogFragment.class) != null);
        click(field(find(bedtime.get(), TimeZoneSettingDialogFragment.class), "mBinding"), "pickAnotherButton");
        // The zone picker is started for a result. The request is kept so the same intent can be
        // launched and answered below.
        ShadowActivity.IntentForResult select = shadowOf(bedtime.get()).getNextStartedActivityForResult();
        BedtimeRestrictionsDetailsUserFragment f = find(bedtime.get(), BedtimeRestrictionsDetailsUserFragment.class);
        // Pausing replaces the fragment's mUser object once the save is answered. The test
        // compares by reference to know that the reply has arrived.
        Object before = field(f, "mUser");
        bedtime.pause();   // the picker covers the screen: the pause saves, and its answer arrives
        waitFor(() -> field(f, "mUser") != before);
        // The zone screen now covers this one, so the screen is stopped before the other activity
        // starts.
        bedtime.stop();
        ActivityController<BedtimeTimeZoneSelectionActivity> zones = launch(BedtimeTimeZoneSelectionActivity.class, select.intent);
        RecyclerView list = UsersHarness.<FragmentUserDetailsRestrictionsBedtimeTimezoneBinding>binding(
                find(zones.get(), BedtimeTimeZoneSelectionFragment.class)).recyclerView;
        // Row 5 is expected to be Chicago. The assertion message prints the actual name if the
        // list order changes.
        TimeZoneSelectListItemBinding chicago = DataBindingUtil.getBinding(row(list, 5));
        assertTrue(text(chicago, "nameText"), text(chicago, "nameText").contains("Chicago"));
        click(chicago, "rootLayout");
        waitFor(zones.get()::isFinishing);
        // The network is re-read from the server by the id kept in preferences, which shows that
        // the zone was saved on the server and not only locally.
        JsonObject network = new JsonParser().parse(read("networks/" + prefs().getString("PREF_NETWORK_ID", "")))
                .getAsJsonObject();
        assertEquals("America/Chicago", network.get("time_zone").getAsString());
        bedtime.restart();   // back: the result comes after the start and before the resume
        // Hands back the zone screen's own result code with no data intent, between restart and
        // resume as a real return would.
        shadowOf(bedtime.get()).receiveResult(select.intent, shadowOf(zones.get()).getResultCode(), null);
        bedtime.resume();
        waitFor(() -> true);
        // After the zone is set, the pending switch-on completes: the bedtime layout shows and the
        // toggle is checked.
        assertEquals(View.VISIBLE, ((View) field(b, "bedtimeLayout")).getVisibility());
        assertTrue(((Switch) bedtime.get().findViewById(R.id.menu_bedtime_toggle)).isChecked());

        click(b, "startLayout");
        // The start dialog treats its hour as evening, so 9 and 30 read as 9:30pm.
        pick(find(bedtime.get(), StartBedtimeDialogFragment.class), 9, 30);
        assertEquals("9:30pm", text(b, "startTimeText"));
        click(b, "endLayout");
        // The end dialog treats its hour as morning, so 7 and 15 read as 7:15am.
        pick(find(bedtime.get(), EndBedtimeDialogFragment.class), 7, 15);
        assertEquals("7:15am", text(b, "endTimeText"));
        // 21:30 to midnight is 2 h 30 min, plus 7 h 15 min after it, which gives 9 hours and 45
        // minutes.
        assertTrue(text(b, "bedtimeTotalText").endsWith(" 9 hours and 45 minutes."));

        bedtime.pause();   // leaving saves; the request is bound to the view, so it stays until answered
        waitFor(() -> {
            try {
                return person(id).get("enable_bed_time").getAsBoolean();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Stored in 24-hour form with seconds: 9:30pm becomes 21:30:00.
        assertEquals("21:30:00", bedtimeOf(id).get("bed_time").getAsString());
        assertEquals("07:15:00", bedtimeOf(id).get("wake_up_time").getAsString());
    }

    @Test
    public void deviceTimeZoneSwitchesOnAtOnce() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        ActivityController<BedtimeRestrictionsDetailsUserActivity> bedtime = openBedtime();
        FragmentUserDetailsRestrictionsBedtimeBinding b = screen(bedtime.get());
        bedtime.get().findViewById(R.id.menu_bedtime_parent).performClick();
        waitFor(() -> find(bedtime.get(), TimeZoneSettingDialogFragment.class) != null);
        // Accepting the device's own zone sets it directly, so the dialog closes and no picker
        // activity is started.
        click(field(find(bedtime.get(), TimeZoneSettingDialogFragment.class), "mBinding"), "yesButton");
        assertNull(find(bedtime.get(), TimeZoneSettingDialogFragment.class));
        assertNull(shadowOf(bedtime.get()).getNextStartedActivity());
        assertEquals(View.VISIBLE, ((View) field(b, "bedtimeLayout")).getVisibility());
        // The network's zone in the local data manager now equals the JVM default zone ID.
        assertEquals(TimeZone.getDefault().getID(), dataManager(bedtime.get()).getNetwork().getTimeZone());
        // Bedtime is already on in the UI. Pausing saves it, and the poll waits for the server to
        // agree.
        bedtime.pause();
        waitFor(() -> {
            try {
                return person(id).get("enable_bed_time").getAsBoolean();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });

        // A refused save is told.
        bedtime.resume();
        // The valid token is kept so it can be restored after the refused save below.
        String token = prefs().getString("PREF_TOKEN", "");
        prefs().edit().putString("PREF_TOKEN", "expired").commit();
        // Switching bedtime off under an expired token makes the save on pause fail.
        bedtime.get().findViewById(R.id.menu_bedtime_parent).performClick();
        bedtime.pause();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The failure toast is the generic save-failed text and the request failure message,
        // joined by one space.
        assertEquals(bedtime.get().getString(R.string.toast_save_failed) + " "
                + bedtime.get().getString(R.string.error_request_failure_message), ShadowToast.getTextOfLatestToast());
        prefs().edit().putString("PREF_TOKEN", token).commit();
    }

    @Test
    public void bedtimeDaysThenOff() throws Exception {
        String id = addPerson("Sam").get("id").getAsString();
        // A policy set to 21:00 to 07:00 with every day off, written straight to the server before
        // the screen opens.
        JsonObject bed = new JsonParser().parse("{\"policy_name\":\"School nights\",\"bed_time\":\"21:00:00\","
                + "\"wake_up_time\":\"07:00:00\",\"days_of_week\":{\"Monday\":false,\"Tuesday\":false,"
                + "\"Wednesday\":false,\"Thursday\":false,\"Friday\":false,\"Saturday\":false,\"Sunday\":false}}")
                .getAsJsonObject();
        JsonObject person = new JsonObject();
        person.addProperty("enable_bed_time", true);
        person.add("bed_time_policies", new com.google.gson.JsonArray());
        person.getAsJsonArray("bed_time_policies").add(bed);
        JsonObject body = new JsonObject();
        body.add("person", person);
        // PUT with the session token, so the screen then loads a person whose bedtime is already
        // on.
        call("PUT", "persons/" + id, body, prefs().getString("PREF_TOKEN", ""));

        ActivityController<BedtimeRestrictionsDetailsUserActivity> bedtime = openBedtime();
        // The tab summary combines the start time with the days; with no days selected it reads
        // None.
        assertEquals("From 9:00pm, None", text(restrictions, "bedtimeText"));
        FragmentUserDetailsRestrictionsBedtimeBinding b = screen(bedtime.get());
        assertEquals("None", text(b, "daysText"));
        // The start dialog reads the stored 21:00 back as 9 (pm); midnight is 12 (am).
        click(b, "startLayout");
        StartBedtimeDialogFragment start = find(bedtime.get(), StartBedtimeDialogFragment.class);
        assertEquals(9, ((NumberPicker) start.getDialog().findViewById(R.id.numberPickerHours)).getValue());
        assertEquals(0, ((NumberPicker) start.getDialog().findViewById(R.id.numberPickerMinutes)).getValue());
        // 12 in the start dialog means midnight, which is stored as 00:00.
        pick(start, 12, 0);
        assertEquals("12:00am", text(b, "startTimeText"));
        // From 00:00 to 07:00 is 7 whole hours, and the text has no minutes part.
        assertTrue(text(b, "bedtimeTotalText").endsWith(" 7 hours."));
        click(b, "daysLayout");
        // The days screen is launched from the intent the bedtime activity started.
        ActivityController<DaysBedtimeActivity> days = launch(DaysBedtimeActivity.class, nextStarted(bedtime.get()));
        BedtimeRestrictionsDetailsUserFragment f = find(bedtime.get(), BedtimeRestrictionsDetailsUserFragment.class);
        Object before = field(f, "mUser");
        // The pause saves the 12:00am start while the days screen is open. The next line waits for
        // the reply by the changed mUser reference.
        bedtime.pause();   // saves; the user takes a moment on the next screen
        waitFor(() -> field(f, "mUser") != before);
        Object d = binding(find(days.get(), DaysBedtimeFragment.class));
        click(d, "mondayLayout");
        click(d, "fridayLayout");
        // Save becomes enabled only once the day selection differs from the loaded one.
        assertTrue(((View) field(d, "saveButton")).isEnabled());
        click(d, "saveButton");
        waitFor(days.get()::isFinishing);
        // The days screen saves on its own: Monday and Friday are on and the untouched Sunday
        // stays off.
        JsonObject week = bedtimeOf(id).getAsJsonObject("days_of_week");
        assertTrue(week.get("Monday").getAsBoolean());
        assertTrue(week.get("Friday").getAsBoolean());
        assertFalse(week.get("Sunday").getAsBoolean());
        leave(days);
        bedtime.resume();
        waitFor(() -> true);
        // Selected days are shown as short letters joined by a comma and a space.
        assertEquals("M, F", text(b, "daysText"));

        // Switching off needs no time zone, and keeps the days.
        bedtime.get().findViewById(R.id.menu_bedtime_parent).performClick();
        waitFor(() -> true);
        // Turning off returns the screen to its empty container.
        assertEquals(View.VISIBLE, ((View) field(b, "emptyContainer")).getVisibility());
        bedtime.pause();   // leaving saves; the request is bound to the view, so it stays until answered
        waitFor(() -> {
            try {
                return !person(id).get("enable_bed_time").getAsBoolean();
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // Switching off keeps the policy: Friday is still set, and the midnight start chosen
        // earlier is stored as 00:00:00.
        assertTrue(bedtimeOf(id).getAsJsonObject("days_of_week").get("Friday").getAsBoolean());
        assertEquals("00:00:00", bedtimeOf(id).get("bed_time").getAsString());
    }
}
