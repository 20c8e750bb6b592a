package com.welnevo.android.controller.devices.details.block.confirmation;

/**
 * Interface implemented by DeviceDetailsBlockDeviceConfirmationFragment to receive click events
 * forwarded by DeviceDetailsBlockDeviceConfirmationViewModel
 */
public interface DeviceDetailsBlockDeviceConfirmationCallbacks {

    /**
     * Fired from the confirmation's next control; this ends the flow.
     */
    void onClickNext();

}
