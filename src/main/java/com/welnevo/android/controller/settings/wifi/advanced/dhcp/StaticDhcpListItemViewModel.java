/*
 * Exposes one DHCP reservation to a list row binding and reports taps by the row's index. Every
 * getter checks for null at each step and falls back to an empty string.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp;

import android.view.View;

import com.welnevo.android.model.domain.wifi.DhcpReservation;
import com.welnevo.android.util.StringUtils;
import com.welnevo.android.viewmodel.BaseViewModel;

public class StaticDhcpListItemViewModel extends BaseViewModel {

    private StaticDhcpListItemCallbacks mCallbacks;

    private DhcpReservation mConfiguration;
    private final int mIndex;

    public StaticDhcpListItemViewModel(StaticDhcpListItemCallbacks callbacks, DhcpReservation configuration, int index) {
        mCallbacks = callbacks;
        mConfiguration = configuration;
        mIndex = index;
    }

    public String getStaticDhcpName() {
        // A null reservation, device or device name yields "".
        return mConfiguration != null && mConfiguration.getDevice() != null && mConfiguration.getDevice().getName() != null ? mConfiguration.getDevice().getName() : "";
    }

    public String getIpAddress() {
        // Needs the device IP and the last octet both non-null; both are passed to
        // StringUtils.replaceLastSegment, otherwise "" is returned.
        return mConfiguration != null && mConfiguration.getDevice() != null && mConfiguration.getDevice().getIpAddress() != null && mConfiguration.getLastIpOctet() != null ? StringUtils.replaceLastSegment(mConfiguration.getDevice().getIpAddress(), mConfiguration.getLastIpOctet()) : "";
    }

    public View.OnClickListener onClickListenerDhcpListItem() {
        return view -> onClickDhcpListItem();
    }

    public void onClickDhcpListItem() {
        // Sends the adapter position fixed at construction, not a recomputed one.
        mCallbacks.onClickDhcpListItem(mIndex);
    }
}
