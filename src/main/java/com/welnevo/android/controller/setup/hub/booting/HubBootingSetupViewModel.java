/*
 * Holds a callbacks object and an isBluetoothSetup flag, both set only by the constructor. Only
 * the flag is exposed, read-only, through isBluetoothSetup.
 */
package com.welnevo.android.controller.setup.hub.booting;

import com.welnevo.android.viewmodel.BaseViewModel;

public class HubBootingSetupViewModel extends BaseViewModel {
    /**
     * The false initializer is always replaced, because the only constructor assigns this field.
     */
    private boolean mIsBluetoothSetup = false;
    private HubBootingSetupCallbacks mCallbacks;

    public HubBootingSetupViewModel(HubBootingSetupCallbacks callbacks, boolean isBluetoothSetup) {
        this.mCallbacks = callbacks;
        this.mIsBluetoothSetup = isBluetoothSetup;
    }

    public boolean isBluetoothSetup() {
        return mIsBluetoothSetup;
    }
}
