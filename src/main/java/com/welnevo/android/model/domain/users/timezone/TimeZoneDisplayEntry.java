package com.welnevo.android.model.domain.users.timezone;

import java.util.TimeZone;

/**
 * The display name and offset are computed once in the constructor from the id and never
 * refreshed.
 */
public class TimeZoneDisplayEntry {

  private String mTimeZoneId;
  private String mDisplayName;
  private String mGmtOffset;

  public TimeZoneDisplayEntry(String timeZoneId) {
    mTimeZoneId = timeZoneId;
    mDisplayName = getDisplayName(mTimeZoneId);
    mGmtOffset = getGmtOffset(mTimeZoneId);
  }

  public String getTimeZoneId() {
    return mTimeZoneId;
  }

  public String getDisplayName() {
    return mDisplayName;
  }

  public String getGmtOffset() {
    return mGmtOffset;
  }

  /**
   * Returns the display name of a given time zone id. It is computed by removing any data before
   * the region identifier, and replacing underscores with spaces.
   * <p>
   * Ex.
   *   timeZoneId = "America/Los_Angeles"
   *   returns "Los Angeles"
   * </p>
   *
   * @param timeZoneId the time zone id to get the display name of
   * @return the formatted time zone display name
   */
  private String getDisplayName(String timeZoneId) {
    // Only the first slash is stripped, so "America/Argentina/Buenos_Aires" becomes
    // "Argentina/Buenos Aires".
    int slashIndex = timeZoneId.indexOf("/");
    if (slashIndex != -1) {
      timeZoneId = timeZoneId.substring(slashIndex + 1, timeZoneId.length());
    }
    return timeZoneId.replaceAll("_", " ");
  }

  /**
   * Returns the GMT offset of a given time zone id. It is computed by fetching the time zone
   * then getting the raw offset in milliseconds, and parsing it into a string.
   *
   * @param timeZoneId the time zone id to get the offset of
   * @return the GMT offset of the time zone
   */
  private String getGmtOffset(String timeZoneId) {
    // An id that TimeZone does not recognise yields the GMT zone, giving "GMT+00:00".
    TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
    // The raw offset leaves out daylight saving, so the string shows the standard offset.
    int milliseconds = timeZone.getRawOffset();
    // Example: -12600000 ms gives hours 3 and minutes 210 % 60 = 30, so "GMT-03:30".
    String hours = String.format("%02d", Math.abs(milliseconds / (60 * 60 * 1000)));
    String minutes = String.format("%02d", (Math.abs(milliseconds / (60 * 1000)) % 60));
    String plusOrMinus = milliseconds >= 0 ? "+" : "-";
    return "GMT" + plusOrMinus + hours + ":" + minutes;
  }
}
