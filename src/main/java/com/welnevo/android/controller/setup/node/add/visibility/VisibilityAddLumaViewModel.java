/*
 * Turns a click into a next-button event. onClickListenerNext returns a listener that calls
 * onClickNext, and onClickNext forwards to the callbacks given at construction.
 */
package com.welnevo.android.controller.setup.node.add.visibility;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class VisibilityAddLumaViewModel extends BaseViewModel {

    //region Fields
    private VisibilityAddLumaCallbacks mCallbacks;
    //endregion

    //region Constructors
    public VisibilityAddLumaViewModel(VisibilityAddLumaCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }
    //endregion

    //region View Listeners
    public View.OnClickListener onClickListenerNext() {
        // Each call creates a new listener object, and the clicked view argument is ignored.
        return view -> VisibilityAddLumaViewModel.this.onClickNext();
    }
    //endregion

    //region Callbacks
    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
    //endregion
}
