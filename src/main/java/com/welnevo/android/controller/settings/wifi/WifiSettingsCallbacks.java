/*
 * Actions that the Wi-Fi settings view reports to its host. WifiSettingsFragment implements every
 * one of them.
 */
package com.welnevo.android.controller.settings.wifi;

public interface WifiSettingsCallbacks {
    void onClickNetworkName();
    void onClickNetworkPassword();
    void onClickAdvanced();
    void onClickGuestNetworkPassword();
    void onClickGuestNetworkName();
    void setGuestNetworkActive(boolean networkActive);
}
