/*
 * Lets each step fragment tell its host activity that the step has finished.
 */
package com.welnevo.android.controller.alerts.details.device;

public interface DeviceDetailsDeviceAlertNavigationListener {

    void finishDeviceDetailDeviceAlertQueryFragment();

    void finishDeviceDetailDeviceAlertConfirmationFragment();

}
