/*
 * Callback for a tap on a DHCP reservation row, identified by position.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

public interface StaticDhcpListItemCallbacks {
    void onClickDhcpListItem(int index);
}
