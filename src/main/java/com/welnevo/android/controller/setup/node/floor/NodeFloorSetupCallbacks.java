/*
 * Receives a tap on the floor screen's next button.
 */
package com.welnevo.android.controller.setup.node.floor;

public interface NodeFloorSetupCallbacks {

    void onClickNextButton();
}
