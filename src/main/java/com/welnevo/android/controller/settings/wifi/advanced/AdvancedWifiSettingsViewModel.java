/*
 * Backs the advanced Wi-Fi settings screen for data binding. Five flags fixed at construction
 * decide which sections are visible, while the UPnP and IGMP switch states are read from and
 * written to a Network object. A switch click flips the Network value, calls notifyChange and then
 * passes the new value to the callbacks. Static DHCP and DNS clicks go straight to the callbacks.
 */
package com.welnevo.android.controller.settings.wifi.advanced;

import android.view.View;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class AdvancedWifiSettingsViewModel extends BaseViewModel {

    /**
     * Set once in the constructor and read only by the visibility getters, so section visibility
     * cannot change for the life of this view model.
     */
    private final boolean mDhcpReservationEnabled;
    private final boolean mPortForwardingEnabled;
    private final boolean mUpnpEnabled;
    private final boolean mIgmpEnabled;
    private final boolean mCustomDnsEnabled;
    /**
     * Must be non-null: every setter and click handler calls it without a check.
     */
    private AdvancedWifiSettingsCallbacks mCallbacks;
    private Network mNetwork;

    public AdvancedWifiSettingsViewModel(AdvancedWifiSettingsCallbacks callbacks,
                                         Network network,
                                         boolean dhcpReservationEnabled,
                                         boolean portForwardingEnabled,
                                         boolean upnpEnabled,
                                         boolean igmpEnabled,
                                         boolean customDnsEnabled) {

        mCallbacks = callbacks;
        // A null network is replaced by an empty Network, so mNetwork is never null and the
        // is...Active getters and toggles cannot throw on it.
        mNetwork = network != null ? network : new Network();
        mDhcpReservationEnabled = dhcpReservationEnabled;
        mPortForwardingEnabled = portForwardingEnabled;
        mUpnpEnabled = upnpEnabled;
        mIgmpEnabled = igmpEnabled;
        mCustomDnsEnabled = customDnsEnabled;
    }

    @Override
    public int getDividerVisibility() {
        // The divider is hidden on Lollipop and later and shown only on older devices.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    /**************************
     * Upnp
     **************************/

    public int getUpnpVisibility() {
        return mUpnpEnabled ? View.VISIBLE : View.GONE;
    }

    public boolean isUpnpActive() {
        return mNetwork.isUpnpEnabled();
    }

    /**
     * The Network is written first, so isUpnpActive already returns the new value when
     * notifyChange and the callback run.
     */
    public void setUpnpEnabled(boolean enabled) {
        mNetwork.setUpnpEnabled(enabled);
        notifyChange();
        mCallbacks.setUpnpEnabled(enabled);
    }

    /**************************
     * Igmp
     **************************/

    public int getIgmpVisibility() {
        return mIgmpEnabled ? View.VISIBLE : View.GONE;
    }

    public boolean isIgmpActive() {
        return mNetwork.isIgmpEnabled();
    }

    public void setIgmpEnabled(boolean enabled) {
        mNetwork.setIgmpEnabled(enabled);
        notifyChange();
        mCallbacks.setIgmpEnabled(enabled);
    }

    /**************************
     * Static DHCP and Port Forwarding
     **************************/

    public int getDhcpAndPortForwardingVisibility() {
        // Both flags must be set: dhcpReservationEnabled true with portForwardingEnabled false
        // gives View.GONE.
        return mDhcpReservationEnabled && mPortForwardingEnabled ? View.VISIBLE : View.GONE;
    }

    /**************************
     * Custom DNS
     **************************/

    public int getCustomDnsVisibility() {
        return mCustomDnsEnabled ? View.VISIBLE : View.GONE;
    }

    /**************************
     * Listener
     **************************/

    public View.OnClickListener onClickListenerStaticDhcp() {
        return view -> onClickStaticDhcp();
    }

    public void onClickStaticDhcp() {
        mCallbacks.onClickStaticDhcp();
    }

    public View.OnClickListener onClickListenerIgmpSwitch() {
        return view -> onClickIgmpSwitch();
    }

    public void onClickIgmpSwitch() {
        // Toggles the current stored state: if isIgmpEnabled is false, this calls
        // setIgmpEnabled(true), which also notifies the callbacks.
        setIgmpEnabled(!mNetwork.isIgmpEnabled());
    }

    public View.OnClickListener onClickListenerUpnpSwitch() {
        return view -> onClickUpnpSwitch();
    }

    public void onClickUpnpSwitch() {
        // Same toggle as IGMP: true becomes false, and the new value goes through setUpnpEnabled.
        setUpnpEnabled(!mNetwork.isUpnpEnabled());
    }

    public View.OnClickListener onClickListenerDns() {
        return view -> onClickDns();
    }

    public void onClickDns() {
        mCallbacks.onClickDns();
    }
}
