/*
 * Exposes one device row's name, MAC address and selected flag to data binding and reports a click
 * as that row's index.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.device;

import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.viewmodel.BaseViewModel;

public class StaticDhcpDeviceListItemViewModel extends BaseViewModel {

    /**
     * The index is the adapter position at bind time; the adapter builds a new instance on each
     * bind, so it does not go stale after a refresh.
     */
    private final int mIndex;
    private StaticDhcpDeviceListItemCallbacks mCallbacks;
    private Device mDevice;
    private boolean mIsSelected;

    public StaticDhcpDeviceListItemViewModel(final StaticDhcpDeviceListItemCallbacks callbacks,
                                             final Device device,
                                             final int index,
                                             final boolean isSelected) {
        mCallbacks = callbacks;
        mDevice = device;
        mIsSelected = isSelected;
        mIndex = index;
    }

    public String getDeviceName() {
        return mDevice.getName();
    }

    public String getDeviceMacAddress() {
        return mDevice.getMacAddress();
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public View.OnClickListener onClickListenerDeviceListItem() {
        // Each call returns a new listener that hands off to onClickDeviceListItem.
        return v -> onClickDeviceListItem();
    }

    public void onClickDeviceListItem() {
        mCallbacks.onClickDeviceListItem(mIndex);
    }
}
