/*
 * Declares the single action the configuring dialog's view model forwards when the user taps its
 * positive control.
 */
package com.welnevo.android.controller.luma.configuring;

public interface ConfiguringDialogCallbacks {

    void onClickPositive();
}
