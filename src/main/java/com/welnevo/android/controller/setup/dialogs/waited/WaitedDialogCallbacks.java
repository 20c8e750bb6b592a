/*
 * Actions that the waited dialog's view model forwards its help and continue clicks to.
 */
package com.welnevo.android.controller.setup.dialogs.waited;

public interface WaitedDialogCallbacks {

    void onClickHelp();

    void onClickContinue();

}
