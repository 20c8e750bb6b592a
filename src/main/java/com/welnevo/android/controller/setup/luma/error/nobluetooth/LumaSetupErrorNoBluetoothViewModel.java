/*
 * Maps layout click events to calls on the callbacks object passed in at construction. Each
 * listener method returns a fresh lambda that runs the matching action, and each action forwards
 * to mCallbacks.
 */
package com.welnevo.android.controller.setup.luma.error.nobluetooth;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * View Model
 */
public class LumaSetupErrorNoBluetoothViewModel extends BaseViewModel {

    private LumaSetupErrorNoBluetoothCallbacks mCallbacks;

    /**
     * callbacks must be non-null, because both actions call it without a check.
     */
    public LumaSetupErrorNoBluetoothViewModel(final LumaSetupErrorNoBluetoothCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    // View Model Properties
    public View.OnClickListener onClickListenerSupport() {
        return view -> onClickSupport();
    }

    public View.OnClickListener onClickListenerRetry() {
        return view -> onClickRetry();
    }

    // Actions
    public void onClickSupport() {
        mCallbacks.onClickSupportButton();
    }

    public void onClickRetry() {
        mCallbacks.onClickRetryButton();
    }
}
