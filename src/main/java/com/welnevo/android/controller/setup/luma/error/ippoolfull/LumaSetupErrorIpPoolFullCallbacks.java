/*
 * Receives retry and support button clicks from the IP-pool-full error view model.
 */
package com.welnevo.android.controller.setup.luma.error.ippoolfull;

public interface LumaSetupErrorIpPoolFullCallbacks {
    void onClickRetryButton();
    void onClickSupportButton();
}
