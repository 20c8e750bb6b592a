/*
 * Gives the data-bound layout the description text plus support and retry listeners. Each listener
 * forwards to the callbacks object, which the fragment passes in as itself.
 */
package com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorTroubleshootViewModel extends BaseViewModel {

    private LumaSetupErrorTroubleshootCallbacks mCallbacks;
    private CharSequence mDescription;

    public LumaSetupErrorTroubleshootViewModel(final LumaSetupErrorTroubleshootCallbacks callbacks,
                                               final CharSequence description) {
        super();
        mCallbacks = callbacks;
        mDescription = description;
    }

    public CharSequence getDescription() {
        return mDescription;
    }

    /**
     * Returns a fresh lambda on every call. The lambda defers to onClickSupport, so a bound click
     * and a direct call reach the callbacks the same way.
     */
    public View.OnClickListener onClickListenerSupport() {
        return v -> onClickSupport();
    }

    public void onClickSupport() {
        mCallbacks.onClickSupportButton();
    }

    public View.OnClickListener onClickListenerRetry() {
        return v -> onClickRetry();
    }

    public void onClickRetry() {
        mCallbacks.onClickRetryButton();
    }

}
