/*
 * Empty callback interface that the priority fragment implements for its screen view model.
 */
package com.welnevo.android.controller.devices.prioritize;

public interface DevicePriorityCallbacks {

}
