package com.welnevo.android.controller.devices.details.permit.query;

/**
 * Callback interface for the {@link DeviceDetailPermitDeviceQueryFragment}'s
 * viewmodel.
 */
public interface DeviceDetailPermitDeviceQueryCallbacks {

    /**
     * Triggered when the "permit device" button is clicked.
     */
    void onClickPermitDevice();

    /**
     * Triggered when the "cancel" button is clicked.
     */
    void onClickCancel();

}
