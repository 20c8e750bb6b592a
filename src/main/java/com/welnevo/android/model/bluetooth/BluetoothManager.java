package com.welnevo.android.model.bluetooth;

import com.d.a.h;

/**
 * Supplies the h instance. LiveBluetoothManager builds one from a Context.
 */
public interface BluetoothManager {
    h getBleManager();
}
