/*
 * Declares the Retry and Support button actions of the solid-blue error screen's view model.
 */
package com.welnevo.android.controller.setup.luma.error.noluma.solidblue;

public interface LumaSetupErrorNoLumaSolidBlueCallbacks {

    void onClickRetryButton();

    void onClickSupportButton();
}
