/*
 * Turns "got it" clicks into calls on the callbacks target, either through a listener handed to
 * the binding or through a direct call.
 */
package com.welnevo.android.controller.luma.details.lightring;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaDetailsLightRingOnDialogViewModel extends BaseViewModel {

    private LumaDetailsLightRingOnDialogCallbacks mCallbacks;

    public LumaDetailsLightRingOnDialogViewModel(final LumaDetailsLightRingOnDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    /**
     * Each call returns a new listener. It routes through onClickGotIt, so both paths reach
     * mCallbacks the same way.
     */
    public View.OnClickListener onClickListenerGotIt() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onClickGotIt();
            }
        };
    }

    public void onClickGotIt() {
        mCallbacks.onClickGotIt();
    }

}
