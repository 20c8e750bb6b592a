/*
 * Passes next-button clicks from the bound layout to the callbacks supplied at construction.
 */
package com.welnevo.android.controller.setup.success.support;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class SupportSuccessSetupViewModel extends BaseViewModel {

    private SupportSuccessSetupCallbacks mCallbacks;

    public SupportSuccessSetupViewModel(SupportSuccessSetupCallbacks mCallbacks) {
        super();
        this.mCallbacks = mCallbacks;
    }

    /**
     * Event binding points
     */

    public View.OnClickListener onClickListenerNext() {
        // Each call returns a new listener, and that listener delegates to onClickNext.
        return (view) -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

}
