/*
 * Holds the Bluetooth-setup flag for the activating screen's layout binding, together with the
 * callbacks object it was built with; isBluetoothSetup returns the value fixed at construction.
 */
package com.welnevo.android.controller.setup.node.activating;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodeActivatingSetupViewModel extends BaseViewModel {

    private NodeActivatingSetupCallbacks mCallbacks;
    private boolean mIsBluetoothSetup;

    public NodeActivatingSetupViewModel(NodeActivatingSetupCallbacks callbacks, boolean isBluetoothSetup) {
        mCallbacks = callbacks;
        mIsBluetoothSetup = isBluetoothSetup;
    }

    public boolean isBluetoothSetup() {
        return mIsBluetoothSetup;
    }
}
