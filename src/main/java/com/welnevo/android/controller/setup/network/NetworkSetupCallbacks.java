/*
 * Callbacks the network setup view model uses to mirror field edits and report Next taps.
 */
package com.welnevo.android.controller.setup.network;

public interface NetworkSetupCallbacks {

    void setName(String name);

    void setPassword(String password);

    void onClickNextButton();

}
