/*
 * Exposes the floor screen's next action to data binding and relays taps on it to the fragment
 * through NodeFloorSetupCallbacks.
 */
package com.welnevo.android.controller.setup.node.floor;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodeFloorSetupViewModel extends BaseViewModel {

    private NodeFloorSetupCallbacks mCallbacks;

    public NodeFloorSetupViewModel(NodeFloorSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /*******************************
     * Listeners/Listener Creators *
     *******************************/

    public View.OnClickListener onClickListenerNext() {
        // Each call returns a new lambda that delegates to onClickNext, which the layout binds to
        // the button.
        return view -> onClickNext();
    }

    /*********************
     * Actions/Callbacks *
     *********************/

    public void onClickNext() {
        // The fragment's handler receives this call and saves the floor before navigating.
        mCallbacks.onClickNextButton();
    }
}
