/*
 * View model for a bedtime time zone screen that keeps the callbacks it is given and hides its
 * divider on Lollipop and later while showing it on older devices.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime.timezone;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class BedtimeTimeZoneSelectionViewModel extends BaseViewModel {

  private BedtimeTimeZoneSelectionCallbacks mCallbacks;

  public BedtimeTimeZoneSelectionViewModel(BedtimeTimeZoneSelectionCallbacks callbacks) {
    mCallbacks = callbacks;
  }

  @Override
  public int getDividerVisibility() {
    return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
  }
}
