/*
 * Screen-level view model for the device type layout; its one derived value hides the list divider
 * on Lollipop and newer and shows it on older versions.
 */
package com.welnevo.android.controller.devices.type;

import android.view.View;

import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class DeviceTypeViewModel extends BaseViewModel {

  private DeviceTypeCallbacks mCallbacks;

  public DeviceTypeViewModel(DeviceTypeCallbacks callbacks) {
    mCallbacks = callbacks;
  }

  @Override
  public int getDividerVisibility() {
    return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
  }
}
