/*
 * Click contract the devices welcome dialog's view model reports to.
 */
package com.welnevo.android.controller.devices.welcome;

public interface DevicesWelcomeDialogCallbacks
{
    void onClickGotIt();
}
