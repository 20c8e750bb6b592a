/*
 * Click actions that the view model passes on to its host fragment.
 */
package com.welnevo.android.controller.devices.prioritize.grant;

public interface DevicePriorityGrantQueryCallbacks {
    void onClickGrantPriority();
    void onClickCancel();
}
