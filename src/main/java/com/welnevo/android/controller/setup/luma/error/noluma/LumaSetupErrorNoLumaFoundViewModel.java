/*
 * Holds the description text for the no-Luma-found layout and turns Support and Next clicks into
 * calls on the callbacks, which the fragment implements.
 */
package com.welnevo.android.controller.setup.luma.error.noluma;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorNoLumaFoundViewModel extends BaseViewModel {

    private CharSequence mDescription;

    private LumaSetupErrorNoLumaFoundCallbacks mCallbacks;

    /**
     * Neither argument is checked, so a null callbacks object makes every click throw
     * NullPointerException.
     */
    public LumaSetupErrorNoLumaFoundViewModel(LumaSetupErrorNoLumaFoundCallbacks callbacks, CharSequence description) {
        mCallbacks = callbacks;
        mDescription = description;
    }

    public CharSequence getDescription() {
        return mDescription;
    }

    /**
     * Each call returns a new listener. The listener goes through onClickSupport, so a click and a
     * direct call of onClickSupport take the same path.
     */
    public View.OnClickListener onClickListenerSupport() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSupport();
            }
        };
    }

    public void onClickSupport() {
        mCallbacks.onClickSupportButton();
    }


    public View.OnClickListener onClickListenerNext() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNext();
            }
        };
    }

    public void onClickNext() {
        mCallbacks.onClickNextButton();
    }
}
