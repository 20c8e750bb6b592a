/*
 * Reports a tapped row's entry; the fragment selects it and saves it to the network.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import com.welnevo.android.model.domain.users.timezone.TimeZoneDisplayEntry;

public interface BedtimeTimeZoneSelectionListItemCallbacks {
    void onClickTimeZone(TimeZoneDisplayEntry entry);
}
