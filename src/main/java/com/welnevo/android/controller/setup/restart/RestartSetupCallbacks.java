/*
 * Lets the restart view model forward a next-button click to the fragment that hosts it.
 */
package com.welnevo.android.controller.setup.restart;

public interface RestartSetupCallbacks {

    void onClickNextButton();
}
