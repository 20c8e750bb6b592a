/*
 * Receives the position of a clicked port-forward row from its item view model.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

public interface StaticDhcpLeaseListItemCallbacks {

    void onClickPortForwardsListItem(int index);

}
