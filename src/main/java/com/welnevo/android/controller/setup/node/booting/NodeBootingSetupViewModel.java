/*
 * Holds the booting screen's state for data binding. The Bluetooth flag is fixed at construction,
 * while the polling flag can be changed through setPolling.
 */
package com.welnevo.android.controller.setup.node.booting;

import com.welnevo.android.viewmodel.BaseViewModel;

public class NodeBootingSetupViewModel extends BaseViewModel {

    private NodeBootingSetupCallbacks mCallbacks;

    private boolean mIsBluetoothSetup;

    private boolean mIsPolling;

    /**
     * The callbacks reference is stored but not read by any method of this class.
     */
    public NodeBootingSetupViewModel(NodeBootingSetupCallbacks callbacks, boolean isBluetoothSetup, boolean isPolling) {
        mCallbacks = callbacks;
        mIsBluetoothSetup = isBluetoothSetup;
        mIsPolling = isPolling;
    }

    /*******************
     * Getters/Setters *
     *******************/

    public boolean isBluetoothSetup() {
        return mIsBluetoothSetup;
    }

    public boolean isPolling() {
        return mIsPolling;
    }

    public void setPolling(boolean isPolling) {
        // notifyChange is called after the write so that bindings observing this model re-read
        // isPolling.
        mIsPolling = isPolling;
        notifyChange();
    }
}
