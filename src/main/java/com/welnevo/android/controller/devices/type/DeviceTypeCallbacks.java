/*
 * Marker interface with no methods, implemented by DeviceTypeFragment and handed to
 * DeviceTypeViewModel.
 */
package com.welnevo.android.controller.devices.type;

public interface DeviceTypeCallbacks {
}
