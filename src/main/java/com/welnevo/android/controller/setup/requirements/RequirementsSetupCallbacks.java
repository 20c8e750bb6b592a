/*
 * Receives the info and next clicks from the requirements setup screen.
 */
package com.welnevo.android.controller.setup.requirements;

public interface RequirementsSetupCallbacks {

  void onClickInfoButton();

  void onClickNextButton();
}
