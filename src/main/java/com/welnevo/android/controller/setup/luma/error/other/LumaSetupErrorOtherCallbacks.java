/*
 * Declares the two button actions that the generic setup error screen forwards.
 */
package com.welnevo.android.controller.setup.luma.error.other;

public interface LumaSetupErrorOtherCallbacks {

    void onClickSupportButton();

    void onClickRetryButton();
}
