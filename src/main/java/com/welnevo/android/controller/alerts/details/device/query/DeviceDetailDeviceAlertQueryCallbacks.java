/*
 * Receives the yes and no button clicks from the alert query screen.
 */
package com.welnevo.android.controller.alerts.details.device.query;

public interface DeviceDetailDeviceAlertQueryCallbacks {

    void onClickYes();

    void onClickNo();

}
