/*
 * Stores the requirements fragment as its callbacks, and offers no listeners or commands for the
 * layout to bind.
 */
package com.welnevo.android.controller.setup.node.add.requirements;

import com.welnevo.android.viewmodel.BaseViewModel;

public class RequirementsAddLumaViewModel extends BaseViewModel {

    //region Fields
    private RequirementsAddLumaCallbacks mCallbacks;
    //endregion

    //region Constructors
    public RequirementsAddLumaViewModel(RequirementsAddLumaCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }
    //endregion
}
