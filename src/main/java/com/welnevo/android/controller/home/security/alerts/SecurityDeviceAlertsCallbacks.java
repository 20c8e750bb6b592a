/*
 * Empty type through which the alerts view model reaches its fragment.
 */
package com.welnevo.android.controller.home.security.alerts;

public interface SecurityDeviceAlertsCallbacks {
}
