/*
 * Lets a row report a tap together with its device and its matched user.
 */
package com.welnevo.android.controller.devices.prioritize;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.devices.Device;

public interface DevicePriorityListItemCallbacks {
    void onClickPriority(Device device, User user);
}
