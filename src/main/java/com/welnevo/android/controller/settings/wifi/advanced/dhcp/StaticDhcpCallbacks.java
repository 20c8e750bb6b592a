/*
 * Callback for the static DHCP screen's floating action button.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

public interface StaticDhcpCallbacks {
    void onClickFloatingActionButton();
}
