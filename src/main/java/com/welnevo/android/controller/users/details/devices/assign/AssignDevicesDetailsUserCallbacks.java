/*
 * Empty callback contract for the assignment screen, implemented by the fragment.
 */
package com.welnevo.android.controller.users.details.devices.assign;

public interface AssignDevicesDetailsUserCallbacks {
}
