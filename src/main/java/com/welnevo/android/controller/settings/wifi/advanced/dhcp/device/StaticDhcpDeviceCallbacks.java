package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

/**
 * Implemented by StaticDhcpDeviceFragment, which hands itself to its view model.
 */
public interface StaticDhcpDeviceCallbacks {

    /**
     * Called when the next button is selected on the screen.
     */
    void onClickNextButton();
}
