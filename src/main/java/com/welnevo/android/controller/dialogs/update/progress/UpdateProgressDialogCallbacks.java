/*
 * Receives the OK tap from the update-progress dialog's view model.
 */
package com.welnevo.android.controller.dialogs.update.progress;

public interface UpdateProgressDialogCallbacks {

    void onClickOk();
}
