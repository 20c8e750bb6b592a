/*
 * Declares the two click callbacks for the hub selection step.
 */
package com.welnevo.android.controller.setup.hub.selection;

public interface HubSelectionSetupCallbacks {

    void onClickNoBlueButton();

    void onClickSetup();

}
