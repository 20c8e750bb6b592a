/*
 * Holds the description the dialog shows and forwards the ready press to the callbacks; both are
 * fixed at construction.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.another;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class AnotherRemediationDialogViewModel extends BaseViewModel {

    private AnotherRemediationDialogCallbacks mCallbacks;

    private CharSequence mDescription;

    public AnotherRemediationDialogViewModel(AnotherRemediationDialogCallbacks callbacks, CharSequence description) {
        mCallbacks = callbacks;
        mDescription = description;
    }

    public CharSequence getDescription() {
        // Returns the value given at construction unchanged, so the layout shows whatever the
        // fragment loaded or restored.
        return mDescription;
    }

    public View.OnClickListener onClickListenerReady() {
        // Each call returns a new lambda that delegates to onClickReady.
        return v -> onClickReady();
    }

    public void onClickReady() {
        mCallbacks.onClickReady();
    }
}
