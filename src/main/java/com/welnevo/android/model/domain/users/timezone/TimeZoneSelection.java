/*
 * Names the two ways a user's time zone can be chosen.
 */
package com.welnevo.android.model.domain.users.timezone;

public enum TimeZoneSelection {
  DEVICE_TIME_ZONE,
  SET_TIME_ZONE
}
