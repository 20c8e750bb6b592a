/*
 * Receives taps on security list rows, with the tapped view and its SecurityItem.
 */
package com.welnevo.android.controller.home.security;

import android.view.View;

import com.welnevo.android.model.domain.security.SecurityItem;

public interface SecurityListItemCallbacks {
    void onClickSecurityItem(View view, SecurityItem securityItem);
}
