package com.welnevo.android.controller.setup.success.support;

/**
 * Implemented by the fragment so its view model can forward clicks.
 */
public interface SupportSuccessSetupCallbacks {

    /* View event callbacks for fragment to handle */
    void onClickNextButton();

}
