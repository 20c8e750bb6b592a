package com.welnevo.android.controller.devices.details.permit.confirmation;

/**
 * Callback interface for the
 * {@link DeviceDetailsPermitDeviceConfirmationFragment}'s viewmodel.
 */
public interface DeviceDetailsPermitDeviceConfirmationCallbacks {

    /**
     * Triggered when the "next" button has been clicked.
     */
    void onClickNext();

}
