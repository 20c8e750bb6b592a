/*
 * Presents a user's bedtime restriction to a data-bound layout and forwards taps on the days,
 * start and end rows to its callbacks. It holds the current User, and update swaps that user and
 * calls notifyChange so bound views re-read every getter. Each getter tolerates a null user or
 * bedtime, falling back to empty text, hidden details or the fixed "important." total.
 * getBedtimeTotal turns the start and end strings into an hours-and-minutes sentence built from
 * plural resources, reaching those resources through the callbacks object cast to a Fragment.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.model.domain.Bedtime;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.viewmodel.BaseViewModel;

import org.joda.time.base.AbstractInterval;
import org.joda.time.base.BaseDateTime;
import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.joda.time.Period;
import org.joda.time.PeriodType;

public class BedtimeRestrictionsDetailsUserViewModel extends BaseViewModel {
    private User mUser;

    private BedtimeRestrictionsDetailsUserCallbacks mCallbacks;

    public BedtimeRestrictionsDetailsUserViewModel(final BedtimeRestrictionsDetailsUserCallbacks callbacks, final User user) {
        mCallbacks = callbacks;

        mUser = user;
    }

    public void update(final User user) {
        mUser = user;

        notifyChange();
    }

    /**
     * The empty view and the details view are mutually exclusive: for any user state exactly one
     * of the two visibility getters returns VISIBLE.
     */
    public int getEmptyVisibility() {
        return isBedtimeEnabled() ? View.GONE : View.VISIBLE;
    }

    public int getBedtimeVisibility() {
        return isBedtimeEnabled() ? View.VISIBLE : View.GONE;
    }

    /**
     * A null user or a missing bedtime counts as disabled.
     */
    public boolean isBedtimeEnabled() {
        if (mUser != null && mUser.getBedtime() != null) {
            return mUser.getBedtime().isEnabled();
        }

        return false;
    }

    public String getBedtimeTotal() {
        if (mUser != null && mUser.getBedtime() != null) {
            Bedtime bedtime = mUser.getBedtime();

            // Get total time.
            String total = "";
            // Requires the callbacks object to be a Fragment; any other implementation fails here
            // with a ClassCastException.
            Context context = ((Fragment) mCallbacks).getContext();

            String start = bedtime.getStartTime();
            String end = bedtime.getEndTime();
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
                // Both strings must match HH:mm:ss; parseDateTime throws IllegalArgumentException
                // on any other shape, such as a value without a seconds part.
                DateTime startDateTime = org.joda.time.format.DateTimeFormat.forPattern("HH:mm:ss").parseDateTime(start);
                BaseDateTime endDateTime = org.joda.time.format.DateTimeFormat.forPattern("HH:mm:ss").parseDateTime(end);
                // The end is shifted only when it falls before a start that does not parse to zero,
                // so a window such as 22:00:00 to 07:00:00 is read as 9 hours across midnight.
                if (TimeFormatter.parseTimeToMillis(start) != 0 && endDateTime.isBefore(startDateTime)) {
                    // Move the end time to the following day.
                    long newInstant = endDateTime.getChronology().days().add(endDateTime.getMillis(), 1);
                    // A new DateTime is built only when adding the day produced a different
                    // instant; otherwise the parsed end is kept.
                    if (newInstant != endDateTime.getMillis()) {
                        endDateTime = new DateTime(newInstant, endDateTime.getChronology());
                    }
                }
                AbstractInterval interval = new Interval(startDateTime, endDateTime);
                // safeSubtract throws ArithmeticException instead of wrapping when the difference
                // overflows a long.
                long millis = org.joda.time.field.FieldUtils.safeSubtract(interval.getEndMillis(), interval.getStartMillis());
                org.joda.time.base.AbstractDuration duration = millis == 0L ? org.joda.time.Duration.ZERO : new org.joda.time.Duration(millis);
                // Built from milliseconds with the standard type, the period fills only time
                // fields, so hours are not folded into days, and seconds are dropped from the text
                // below. Example: 22:30:00 to 07:15:00 gives 31,500,000 ms, so hours is 8 and
                // minutes is 45, producing the hours string, " and ", the minutes string, then a
                // period.
                Period period = new Period(duration.getMillis());
                int hours = period.getHours();
                int minutes = period.getMinutes();

                if (hours > 0) {
                    total += context.getResources().getQuantityString(R.plurals.hours, hours, hours);
                    if (minutes > 0) {
                        total += " and ";
                        total += context.getResources().getQuantityString(R.plurals.minutes, minutes, minutes);
                    }

                    total +=  ".";
                } else if (minutes > 0) {
                    total += context.getResources().getQuantityString(R.plurals.minutes, minutes, minutes);

                    total +=  ".";
                }
            }

            // Equal start and end, a gap of only seconds, or a missing time leaves total empty, so
            // the fixed text below is returned.
            if (!TextUtils.isEmpty(total)) {
                return total;
            }
        }

        return "important.";
    }

    public String getDays() {
        if (mUser != null && mUser.getBedtime() != null) {
            return TimeFormatter.formatBedtimeDays(mUser.getBedtime());
        }

        return "";
    }

    public String getStartTime() {
        if (mUser != null && mUser.getBedtime() != null) {
            return TimeFormatter.formatTimeString(mUser.getBedtime().getStartTime());
        }

        return "";
    }

    public String getEndTime() {
        if (mUser != null && mUser.getBedtime() != null) {
            return TimeFormatter.formatTimeString(mUser.getBedtime().getEndTime());
        }

        return "";
    }

    /**
     * Each listener factory wraps its onClick method in a lambda so the layout can bind a
     * View.OnClickListener; the clicked view is ignored.
     */
    public View.OnClickListener onClickListenerDays() {
        return v -> onClickDays();
    }

    public void onClickDays() {
        mCallbacks.onClickDays();
    }

    public View.OnClickListener onClickListenerStart() {
        return v -> onClickStart();
    }

    public void onClickStart() {
        mCallbacks.onClickStart();
    }

    public View.OnClickListener onClickListenerEnd() {
        return v -> onClickEnd();
    }

    public void onClickEnd() {
        mCallbacks.onClickEnd();
    }

}
