/*
 * Receives taps on the floor setup screen's next button.
 */
package com.welnevo.android.controller.setup.hub.floor;

public interface HubFloorSetupCallbacks {
    void onClickNextButton();
}
