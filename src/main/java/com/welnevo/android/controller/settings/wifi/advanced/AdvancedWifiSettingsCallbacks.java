/*
 * Actions the advanced wifi settings screen reports to its host: two taps that open sub-screens
 * and two switch changes.
 */
package com.welnevo.android.controller.settings.wifi.advanced;

public interface AdvancedWifiSettingsCallbacks {
    void onClickStaticDhcp();
    void setUpnpEnabled(boolean enabled);
    void setIgmpEnabled(boolean enabled);
    void onClickDns();
}
