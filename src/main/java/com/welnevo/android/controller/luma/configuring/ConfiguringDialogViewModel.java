/*
 * Forwards a tap on the configuring dialog's positive control to the callbacks passed in, which
 * the dialog fragment implements by dismissing itself.
 */
package com.welnevo.android.controller.luma.configuring;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel to support DialogConfiguring.
 */
public class ConfiguringDialogViewModel extends BaseViewModel {

    private ConfiguringDialogCallbacks mCallbacks;

    public ConfiguringDialogViewModel(ConfiguringDialogCallbacks callbacks) {
        mCallbacks = callbacks;
    }

    public View.OnClickListener onClickListenerPositive() {
        // Each call returns a new listener that routes through onClickPositive.
        return v -> onClickPositive();
    }

    public void onClickPositive() {
        mCallbacks.onClickPositive();
    }
}
