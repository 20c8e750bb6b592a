/*
 * Exposes a click listener for the name screen's next button to the layout and forwards each click
 * to the callbacks given at construction, which the fragment supplies as itself.
 */
package com.welnevo.android.controller.setup.hub.name;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubNameSetupViewModel extends BaseViewModel {

    private HubNameSetupCallbacks mCallbacks;

    public HubNameSetupViewModel(HubNameSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerNext() {
        return view -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
}
