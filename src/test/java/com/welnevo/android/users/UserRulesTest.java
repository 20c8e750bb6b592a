/*
 * Checks, under Robolectric, the rules behind the bedtime and time-limit restriction screens: the
 * two-way mapping between content levels and server policy ids, time string parsing and
 * formatting, the bedtime duration and day summary, and the seek bar steps of the daily limit. The
 * view models are built against a Host fragment attached to a real activity, because they read
 * strings and plurals through their callbacks. Host also keeps the minutes each time-limit change
 * reports, so the step test can read back what the seek bar produced. Request bodies are checked
 * by serializing them with a Gson that keeps nulls.
 */
package com.welnevo.android.users;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserCallbacks;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserViewModel;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserCallbacks;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserViewModel;
import com.welnevo.android.model.domain.Bedtime;
import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;
import com.welnevo.android.model.web.user.update.UserRequestBodyUpdate;
import com.welnevo.android.util.TimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules the restriction screens rest on: content levels, bedtime times and days, time limits. */
@RunWith(RobolectricTestRunner.class)
public class UserRulesTest {

    /** A screen to read resources through, as the view models expect of their callbacks. */
    public static class Host extends Fragment
            implements BedtimeRestrictionsDetailsUserCallbacks, TimeRestrictionsDetailsUserCallbacks {
        /**
         * Starts at -1, below every expected minute count, so a step that never calls setTimeLimit
         * fails instead of passing as zero.
         */
        int limit = -1;
        @Override public void onClickDays() { }
        @Override public void onClickStart() { }
        @Override public void onClickEnd() { }
        /**
         * The only callback that keeps state: the last limit the time view model reported, read
         * back as host.limit.
         */
        @Override public void setTimeLimit(int timeLimitMinutes) { limit = timeLimitMinutes; }
    }

    private static Host host() {
        // setup() takes the activity through create, start and resume, so the fragment added next
        // is attached and can resolve resources.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Host host = new Host();
        // commitNow adds the fragment synchronously, so getResources and getString work as soon as
        // host() returns.
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        return host;
    }

    @Test
    public void contentLevelsFollowPolicyNames() {
        // One policy per level, listed in the same order as ContentLevel, so ids[level.ordinal()]
        // is the expected id: a1 for ordinal 0, c3 for ordinal 2, e5 for ordinal 4.
        List<PolicyRequestResponse> policies = new Gson().fromJson("[{\"id\":\"a1\",\"name\":\"unrestricted\"},"
                + "{\"id\":\"b2\",\"name\":\"R\"},{\"id\":\"c3\",\"name\":\"pg13\"},{\"id\":\"d4\",\"name\":\"pg\"},"
                + "{\"id\":\"e5\",\"name\":\"g\"}]", new TypeToken<List<PolicyRequestResponse>>() { }.getType());
        String[] ids = {"a1", "b2", "c3", "d4", "e5"};
        // Seek bar order, least to most restricted; each level maps to its policy and back.
        for (ContentLevel level : ContentLevel.values()) {
            // Both directions of from: a level yields its policy id, and that id yields the same
            // level back.
            assertEquals(ids[level.ordinal()], ContentLevel.from(level, policies));
            assertEquals(level, ContentLevel.from(ids[level.ordinal()], policies));
        }
        // Pins PG13 at seek bar position 2, so reordering the enum breaks this test.
        assertEquals(ContentLevel.CONTENT_LEVEL_PG13, ContentLevel.values()[2]);
        // No policy set (sent as "null") or an unknown one reads as unrestricted.
        assertEquals(ContentLevel.CONTENT_LEVEL_UNRESTRICTED, ContentLevel.from("null", policies));
        assertEquals(ContentLevel.CONTENT_LEVEL_UNRESTRICTED, ContentLevel.from("zz", policies));
        // A level the server has no policy for gives no id, so the person's policy stays.
        assertNull(ContentLevel.from(ContentLevel.CONTENT_LEVEL_G, policies.subList(0, 4)));
    }

    @Test
    public void bedtimeTimesAndDays() {
        // parseTimeToMillis yields the hour field of an HH:mm:ss string (22 here) and
        // parseTimeToSeconds the minute field (30); a null string parses to 0 instead of throwing.
        assertEquals(22, TimeFormatter.parseTimeToMillis("22:30:00"));
        assertEquals(30, TimeFormatter.parseTimeToSeconds("22:30:00"));
        assertEquals(0, TimeFormatter.parseTimeToMillis(null));
        // formatTimeOfDay pads hour and minute to two digits with zero seconds; formatTimeString
        // turns that into a 12-hour clock without a leading zero, so hour 0 reads 12am and hour 21
        // reads 9pm.
        assertEquals("00:05:00", TimeFormatter.formatTimeOfDay(0, 5));
        assertEquals("12:05am", TimeFormatter.formatTimeString("00:05:00"));
        assertEquals("9:30pm", TimeFormatter.formatTimeString("21:30:00"));

        Bedtime bedtime = new Bedtime();
        // A new Bedtime has no day enabled, which formats as None.
        assertEquals("None", TimeFormatter.formatBedtimeDays(bedtime));
        bedtime.setSaturdayEnabled(true);
        bedtime.setSundayEnabled(true);
        bedtime.setWednesdayEnabled(true);
        // Days come out in week order from Sunday, whatever order they were enabled in.
        assertEquals("Sun, W, Sat", TimeFormatter.formatBedtimeDays(bedtime));

        User user = new User();
        // The view model sees changes made later through user.getBedtime(), so one instance serves
        // every case below.
        BedtimeRestrictionsDetailsUserViewModel vm = new BedtimeRestrictionsDetailsUserViewModel(host(), user);
        assertEquals(View.VISIBLE, vm.getEmptyVisibility());
        // With bedtime off, the empty layout shows and the total is only the sentence ending, with
        // no duration.
        assertEquals("important.", vm.getBedtimeTotal());
        user.getBedtime().setEnabled(true);
        assertEquals(View.VISIBLE, vm.getBedtimeVisibility());
        assertEquals(View.GONE, vm.getEmptyVisibility());
        // An evening start runs past midnight; a start at midnight stays on the same day.
        user.getBedtime().setStartTime("22:00:00");
        user.getBedtime().setEndTime("07:00:00");
        // The 22:00 start is later than the 07:00 end, so the span wraps midnight: 2 hours to
        // midnight plus 7 gives 9.
        assertEquals("9 hours.", vm.getBedtimeTotal());
        user.getBedtime().setStartTime("00:30:00");
        // 00:30 is earlier than 07:00, so there is no wrap: 6 hours 30 minutes, with both units
        // named.
        assertEquals("6 hours and 30 minutes.", vm.getBedtimeTotal());
        user.getBedtime().setStartTime("23:30:00");
        user.getBedtime().setEndTime("00:15:00");
        // 23:30 to 00:15 wraps: 30 minutes plus 15 gives 45, and the zero hour part is left out.
        assertEquals("45 minutes.", vm.getBedtimeTotal());
    }

    @Test
    public void timeLimitSteps() {
        Host host = host();
        // Progress 0 to 4 maps to no limit (0), then 8, 4, 2 and 1 hours, so moving right tightens
        // the limit.
        int[] minutes = {0, 480, 240, 120, 60};
        for (int progress = 0; progress <= 4; progress++) {
            // A fresh view model on each pass keeps earlier progress from carrying over; the
            // listener reports minutes through Host.setTimeLimit.
            TimeRestrictionsDetailsUserViewModel vm = new TimeRestrictionsDetailsUserViewModel(host, 0);
            vm.onSeekBarChangeListener.onProgressChanged(null, progress, true);
            assertEquals(minutes[progress], host.limit);
            // Round trip: a view model built from the reported minutes must put the seek bar back
            // at the same progress.
            assertEquals(progress, new TimeRestrictionsDetailsUserViewModel(host, host.limit).getProgress());
        }
        // Only whole steps count: 90 minutes is the 1 hour step, 3 hours is no step (unlimited).
        TimeRestrictionsDetailsUserViewModel ninety = new TimeRestrictionsDetailsUserViewModel(host, 90);
        assertEquals(4, ninety.getProgress());
        // The subtitle is the one-hour plural too, so 90 minutes also displays as 1 hour.
        assertEquals(host.getResources().getQuantityString(R.plurals.hours, 1, 1), ninety.getTimeLimitSubtitle());
        TimeRestrictionsDetailsUserViewModel three = new TimeRestrictionsDetailsUserViewModel(host, 180);
        assertEquals(0, three.getProgress());
        assertEquals(host.getString(R.string.user_details_restrictions_time_u_subtitle), three.getTimeLimitSubtitle());
        // 180 minutes matches no step, so it gets progress 0 together with the unlimited subtitle
        // and background.
        assertEquals(R.drawable.view_time_limit_background_u, three.getTimeLimitBackground());

        // No limit goes to the server as an empty limit.
        Gson gson = new GsonBuilder().serializeNulls().create();
        User user = new User();
        user.setTimeLimitMinutes(0);
        // Zero minutes goes out as a null daily_time_limit_minutes, which shows only because this
        // Gson keeps nulls; a real limit such as 240 goes out as its number.
        assertTrue(gson.toJson(UserRequestBodyUpdate.from(user)).contains("\"daily_time_limit_minutes\":null"));
        user.setTimeLimitMinutes(240);
        assertTrue(gson.toJson(UserRequestBodyUpdate.from(user)).contains("\"daily_time_limit_minutes\":240"));
    }
}
