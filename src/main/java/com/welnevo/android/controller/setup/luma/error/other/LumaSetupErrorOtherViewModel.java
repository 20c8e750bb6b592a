/*
 * Exposes click listeners for the generic error layout, and each one forwards to the callbacks
 * given at construction.
 */
package com.welnevo.android.controller.setup.luma.error.other;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorOtherViewModel extends BaseViewModel {

    private LumaSetupErrorOtherCallbacks mCallbacks;

    public LumaSetupErrorOtherViewModel(LumaSetupErrorOtherCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /*
     * Support Button
     */
    public View.OnClickListener onClickListenerSupport() {
        // Each call returns a new lambda that ignores the clicked view and forwards to
        // onClickSupport.
        return v -> this.onClickSupport();
    }

    public void onClickSupport() {
        mCallbacks.onClickSupportButton();
    }

    /*
     * Retry Button
     */
    public View.OnClickListener onClickListenerRetry() {
        // This listener forwards the same way as the support listener, ending in
        // onClickRetryButton.
        return v -> this.onClickRetry();
    }

    public void onClickRetry() {
        mCallbacks.onClickRetryButton();
    }
}
