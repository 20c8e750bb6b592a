/*
 * Receives the id of the device to assign.
 */
package com.welnevo.android.controller.assign;

import java.util.UUID;

public interface ListItemUnassignedCallbacks {
    void onClickAssign(UUID deviceId);
}
