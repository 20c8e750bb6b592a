/*
 * Gives the layout chat and call click listeners, each forwarding to the callbacks supplied at
 * construction.
 */
package com.welnevo.android.controller.setup.dialogs.remediation.overnight;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class OvernightRemediationDialogViewModel extends BaseViewModel {

    private OvernightRemediationDialogCallbacks mCallbacks;

    public OvernightRemediationDialogViewModel(OvernightRemediationDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerChat() {
        // Returns a new listener on each call; onClickChat and onClickCall take the same path when
        // called directly without a View.
        return v -> onClickChat();
    }

    public void onClickChat() {
        mCallbacks.onClickChat();
    }

    public View.OnClickListener onClickListenerCall() {
        return v -> onClickCall();
    }

    public void onClickCall() {
        mCallbacks.onClickCall();
    }
}
