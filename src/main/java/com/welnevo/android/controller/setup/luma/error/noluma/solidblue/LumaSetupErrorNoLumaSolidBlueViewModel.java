/*
 * Holds the solid-blue description text for the layout and converts Retry and Support clicks into
 * calls on the callbacks that the fragment implements.
 */
package com.welnevo.android.controller.setup.luma.error.noluma.solidblue;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class LumaSetupErrorNoLumaSolidBlueViewModel extends BaseViewModel {

    private CharSequence mDescription;

    private LumaSetupErrorNoLumaSolidBlueCallbacks mCallbacks;

    /**
     * Neither argument is checked, so with a null callbacks object every click throws
     * NullPointerException.
     */
    public LumaSetupErrorNoLumaSolidBlueViewModel(LumaSetupErrorNoLumaSolidBlueCallbacks callbacks, CharSequence description) {
        mCallbacks = callbacks;
        mDescription = description;
    }

    public CharSequence getDescription() {
        return mDescription;
    }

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


    /**
     * Returns a fresh listener on each call. The listener goes through onClickRetry, so a click
     * and a direct call reach onClickRetryButton the same way.
     */
    public View.OnClickListener onClickListenerRetry() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRetry();
            }
        };
    }

    public void onClickRetry() {
        mCallbacks.onClickRetryButton();
    }
}
