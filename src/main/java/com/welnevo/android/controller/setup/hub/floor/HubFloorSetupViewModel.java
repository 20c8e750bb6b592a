/*
 * Gives the layout a click listener for the next button and forwards each tap to the
 * HubFloorSetupCallbacks passed in the constructor.
 */
package com.welnevo.android.controller.setup.hub.floor;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubFloorSetupViewModel extends BaseViewModel {

    private HubFloorSetupCallbacks mCallbacks;

    public HubFloorSetupViewModel(HubFloorSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerNext() {
        return v -> onClickNext();
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
}
