/*
 * Lets the confirmation view model pass its next-button tap to the fragment.
 */
package com.welnevo.android.controller.devices.forget.confirmation;

public interface ConfirmationForgetDeviceCallbacks {

    void onClickNext();

}
