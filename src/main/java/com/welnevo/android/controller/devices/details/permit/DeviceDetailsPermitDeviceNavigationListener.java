package com.welnevo.android.controller.devices.details.permit;

/**
 * Any activity that hosts the permit device flow needs to implement this
 * callback interface.
 *
 */
public interface DeviceDetailsPermitDeviceNavigationListener {

    /**
     * Notifies this flow that the device has been permitted in
     * #DeviceDetailPermitDeviceQueryFragment and the user needs to be shown
     * the next screen.
     */
    void finishDeviceDetailsPermitDeviceQueryFragment();

    /**
     * Notifies this flow that the user has confirmed the permitting of the
     * device, and the flow can end.
     */
    void finishDeviceDetailsPermitDeviceConfirmationFragment();

}
