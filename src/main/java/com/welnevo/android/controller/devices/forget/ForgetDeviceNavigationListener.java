/*
 * Lets each step's fragment tell the host activity it has finished.
 */
package com.welnevo.android.controller.devices.forget;

public interface ForgetDeviceNavigationListener {

    void finishQueryFragment();

    void finishConfirmationFragment();

}
