package com.welnevo.android.controller.devices.details.block;

/**
 * Interface implemented by DeviceDetailsBlockDeviceActivity to facilitate navigation flow
 * throughout the device block process.
 */
public interface DeviceDetailsBlockDeviceNavigationListener {

    /**
     * Called after the block request succeeds, to move on to confirmation.
     */
    void finishDeviceDetailsBlockQueryFragment();

    void finishDeviceDetailsBlockConfirmationFragment();

}
