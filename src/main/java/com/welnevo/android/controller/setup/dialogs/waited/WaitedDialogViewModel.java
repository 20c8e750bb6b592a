/*
 * Forwards the waited dialog's help and continue clicks to the callbacks passed in, which
 * WaitedDialogFragment sets to itself. The listener factories give the layout lambdas that call
 * the same public methods a caller could invoke directly.
 */
package com.welnevo.android.controller.setup.dialogs.waited;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * Controls the logic for {@link WaitedDialogFragment}
 */

public class WaitedDialogViewModel extends BaseViewModel {

    private WaitedDialogCallbacks mCallbacks;

    public WaitedDialogViewModel(WaitedDialogCallbacks fragment) {
        this.mCallbacks = fragment;
    }

    public View.OnClickListener onClickListenerHelp() {
        return v -> onClickHelp();
    }

    public void onClickHelp() {
        mCallbacks.onClickHelp();
    }

    public View.OnClickListener onClickListenerContinue() {
        return v -> onClickContinue();
    }

    public void onClickContinue() {
        mCallbacks.onClickContinue();
    }

}
