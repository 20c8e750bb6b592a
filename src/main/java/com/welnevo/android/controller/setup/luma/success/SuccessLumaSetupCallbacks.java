/*
 * Callback contract for the three buttons on the setup success screen.
 */
package com.welnevo.android.controller.setup.luma.success;

public interface SuccessLumaSetupCallbacks {

    void onClickNextButton();

    void onClickAddNowButton();

    void onClickAddLaterButton();

}
