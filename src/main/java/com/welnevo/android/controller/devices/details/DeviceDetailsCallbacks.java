/*
 * Click actions of the device details screen, implemented by DeviceDetailsFragment, which passes
 * itself to its view model.
 */
package com.welnevo.android.controller.devices.details;

public interface DeviceDetailsCallbacks {

    void onClickChangeName();

    void onClickChangeDeviceType();

    void onClickAssignedTo();

    void onClickPriority();

    void onClickForget();

    void onClickBlockDevice();
}
