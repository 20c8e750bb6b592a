package com.welnevo.android.controller.setup.luma.error.lumafaraway;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * {@link LumaSetupErrorLumaFarAwayViewModel} is a view model that is used in conjunction with
 * {@link LumaSetupErrorLumaFarAwayFragment} to represent the setup error state of a luma node that is too far away.
 */
public class LumaSetupErrorLumaFarAwayViewModel extends BaseViewModel {
    /**
     * Usually the owning fragment. It must be non-null, or any click throws a
     * NullPointerException.
     */
    private LumaSetupErrorLumaFarAwayCallbacks mCallbacks;
    /**
     * Set once in the constructor and never reloaded or changed, so new text needs a new view
     * model.
     */
    private CharSequence mDescription;

    public LumaSetupErrorLumaFarAwayViewModel(LumaSetupErrorLumaFarAwayCallbacks callbacks, CharSequence description) {
        mCallbacks = callbacks;
        mDescription = description;
    }

    /**
     * @return The description text to be displayed.
     */
    public CharSequence getDescription() {
        return mDescription;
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
