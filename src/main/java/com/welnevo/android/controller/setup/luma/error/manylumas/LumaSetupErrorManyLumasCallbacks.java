package com.welnevo.android.controller.setup.luma.error.manylumas;

/**
 * Interface for the callbacks needed by this Fragment's view model
 */
public interface LumaSetupErrorManyLumasCallbacks {

    /**
     * Implemented by the fragment; the view model forwards each button click here.
     */
    void onClickSupportButton();
    void onClickRetryButton();
}
