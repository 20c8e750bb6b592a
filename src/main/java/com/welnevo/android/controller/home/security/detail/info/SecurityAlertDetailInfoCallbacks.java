package com.welnevo.android.controller.home.security.detail.info;

/**
 * Callbacks to respond to events initiated by user on {@link SecurityAlertDetailInfoFragment}
 */
public interface SecurityAlertDetailInfoCallbacks {

    /**
     * Callback to deal with user tapping on ok button
     */
    void onClickOk();
}
