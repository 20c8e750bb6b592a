/*
 * Lets the view model pass the screen's two taps back to its host fragment.
 */
package com.welnevo.android.controller.home.security.privatebrowsing;

public interface SecurityPrivateBrowsingCallbacks {
    void onClickManageDevices();
    void onClickShowTips();
}
