/*
 * Declares the floating action button click that the screen's view model forwards to the fragment.
 */
package com.welnevo.android.controller.users.details.devices;

public interface DevicesDetailsUserCallbacks {

    void onClickFloatingActionButton();

}
