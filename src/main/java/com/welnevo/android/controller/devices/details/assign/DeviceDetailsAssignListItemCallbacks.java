/*
 * Receives the user behind a tapped row; the assignment fragment implements it.
 */
package com.welnevo.android.controller.devices.details.assign;

import com.welnevo.android.model.domain.User;

public interface DeviceDetailsAssignListItemCallbacks {

    void onClick(User user);

}
