/*
 * Address clicks the view model passes to its host, one per DNS field.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dns;

public interface AdvancedWifiSettingsDnsCallbacks {

    void onClickPrimaryDns();

    void onClickSecondaryDns();
}
