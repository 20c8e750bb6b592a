package com.welnevo.android.controller.setup.intro;

/**
 * Implemented by IntroSetupFragment, which keeps the selected state and count in fields saved with
 * its instance state.
 */
public interface IntroSetupCallbacks {
  /**
   * React to selection of a new state: shows or hides the keyboard, and stores
   * the selected state.
   * @param setupState the newly selected Luma state
   */
  void setState(IntroSetupState setupState);

  /**
   * Store the selected number of Lumas.
   * @param deviceNumber the new # of Lumas being stored.
   */
  void setDeviceNumber(int deviceNumber);

  /**
   * The user has clicked the next button, so we're done!
   */
  void onClickNextButton();
}
