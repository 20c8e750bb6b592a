package com.welnevo.android.controller.devices.details.block.query;

/**
 * Interface implemented by DeviceDetailBlockDeviceQueryFragment to receive click events
 * forwarded by DeviceDetailBlockDeviceQueryViewModel
 */
public interface DeviceDetailBlockDeviceQueryCallbacks {

    /**
     * Block sends the update; cancel leaves without sending anything.
     */
    void onClickBlockDevice();

    void onClickCancel();

}
