/*
 * Lets a device row report a tap on assign back to its host, passing the device's ID.
 */
package com.welnevo.android.controller.users.details.devices.assign;

import java.util.UUID;

public interface AssignDevicesDetailsUserListItemCallbacks {

    void onClickAssign(UUID deviceId);
}
