/*
 * Click actions the confirm-remove view model forwards to its host.
 */
package com.welnevo.android.controller.devices.prioritize.remove;

public interface DevicePriorityRemoveQueryCallbacks {
    void onClickRemovePriority();
    void onClickCancel();
}
