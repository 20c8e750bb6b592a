/*
 * Presents one Network to a data-bound wifi settings screen. Getters turn two feature flags into
 * View visibility constants and read text and switch state from the network. Click listeners
 * forward taps to the WifiSettingsCallbacks owner. The held network is never null, because both
 * the constructor and setNetwork put an empty Network in place of null. Each change to shown data
 * calls notifyChange() before anything else happens.
 */
package com.welnevo.android.controller.settings.wifi;

import android.view.View;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.viewmodel.BaseViewModel;

public class WifiSettingsViewModel extends BaseViewModel {

    private final boolean mAdvancedWifiSettingsEnabled;
    private final boolean mGuestNetworkRenamingEnabled;

    private WifiSettingsCallbacks mCallbacks;
    private Network mNetwork;

    public WifiSettingsViewModel(WifiSettingsCallbacks callbacks, Network network,
                                 boolean advancedWifiSettingsEnabled, boolean guestNetworkRenamingEnabled) {
        mCallbacks = callbacks;
        // A null network becomes an empty Network, so the getters below can call mNetwork without
        // a null check.
        mNetwork = network == null ? new Network() : network;
        mAdvancedWifiSettingsEnabled = advancedWifiSettingsEnabled;
        mGuestNetworkRenamingEnabled = guestNetworkRenamingEnabled;
    }

    @Override
    public int getDividerVisibility() {
        // The divider is hidden on Lollipop and later and shown on older releases.
        return DeviceInfo.isAtLeastLollipop ? View.GONE : View.VISIBLE;
    }

    public int getAdvancedVisibility() {
        return mAdvancedWifiSettingsEnabled ? View.VISIBLE : View.GONE;
    }

    public int getGuestNetworkRenamingEnabledVisibility() {
        return mGuestNetworkRenamingEnabled ? View.VISIBLE : View.GONE;
    }

    /**
     * This is the inverse of the method above, so one of the two guest-name views is always
     * VISIBLE and the other GONE.
     */
    public int getGuestNetworkRenamingDisabledVisibility() {
        return mGuestNetworkRenamingEnabled ? View.GONE : View.VISIBLE;
    }

    public void setNetwork(Network network) {
        mNetwork = network == null ? new Network() : network;
        notifyChange();
    }

    public String getNetworkName() {
        return mNetwork.getName();
    }

    public boolean isGuestNetworkActive() {
        return mNetwork.isGuestNetworkEnabled();
    }

    /**
     * The order is: update the local network, refresh the bindings, then report the new state to
     * the callbacks owner.
     */
    public void setGuestNetworkActive(boolean active) {
        mNetwork.setGuestNetworkEnabled(active);
        notifyChange();
        mCallbacks.setGuestNetworkActive(active);
    }

    public String getGuestNetworkName() {
        return mNetwork.getGuestNetworkName();
    }


    public View.OnClickListener onClickListenerGuestNetworkSwitch() {
        // The clicked view argument is ignored, and the tap goes to the public onClick method. The
        // other listener factories below work the same way.
        return v -> WifiSettingsViewModel.this.onClickGuestNetworkSwitch();
    }

    public void onClickGuestNetworkSwitch() {
        // This toggles from the stored state. For example, if the guest network is enabled (true),
        // this calls setGuestNetworkActive(false).
        setGuestNetworkActive(!mNetwork.isGuestNetworkEnabled());
    }

    public View.OnClickListener onClickListenerNetworkName() {
        return v -> WifiSettingsViewModel.this.onClickNetworkName();
    }

    public View.OnClickListener onClickListenerNetworkPassword() {
        return v -> WifiSettingsViewModel.this.onClickNetworkPassword();
    }

    public View.OnClickListener onClickListenerGuestNetworkName() {
        return v -> WifiSettingsViewModel.this.onClickGuestNetworkName();
    }

    public View.OnClickListener onClickListenerGuestNetworkPassword() {
        return v -> WifiSettingsViewModel.this.onClickGuestNetworkPassword();
    }

    public View.OnClickListener onClickListenerAdvanced() {
        return v -> WifiSettingsViewModel.this.onClickAdvanced();
    }

    public void onClickNetworkName() {
        mCallbacks.onClickNetworkName();
    }

    public void onClickNetworkPassword() {
        mCallbacks.onClickNetworkPassword();
    }

    public void onClickGuestNetworkName() {
        mCallbacks.onClickGuestNetworkName();
    }

    public void onClickGuestNetworkPassword() {
        mCallbacks.onClickGuestNetworkPassword();
    }

    public void onClickAdvanced() {
        mCallbacks.onClickAdvanced();
    }
}
