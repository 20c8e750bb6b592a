package com.welnevo.android.controller.home.security.mode;

import com.welnevo.android.model.domain.SecurityMode;

/**
 * Callbacks through which the view model reports security mode changes.
 */
public interface SecurityModeCallbacks {

    /**
     * Called on every slider change; the fragment copies the mode onto the account.
     */
    void setSecurityMode(SecurityMode securityMode);
}
