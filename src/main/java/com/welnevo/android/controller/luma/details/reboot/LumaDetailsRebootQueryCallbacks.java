package com.welnevo.android.controller.luma.details.reboot;

/**
 * Click actions that the reboot view model forwards to its fragment: reboot or cancel.
 */
public interface LumaDetailsRebootQueryCallbacks {

    void onClickReboot();
    void onClickCancel();

}
