package com.welnevo.android.controller.setup.luma.error.nowan;

/**
 * Callbacks for the LumaSetupErrorNoWanFragment
 */
public interface LumaSetupErrorNoWanCallbacks {
  /**
   * This will be called when the support button is clicked
   */
  void onClickSupportButton();

  /**
   * This will be called when the retry button is clicked
   */
  void onClickRetryButton();

  /**
   * This will be called when the next button is clicked
   */
  void onClickNext();
}
