/*
 * Gives the setup layout a click listener for the next button and forwards each tap to the owner's
 * onClickNextButton; it keeps no other state.
 */
package com.welnevo.android.controller.setup.node.name;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodeNameSetupViewModel extends BaseViewModel {

    private NodeNameSetupCallbacks mCallbacks;

    public NodeNameSetupViewModel(final NodeNameSetupCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * A new listener is built on each call; it only calls onClickNext.
     */
    public View.OnClickListener onClickListenerNext() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                onClickNext();
            }
        };
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
}
