package com.welnevo.android.controller.home.security.privatebrowsing.devices;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class StealthModeTipsDialogViewModel extends BaseViewModel {

    private StealthModeTipsDialogCallbacks mCallbacks;

    //region constructor and inflation

    /**
     * Default constructor.
     * @param callbacks View model callbacks.
     */
    public StealthModeTipsDialogViewModel(StealthModeTipsDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    //endregion

    //region events

    // onClickListenerGotIt
    public View.OnClickListener onClickListenerGotIt() {
        // The listener goes through onClickGotIt, so a click and a direct call reach the callbacks
        // by the same path.
        return view -> onClickGotIt();
    }

    public void onClickGotIt() {
        mCallbacks.onClickGotIt();
    }
    //endregion
}
