/*
 * Receives the confirmation screen's next-button click from its view model.
 */
package com.welnevo.android.controller.alerts.details.device.confirmation;

public interface DeviceDetailDeviceAlertConfirmationCallbacks {

    void onClickNext();

}
