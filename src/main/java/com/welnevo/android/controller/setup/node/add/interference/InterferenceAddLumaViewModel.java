/*
 * Keeps the callbacks passed at construction for the interference step, and exposes no listeners
 * or commands for the layout to bind.
 */
package com.welnevo.android.controller.setup.node.add.interference;

import com.welnevo.android.viewmodel.BaseViewModel;

public class InterferenceAddLumaViewModel extends BaseViewModel {

    //region Fields
    private InterferenceAddLumaCallbacks mCallbacks;
    //endregion

    //region Constructors
    public InterferenceAddLumaViewModel(InterferenceAddLumaCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }
    //endregion
}
