/*
 * Lets a blocked-device row report a tap, passing the tapped row view and its Device.
 */
package com.welnevo.android.controller.devices;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;

public interface BlockedDevicesListItemCallbacks {

    void onClickBlockedDevice(View view, Device device);
}
