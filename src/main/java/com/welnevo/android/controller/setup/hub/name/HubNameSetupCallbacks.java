/*
 * Lets the name screen's view model report a tap on its next button.
 */
package com.welnevo.android.controller.setup.hub.name;

public interface HubNameSetupCallbacks {

    void onClickNextButton();

}
