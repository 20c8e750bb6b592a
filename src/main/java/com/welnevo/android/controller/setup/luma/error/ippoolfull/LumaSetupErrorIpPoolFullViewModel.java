package com.welnevo.android.controller.setup.luma.error.ippoolfull;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * {@link LumaSetupErrorIpPoolFullViewModel} is a view model that is used in conjunction with
 * {@link LumaSetupErrorIpPoolFullFragment} to represent the setup error state of a full IP address pool.
 */
public class LumaSetupErrorIpPoolFullViewModel extends BaseViewModel {
    /**
     * Usually the owning fragment. It must be non-null, or any click throws a
     * NullPointerException.
     */
    private LumaSetupErrorIpPoolFullCallbacks mCallbacks;

    public LumaSetupErrorIpPoolFullViewModel(LumaSetupErrorIpPoolFullCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * @return Click listener for the support button.
     */
    public View.OnClickListener onClickListenerSupport() {
        // Each call returns a new listener. It routes through onClickSupport so that a bound
        // listener and a direct call behave the same.
        return view -> onClickSupport();
    }

    /**
     * Invoked by support button click.
     */
    public void onClickSupport() {
        mCallbacks.onClickSupportButton();
    }

    /**
     * @return Click listener for the retry button.
     */
    public View.OnClickListener onClickListenerRetry() {
        return view -> onClickRetry();
    }

    /**
     * Invoked by retry button click.
     */
    public void onClickRetry() {
        mCallbacks.onClickRetryButton();
    }
}
