package com.welnevo.android.model.bluetooth;

import com.idevicesinc.sweetblue.BleManager;

/**
 * Supplies the BleManager instance. LiveBluetoothManager builds one from a Context.
 */
public interface BluetoothManager {
    BleManager getBleManager();
}
