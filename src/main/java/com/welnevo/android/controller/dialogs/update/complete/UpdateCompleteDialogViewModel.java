/*
 * Binds the OK button to the dialog's callbacks: at click time each listener calls onClickOk,
 * which forwards to them.
 */
package com.welnevo.android.controller.dialogs.update.complete;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

public class UpdateCompleteDialogViewModel extends BaseViewModel {

  private UpdateCompleteDialogCallbacks mCallbacks;

  public UpdateCompleteDialogViewModel(UpdateCompleteDialogCallbacks callbacks) {
    mCallbacks = callbacks;
  }

  public View.OnClickListener onClickListenerOk() {
    return view -> onClickOk();
  }

  public void onClickOk() {
    mCallbacks.onClickOk();
  }
}
