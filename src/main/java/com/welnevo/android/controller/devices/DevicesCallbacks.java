/*
 * Lets the devices screen report a tap on the header of the blocked-devices section.
 */
package com.welnevo.android.controller.devices;

public interface DevicesCallbacks {

    void onClickBlockedDevicesHeader();

}
