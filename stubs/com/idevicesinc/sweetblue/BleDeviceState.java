// Stand-in for com.idevicesinc.sweetblue.BleDeviceState of SweetBlue (not served by Maven
// Central): the states a device passes through (see BleManager).
package com.idevicesinc.sweetblue;

public enum BleDeviceState {
    DISCONNECTED, CONNECTED, INITIALIZED
}
