/*
 * A single callback for dismissing an alert, implemented by the alert-details fragment.
 */
package com.welnevo.android.controller.home.security.detail;

public interface SecurityAlertDetailsCallbacks {

    void onClickDismissAlert();
}
