/*
 * Receives row taps from DeviceTypeListItemViewModel; DeviceTypeFragment implements it.
 */
package com.welnevo.android.controller.devices.type;

public interface DeviceTypeListItemCallbacks {
  void onClickDeviceType(String deviceType);
}
