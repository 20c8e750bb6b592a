/*
 * Declares the three actions a port forward view model reports back to the screen that hosts it.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.single;

public interface PortForwardSingleCallbacks {

    void onClickSave();

    void setLumaPort(String port);

    void setDevicePort(String port);
}
