/*
 * Gives the power layout a click listener that forwards Next to the callbacks; onClickNext can
 * also be bound directly.
 */
package com.welnevo.android.controller.setup.node.power;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodePowerSetupViewModel extends BaseViewModel {

    private NodePowerSetupCallbacks mCallbacks;

    public NodePowerSetupViewModel(NodePowerSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerNext() {
        return v -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
}
