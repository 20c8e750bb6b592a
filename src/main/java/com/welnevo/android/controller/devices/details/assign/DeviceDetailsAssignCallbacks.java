/*
 * Marker interface with no methods; the assignment fragment implements it and hands itself to its
 * view model.
 */
package com.welnevo.android.controller.devices.details.assign;

public interface DeviceDetailsAssignCallbacks {
}
