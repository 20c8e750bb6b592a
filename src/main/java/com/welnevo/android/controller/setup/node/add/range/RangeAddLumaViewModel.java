/*
 * Stores the range fragment as its callbacks, and offers no listeners or commands for the layout
 * to bind.
 */
package com.welnevo.android.controller.setup.node.add.range;

import com.welnevo.android.viewmodel.BaseViewModel;

public class RangeAddLumaViewModel extends BaseViewModel {

    //region Fields
    private RangeAddLumaCallbacks mCallbacks;
    //endregion

    //region Constructors
    public RangeAddLumaViewModel(RangeAddLumaCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }
    //endregion
}
