/*
 * Lets the setup screen's view model report a tap on the next button.
 */
package com.welnevo.android.controller.setup.node.name;

public interface NodeNameSetupCallbacks {
    void onClickNextButton();
}
