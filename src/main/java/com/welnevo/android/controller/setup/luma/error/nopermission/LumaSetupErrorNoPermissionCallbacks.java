package com.welnevo.android.controller.setup.luma.error.nopermission;

/**
 * Callbacks for the LumaSetupErrorNoPermissionFragment
 */
public interface LumaSetupErrorNoPermissionCallbacks {
  /**
   * This will be called when the support button is clicked
   */
  void onClickSupportButton();

  /**
   * This will be called when the retry button is clicked
   */
  void onClickRetryButton();
}
