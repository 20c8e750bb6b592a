package com.welnevo.android.controller.setup.luma.error.nobluetooth;

/**
 * Callbacks for the Fragment's View Model
 */
public interface LumaSetupErrorNoBluetoothCallbacks {

    /**
     * Implemented by the fragment; the view model forwards each button click here.
     */
    void onClickSupportButton();
    void onClickRetryButton();

}
