package com.welnevo.android.controller.setup.internet;

/**
 * Callbacks from the InternetSetupViewModel to its Fragment.
 */

public interface InternetSetupCallbacks {
  /**
   * Called from the next button, which is visible only while the network is available.
   */
  void onClickNextButton();
}
