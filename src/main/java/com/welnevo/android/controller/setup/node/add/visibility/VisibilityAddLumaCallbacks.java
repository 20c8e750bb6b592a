/*
 * Lets the visibility step's view model pass a next-button click to its fragment.
 */
package com.welnevo.android.controller.setup.node.add.visibility;

public interface VisibilityAddLumaCallbacks {
    void onClickNextButton();
}
