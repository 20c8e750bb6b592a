/*
 * Lets the query view model pass its forget and cancel taps to the fragment.
 */
package com.welnevo.android.controller.devices.forget.query;

public interface QueryForgetDeviceCallbacks {

    void onClickForget();
    void onClickCancel();

}
