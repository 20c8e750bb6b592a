/*
 * Holds whether permissions are granted and turns that into the label of the single button, whose
 * click goes to the callbacks. setPermissionsGranted notifies the bindings so the label refreshes.
 */
package com.welnevo.android.controller.setup.permissions;

import android.view.View;

import com.welnevo.android.R;
import com.welnevo.android.viewmodel.BaseViewModel;

public class PermissionsSetupViewModel extends BaseViewModel {

  private PermissionsSetupCallbacks mCallbacks;

  private boolean mPermissionsGranted;

  public PermissionsSetupViewModel(final PermissionsSetupCallbacks callbacks,
                                   final boolean permissionsGranted) {
    mCallbacks = callbacks;
    mPermissionsGranted = permissionsGranted;
  }

  public void setPermissionsGranted(final boolean permissionsGranted) {
    mPermissionsGranted = permissionsGranted;
    notifyChange();
  }

  public int getButtonText() {
    // Granted shows the next label and anything else shows the allow label; the return is a string
    // resource id, not text.
    return mPermissionsGranted ? R.string.setup_permissions_button_next : R.string.setup_permissions_button_allow;
  }

  public View.OnClickListener onClickListenerNext() {
    return new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        onClickNext();
      }
    };
  }

  public void onClickNext() {
    mCallbacks.onClickButton();
  }
}
