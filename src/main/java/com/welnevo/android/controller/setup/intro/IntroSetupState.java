package com.welnevo.android.controller.setup.intro;

/**
 * Setup selection states, each with the number of Lumas it stands for
 * (-1 for a number the user types in).
 */
public enum IntroSetupState {
  /**
   * NONE stands for zero Lumas.
   */
  SELECTION_NONE(0),
  SELECTION_SINGLE(1),
  SELECTION_DOUBLE(2),
  SELECTION_TRIPLE(3),
  /**
   * -1 marks a typed count; callers must use the entered number instead of getDeviceNumber.
   */
  SELECTION_OTHER(-1);

  private int mDeviceNumber;
  IntroSetupState(int deviceNumber) {
    this.mDeviceNumber = deviceNumber;
  }

  public final int getDeviceNumber() {
    return mDeviceNumber;
  }
}
