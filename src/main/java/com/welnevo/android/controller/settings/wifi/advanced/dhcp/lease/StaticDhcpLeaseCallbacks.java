/*
 * Click actions the lease screen forwards: add port forward, IP address, save.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

public interface StaticDhcpLeaseCallbacks {
    void onClickAddPortForward();
    void onClickIpAddress();
    void onClickSaveButton();
}
