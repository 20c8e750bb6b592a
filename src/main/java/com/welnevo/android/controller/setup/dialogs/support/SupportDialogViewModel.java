/*
 * Turns the support dialog's button clicks into calls on the callbacks object given at
 * construction. Each listener factory returns a lambda that calls the matching public method, and
 * that method forwards straight to the callbacks, so layout bindings and direct callers take the
 * same path.
 */
package com.welnevo.android.controller.setup.dialogs.support;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * Controls the logic for the support dialog.
 */

public class SupportDialogViewModel extends BaseViewModel {

    /**
     * Never checked for null, so a null passed to the constructor makes any click throw a
     * NullPointerException.
     */
    private SupportDialogCallbacks mCallbacks;

    public SupportDialogViewModel(SupportDialogCallbacks activity) {
        this.mCallbacks = activity;
    }

    public View.OnClickListener onClickListenerSupport() {
        return v -> onClickSupport();
    }

    public void onClickSupport() {
        mCallbacks.onClickSupport();
    }

    public View.OnClickListener onClickListenerCancel() {
        return v -> onClickCancel();
    }

    public void onClickCancel() {
        mCallbacks.onClickCancel();
    }

}
