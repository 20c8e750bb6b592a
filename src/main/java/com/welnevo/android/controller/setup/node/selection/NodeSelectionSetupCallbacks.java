/*
 * Click handlers that the node selection fragment implements and hands to its view model.
 */
package com.welnevo.android.controller.setup.node.selection;

public interface NodeSelectionSetupCallbacks {
    void onClickSetup();
    void onClickNoBlueButton();
}
