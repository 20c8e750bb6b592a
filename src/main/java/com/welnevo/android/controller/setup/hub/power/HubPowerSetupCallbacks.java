/*
 * Declares the callback that the hub power step's view model uses to report a Next click.
 */
package com.welnevo.android.controller.setup.hub.power;

public interface HubPowerSetupCallbacks {

    void onClickNextButton();

}
