/*
 * Declares the unassign tap that each row's view model forwards, by device id, to the fragment.
 */
package com.welnevo.android.controller.users.details.devices;

import java.util.UUID;

public interface DevicesDetailsUserListItemCallbacks {

    void onClickUnassign(UUID deviceId);

}
