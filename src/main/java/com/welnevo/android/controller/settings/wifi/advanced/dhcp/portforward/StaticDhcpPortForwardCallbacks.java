/*
 * Lets the port forward view model report page selections to its owner.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

public interface StaticDhcpPortForwardCallbacks {
    void onPageSelected(int position);
}
