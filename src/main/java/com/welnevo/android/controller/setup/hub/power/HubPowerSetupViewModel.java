/*
 * Forwards Next clicks from the bound layout to the callbacks given at construction.
 */
package com.welnevo.android.controller.setup.hub.power;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubPowerSetupViewModel extends BaseViewModel {

    private HubPowerSetupCallbacks mCallbacks;

    public HubPowerSetupViewModel(HubPowerSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Each call returns a new listener that delegates to onClickNext, so layout clicks and direct
     * calls take one path.
     */
    public View.OnClickListener onClickListenerNext() {
        return (view) -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }

}
