/*
 * Receives the device of a tapped row in the prioritize list.
 */
package com.welnevo.android.controller.settings.account.defaults.prioritize;

import com.welnevo.android.model.domain.devices.Device;

public interface PrioritizeDefaultListItemCallbacks {
    void onClick(Device device);
}
