package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

/**
 * Implemented by StaticDhcpDeviceFragment; the adapter passes it to each row view model.
 */
public interface StaticDhcpDeviceListItemCallbacks {

    /**
     * Called when the device list item is selected on the screen.
     *
     * @param position The selected item's position in the adapter.
     */
    void onClickDeviceListItem(int position);
}
