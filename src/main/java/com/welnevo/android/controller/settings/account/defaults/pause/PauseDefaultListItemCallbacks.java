/*
 * Receives the user whose row was tapped in the pause-default list.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

import com.welnevo.android.model.domain.User;

public interface PauseDefaultListItemCallbacks {

    void onClick(User user);
}
