/*
 * Lets an unblocked device row report a tap, passing the tapped row view and its Device.
 */
package com.welnevo.android.controller.devices;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;

public interface DevicesListItemCallbacks {

    void onClickDevice(View view, Device device);
}
