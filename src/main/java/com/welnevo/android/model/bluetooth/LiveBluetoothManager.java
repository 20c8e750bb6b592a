package com.welnevo.android.model.bluetooth;

import android.content.Context;

import com.idevicesinc.sweetblue.BleManager;

import javax.inject.Inject;

public class LiveBluetoothManager implements BluetoothManager {
    protected Context mContext;
    protected BleManager mBleManager;

    /**
     * Builds the BleManager instance once from the injected Context. getBleManager returns that instance
     * instead of making a new one.
     */
    @Inject
    public LiveBluetoothManager(Context context) {
        mContext = context;
        mBleManager = BleManager.get(mContext);
    }

    @Override
    public BleManager getBleManager() {
        return mBleManager;
    }
}
