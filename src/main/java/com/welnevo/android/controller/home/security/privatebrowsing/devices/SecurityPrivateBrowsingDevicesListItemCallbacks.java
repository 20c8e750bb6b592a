package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;

/**
 * Callbacks for when user submits an action on a specific Device list item.
 *
 */
public interface SecurityPrivateBrowsingDevicesListItemCallbacks {

    /**
     * device is the object bound to the row, so changes the implementor makes to it appear on the
     * next bind.
     */
    public void onClickDevice(View view, Device device);
}
