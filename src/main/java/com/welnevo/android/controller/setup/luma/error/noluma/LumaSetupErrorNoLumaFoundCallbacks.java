/*
 * Declares the two button actions that the no-Luma-found view model forwards to its host.
 */
package com.welnevo.android.controller.setup.luma.error.noluma;

public interface LumaSetupErrorNoLumaFoundCallbacks {

    void onClickNextButton();

    void onClickSupportButton();
}
