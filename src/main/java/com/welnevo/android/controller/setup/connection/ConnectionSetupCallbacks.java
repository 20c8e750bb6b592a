/*
 * Receives Next clicks that ConnectionSetupViewModel forwards from the bound layout.
 */
package com.welnevo.android.controller.setup.connection;

public interface ConnectionSetupCallbacks {

    void onClickNextButton();

}
