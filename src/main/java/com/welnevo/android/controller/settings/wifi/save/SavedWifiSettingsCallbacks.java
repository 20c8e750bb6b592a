/*
 * Callback that SavedWifiSettingsViewModel invokes when its OK click listener fires.
 */
package com.welnevo.android.controller.settings.wifi.save;

public interface SavedWifiSettingsCallbacks {

    void onClickOk();

}
