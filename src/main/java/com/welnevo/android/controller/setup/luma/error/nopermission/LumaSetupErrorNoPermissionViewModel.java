/*
 * Turns button clicks from the data-bound layout into calls on the callbacks passed in at
 * construction. Each listener getter returns a new lambda that forwards to the matching onClick
 * method.
 */
package com.welnevo.android.controller.setup.luma.error.nopermission;

import android.view.View;

import com.welnevo.android.viewmodel.BaseViewModel;

/**
 * ViewModel for the Luma setup error screen shown for missing permissions.
 */
public class LumaSetupErrorNoPermissionViewModel extends BaseViewModel {
  /**
   * The onClick methods dereference this field without a check, so it must be non-null.
   */
  private LumaSetupErrorNoPermissionCallbacks mCallbacks;

  public LumaSetupErrorNoPermissionViewModel(LumaSetupErrorNoPermissionCallbacks callbacks) {
    super();
    mCallbacks = callbacks;
  }

  public View.OnClickListener onClickListenerSupport() {
    return v -> onClickSupport();
  }

  public void onClickSupport() {
    mCallbacks.onClickSupportButton();
  }

  public View.OnClickListener onClickListenerRetry() {
    return v -> onClickRetry();
  }

  public void onClickRetry() {
    mCallbacks.onClickRetryButton();
  }
}
