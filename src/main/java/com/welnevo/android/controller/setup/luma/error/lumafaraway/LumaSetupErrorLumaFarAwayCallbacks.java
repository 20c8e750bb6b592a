/*
 * Receives retry and support button clicks from the far-away error view model.
 */
package com.welnevo.android.controller.setup.luma.error.lumafaraway;

public interface LumaSetupErrorLumaFarAwayCallbacks {
    void onClickRetryButton();
    void onClickSupportButton();
}
