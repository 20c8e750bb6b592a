/*
 * Callbacks that the support dialog's view model forwards its two button clicks to.
 */
package com.welnevo.android.controller.setup.dialogs.support;

public interface SupportDialogCallbacks {

    void onClickSupport();

    void onClickCancel();

}
