/*
 * Holds the fragment's callbacks and a Bluetooth-setup flag fixed at construction, and exposes the
 * flag through a getter.
 */
package com.welnevo.android.controller.setup.hub.activating;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubActivatingSetupViewModel extends BaseViewModel {
    private HubActivatingSetupCallbacks mCallbacks;
    private boolean mIsBluetoothSetup;

    public HubActivatingSetupViewModel(HubActivatingSetupCallbacks callbacks, boolean isBluetoothSetup) {
        mCallbacks = callbacks;
        mIsBluetoothSetup = isBluetoothSetup;
    }

    public boolean isBluetoothSetup() {
        return mIsBluetoothSetup;
    }
}
