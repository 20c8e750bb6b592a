/*
 * Receives the id of the device to unassign.
 */
package com.welnevo.android.controller.assign;

import java.util.UUID;

public interface ListItemAssignedCallbacks {
    void onClickUnassign(UUID deviceId);
}
