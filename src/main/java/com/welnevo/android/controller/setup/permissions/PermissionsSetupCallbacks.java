/*
 * Receives the single button click from the permissions setup screen.
 */
package com.welnevo.android.controller.setup.permissions;

public interface PermissionsSetupCallbacks {
  void onClickButton();
}
