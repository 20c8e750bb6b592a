/*
 * Turns Joda DateTime values and 24-hour "HH:mm:ss" strings into short display text with lowercase
 * am/pm, relative phrases and elapsed-time breakdowns, and converts hour and minute integers to
 * and from that string form. The private formatTime supplies the clock part for formatDate and
 * formatTimeString, and format simply delegates to formatDate. Times print in the device's default
 * zone, and day comparisons use the current date at call time.
 */
package com.welnevo.android.util;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.welnevo.android.model.domain.Bedtime;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

public final class TimeFormatter {

    private static String formatTime(DateTime dateTime) {
        // Pattern h:mmaa gives "9:05PM" for 21:05, then the marker is lowercased to "9:05pm"; the
        // hour has no leading zero.
        return
                DateTimeFormat.forPattern("h:mmaa")
                .withZone(DateTimeZone.getDefault())
                .print(dateTime)
                .replace("AM", "am")
                .replace("PM", "pm");
    }

    public static String formatDate(DateTime dateTime) {
        if (dateTime == null) {
            return "";
        }

        String dateStr;
        // Checks run in order: today, yesterday, the past week, then anything else.
        if (dateTime.toLocalDate().equals(new LocalDate())) {
            dateStr = "today at " + formatTime(dateTime);
        } else if (dateTime.toLocalDate().equals(new LocalDate().minusDays(1))) {
            dateStr = "yesterday at " + formatTime(dateTime);
        } else {
            // Strictly after today minus 7 days: on the 10th, dates from the 4th onward print a
            // weekday name such as "Monday at 9:05pm", while the 3rd and earlier print month/day,
            // such as "3/3 at 9:05pm". Dates later than today also pass this test.
            if (dateTime.toLocalDate().compareTo(new LocalDate().minusDays(7)) > 0 ) {
                dateStr = DateTimeFormat.forPattern("EEEE").withZone(DateTimeZone.getDefault()).print(dateTime) + " at " + formatTime(dateTime);
            } else dateStr = DateTimeFormat.forPattern("M/d").withZone(DateTimeZone.getDefault()).print(dateTime) +  " at " + formatTime(dateTime);
        }

        return dateStr;
    }

    /**
     * Same text as formatDate, e.g. "today at 9:05pm".
     */
    public static String format(DateTime dateTime) {
        return formatDate(dateTime);
    }

    public static String getRelativeTime(DateTime time) {
        long now = System.currentTimeMillis();
        long timeElapsed = now - time.getMillis();
        // Elapsed 0 to 60000 ms inclusive shows "Just Now"; future and older times go to DateUtils
        // with one-minute resolution and abbreviated units.
        return timeElapsed >= 0 && timeElapsed <= 60000L ?
                "Just Now" :
                String.valueOf(
                DateUtils.getRelativeTimeSpanString(
                        time.getMillis(),
                        now,
                        60000L,
                        DateUtils.FORMAT_ABBREV_RELATIVE));

    }

    public static String formatTimeString(String timeStr) {
        // Parses "21:05:00" and reformats it as "9:05pm"; malformed input makes the Joda parser
        // throw IllegalArgumentException.
        return TextUtils.isEmpty(timeStr) ?
                "" :
                formatTime(DateTimeFormat.forPattern("HH:mm:ss").parseDateTime(timeStr));
    }

    public static String formatBedtimeDays(Bedtime bedtime) {
        if (bedtime == null) {
            return "";
        }
        String bedtimeDays = "";
        if (bedtime.isSundayEnabled()) bedtimeDays += "Sun ";
        if (bedtime.isMondayEnabled()) bedtimeDays += "M ";
        if (bedtime.isTuesdayEnabled()) bedtimeDays += "T " ;
        if (bedtime.isWednesdayEnabled()) bedtimeDays += "W ";
        if (bedtime.isThursdayEnabled()) bedtimeDays += "Th ";
        if (bedtime.isFridayEnabled()) bedtimeDays += "F ";
        if (bedtime.isSaturdayEnabled()) bedtimeDays += "Sat ";
        // The trailing space is trimmed, then each remaining space becomes ", ": Sunday and
        // Wednesday give "Sun W " and then "Sun, W".
        bedtimeDays = bedtimeDays.trim().replaceAll(" ", ", ");
        if (TextUtils.isEmpty(bedtimeDays)) {
            bedtimeDays = "None";
        }
        return bedtimeDays;
    }

    /**
     * formats a time string from the hour and minute values. format is HH:mm:ss, 24-hour time.
     *
     * @param hour The hour value
     * @param minute The minute value
     * @return A formatted HH:mm:ss string
     */
    public static String formatTimeOfDay(int hour, int minute) {
        String outString = "";

        // Zero-pads single digits: (7, 5) gives "07:05:00", while (21, 30) gives "21:30:00".
        if (hour < 10) {
            outString += "0" + hour;
        } else {
            outString += hour;
        }

        outString += ":";

        if (minute < 10) {
            outString += "0" + minute;
        } else {
            outString += minute;
        }

        outString += ":";

        // all times are assumed top of minute
        outString += "00";

        return outString;
    }

    /**
     * This parses a time string in format HH:mm:ss to its hour of the day
     *
     * @param input The argument string in format HH:mm:ss
     * @return The hour of the day, 0 to 23
     */
    public static int parseTimeToMillis(String input) {
        int outInt = 0;
        if (input != null) {
            DateTime t = DateTimeFormat.forPattern("HH:mm:ss").parseDateTime(input);
            // Reads the hour-of-day field from the parsed instant: "21:05:00" returns 21; null
            // returns 0.
            outInt = t.getChronology().hourOfDay().get(t.getMillis());
        }
        return outInt;
    }

    /**
     * This parses a time string in format HH:mm:ss to its minute of the hour.
     *
     * @param input The argument string in format HH:mm:ss
     * @return The minute of the hour, 0 to 59
     */
    public static int parseTimeToSeconds(String input) {
        int outInt = 0;
        if (input != null) {
            DateTime t = DateTimeFormat.forPattern("HH:mm:ss").parseDateTime(input);
            // Reads the minute-of-hour field: "21:05:00" returns 5; null returns 0.
            outInt = t.getChronology().minuteOfHour().get(t.getMillis());
        }
        return outInt;
    }

    public static String formatElapsedTime(DateTime time) {
        long days, hours, minutes, seconds;
        long now = System.currentTimeMillis();
        // A future time makes difference negative, and since Java division truncates toward zero,
        // every component then comes out zero or negative.
        long difference = now - time.getMillis();

        final long NUM_MILLS_IN_SECOND = 1000;
        final long NUM_SECONDS_IN_MIN = 60;
        final long NUM_MINs_IN_HOUR = 60;
        final long NUM_HOURS_IN_DAY = 24;
        final long NUM_MILLIS_IN_DAY = NUM_HOURS_IN_DAY * NUM_MINs_IN_HOUR * NUM_SECONDS_IN_MIN * NUM_MILLS_IN_SECOND;
        final long NUM_MILLIS_IN_MIN = NUM_SECONDS_IN_MIN * NUM_MILLS_IN_SECOND;
        final long NUM_MILLIS_IN_HOUR = NUM_MINs_IN_HOUR * NUM_SECONDS_IN_MIN * NUM_MILLS_IN_SECOND;
        final long NUM_MILLIS_IN_SEC = 1000;

        // Successive division and remainder: 90061000 ms is 1 day (86400000), leaving 3661000,
        // which is 1 hour; then 61000 is 1 minute and 1000 is 1 second, giving
        // "Days:1,Hours:1,Minutes:1,Seconds:1".
        days = difference / NUM_MILLIS_IN_DAY;
        difference = difference % NUM_MILLIS_IN_DAY;

        hours = difference / NUM_MILLIS_IN_HOUR;
        difference = difference % NUM_MILLIS_IN_HOUR;

        minutes = difference / NUM_MILLIS_IN_MIN;
        difference = difference % NUM_MILLIS_IN_MIN;

        seconds = difference / NUM_MILLIS_IN_SEC;

        return "Days:" + days + ",Hours:" + hours + ",Minutes:" + minutes + ",Seconds:" + seconds;
    }

}
