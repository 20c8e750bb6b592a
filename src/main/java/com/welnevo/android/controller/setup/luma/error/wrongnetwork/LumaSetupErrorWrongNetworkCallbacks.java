/*
 * Declares the three button actions that the wrong network error screen forwards.
 */
package com.welnevo.android.controller.setup.luma.error.wrongnetwork;

public interface LumaSetupErrorWrongNetworkCallbacks {

    void onClickSupportButton();

    void onClickWifiSettingsButton();

    void onClickRetryButton();
}
