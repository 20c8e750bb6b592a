/*
 * Exposes one time zone entry to a bound list row: its display name, its GMT offset and whether it
 * is the selected zone. The adapter creates a new instance on each bind, so mIsSelected is fixed
 * for this instance and a selection change reaches the row only when the adapter rebinds it. Taps
 * are forwarded to the callbacks with the entry.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import android.view.View;

import com.welnevo.android.model.domain.users.timezone.TimeZoneDisplayEntry;
import com.welnevo.android.viewmodel.BaseViewModel;

public class BedtimeTimeZoneSelectionListItemViewModel extends BaseViewModel {

    private BedtimeTimeZoneSelectionListItemCallbacks mCallbacks;
    private TimeZoneDisplayEntry mTimeZoneDisplayEntry;
    private boolean mIsSelected;

    public BedtimeTimeZoneSelectionListItemViewModel(BedtimeTimeZoneSelectionListItemCallbacks callbacks, TimeZoneDisplayEntry entry, boolean isSelected) {
        mCallbacks = callbacks;
        mTimeZoneDisplayEntry = entry;
        mIsSelected = isSelected;
    }

    public String getTimeZoneName() {
        return mTimeZoneDisplayEntry.getDisplayName();
    }

    public String getTimeZoneOffset() {
        return mTimeZoneDisplayEntry.getGmtOffset();
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public View.OnClickListener onClickListenerTimeZone() {
        return view -> onClickTimeZone();
    }

    public void onClickTimeZone() {
        mCallbacks.onClickTimeZone(mTimeZoneDisplayEntry);
    }

}
