/*
 * Declares no methods; BedtimeTimeZoneSelectionFragment implements it.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

public interface BedtimeTimeZoneSelectionCallbacks {
}
