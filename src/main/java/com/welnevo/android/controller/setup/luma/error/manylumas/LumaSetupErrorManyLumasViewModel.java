/*
 * Turns layout click events into calls on the callbacks object given at construction. Each
 * listener method returns a new lambda that runs the matching action, and each action forwards to
 * mCallbacks.
 */
package com.welnevo.android.controller.setup.luma.error.manylumas;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * View Model for this Fragment
 */
public class LumaSetupErrorManyLumasViewModel extends BaseViewModel {

    private LumaSetupErrorManyLumasCallbacks mCallbacks;

    /**
     * callbacks must not be null, because neither action checks it before calling through.
     */
    public LumaSetupErrorManyLumasViewModel(final LumaSetupErrorManyLumasCallbacks callbacks) {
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
