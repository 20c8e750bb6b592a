/*
 * Lets the power view model pass its Next click to the host.
 */
package com.welnevo.android.controller.setup.node.power;

public interface NodePowerSetupCallbacks {

    void onClickNextButton();
}
