/*
 * The single OK action that the update complete dialog reports back.
 */
package com.welnevo.android.controller.dialogs.update.complete;

public interface UpdateCompleteDialogCallbacks {

  void onClickOk();
}
