/*
 * Reports a tap on a scan row's device, together with the clicked view, to the owner of the list.
 */
package com.welnevo.android.controller.home.security.scan;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;

public interface SecurityScanListItemCallbacks {
    void onClickDevice(View view, Device device);
}
