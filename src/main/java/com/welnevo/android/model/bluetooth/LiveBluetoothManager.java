package com.welnevo.android.model.bluetooth;

import android.content.Context;

import com.d.a.h;

import javax.inject.Inject;

public class LiveBluetoothManager implements BluetoothManager {
    protected Context mContext;
    protected h mBleManager;

    /**
     * Builds the h instance once from the injected Context. getBleManager returns that instance
     * instead of making a new one.
     */
    @Inject
    public LiveBluetoothManager(Context context) {
        mContext = context;
        mBleManager = h.a(mContext);
    }

    @Override
    public h getBleManager() {
        return mBleManager;
    }
}
