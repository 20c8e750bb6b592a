/*
 * Backs the screen for editing a device's static DHCP lease. It exposes the device name, MAC and
 * address prefix, holds the edited last IP octet, and routes button clicks to
 * StaticDhcpLeaseCallbacks. The updated and empty flags come from the caller and change through
 * the setters, which call notifyChange so bound views refresh.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.lease;

import android.text.TextUtils;
import android.view.View;

import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

public class StaticDhcpLeaseViewModel extends BaseViewModel {

    private StaticDhcpLeaseCallbacks mCallbacks;

    private Device mDevice;
    private String mLastIpOctet;
    private boolean mUpdated;
    private boolean mIsEmpty;

    public StaticDhcpLeaseViewModel(StaticDhcpLeaseCallbacks callbacks, Device device, String lastIpOctet, boolean updated, boolean isEmpty) {
        mCallbacks = callbacks;
        mDevice = device;
        mLastIpOctet = lastIpOctet;
        mUpdated = updated;
        mIsEmpty = isEmpty;
    }

    /**
     * A null device gives empty strings here and in the name and MAC getters instead of throwing.
     */
    public String getIpAddress() { return mDevice != null ? StringUtils.getParentPath(mDevice.getIpAddress()) : ""; }

    public String getLastIpOctet() { return mLastIpOctet != null ? mLastIpOctet : ""; }

    /**
     * Any edit marks the lease as updated, even one that restores the original value.
     */
    public void setLastIpOctet(String lastIpOctet) {
        mUpdated = true;
        mLastIpOctet = lastIpOctet;
        notifyChange();
    }

    public void setEmpty(boolean empty) {
        mIsEmpty = empty;
        notifyChange();
    }

    /**
     * Enabled only after an edit and with a non-empty octet. Example: constructed with "20" and
     * updated false, it is off; setLastIpOctet("21") turns it on; setLastIpOctet("") turns it off
     * again.
     */
    public boolean getSaveButtonEnabled() { return !TextUtils.isEmpty(mLastIpOctet) && mUpdated; }

    public String getDeviceName() { return mDevice != null ? mDevice.getName() : ""; }

    public String getDeviceMacAddress() { return mDevice != null ? mDevice.getMacAddress() : ""; }

    public int getListVisibility() { return mIsEmpty ? View.GONE : View.VISIBLE; }

    /**
     * The divider is hidden when DeviceInfo.isAtLeastLollipop is true and shown otherwise.
     */
    @Override
    public int getDividerVisibility() { return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE; }

    public View.OnClickListener onClickListenerAddPortForward() {
        return view -> onClickAddPortForward();
    }

    public void onClickAddPortForward() { mCallbacks.onClickAddPortForward(); }

    public View.OnClickListener onClickListenerSaveButton() {
        return view -> onClickSaveButton();
    }

    public void onClickSaveButton() {
        mCallbacks.onClickSaveButton();
    }

    public View.OnClickListener onClickListenerIpAddress() { return view -> onClickIpAddress(); }

    public void onClickIpAddress() {
        mCallbacks.onClickIpAddress();
    }
}
