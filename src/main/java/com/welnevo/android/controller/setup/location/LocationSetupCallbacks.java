/*
 * Lets the location view model hand Next button clicks to its host.
 */
package com.welnevo.android.controller.setup.location;

public interface LocationSetupCallbacks {

    void onClickNextButton();
}
