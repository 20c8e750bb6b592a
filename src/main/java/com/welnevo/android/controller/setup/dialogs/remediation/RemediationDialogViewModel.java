/*
 * Links the dialog layout to the fragment: listener factories wrap the click methods, and each
 * click method forwards to the callbacks given at construction.
 */
package com.welnevo.android.controller.setup.dialogs.remediation;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class RemediationDialogViewModel extends BaseViewModel {

    private RemediationDialogCallbacks mCallbacks;

    public RemediationDialogViewModel(RemediationDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerPositive() {
        // Each call returns a new lambda that delegates to onClickPositive, so layout clicks and
        // direct calls take the same path.
        return v -> onClickPositive();
    }

    public void onClickPositive() {
        mCallbacks.onClickPositive();
    }


    public View.OnClickListener onClickListenerNegative() {
        return v -> onClickNegative();
    }

    public void onClickNegative() {
        mCallbacks.onClickNegative();
    }
}
