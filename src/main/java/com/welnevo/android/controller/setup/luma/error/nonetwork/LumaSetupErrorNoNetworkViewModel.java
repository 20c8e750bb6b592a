/*
 * Exposes the description text and the click listeners to the data-bound layout. Each listener
 * calls back into the callbacks object, which the fragment supplies as itself.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorNoNetworkViewModel extends BaseViewModel {

    private LumaSetupErrorNoNetworkCallbacks mCallbacks;
    private CharSequence mDescription;

    public LumaSetupErrorNoNetworkViewModel(final LumaSetupErrorNoNetworkCallbacks callbacks,
                                            final CharSequence description) {
        super();
        mCallbacks = callbacks;
        mDescription = description;
    }

    public CharSequence getDescription() {
        return mDescription;
    }

    /**
     * Returns a new lambda on each call. The lambda defers to onClickRetry, so a bound click and a
     * direct call take the same path to the callbacks.
     */
    public View.OnClickListener onClickListenerRetry() {
        return v -> onClickRetry();
    }

    public void onClickRetry() {
        mCallbacks.onClickRetryButton();
    }

    public View.OnClickListener onClickListenerTroubleshoot() {
        return v -> onClickTroubleshoot();
    }

    public void onClickTroubleshoot() {
        mCallbacks.onClickTroubleshoot();
    }

}
