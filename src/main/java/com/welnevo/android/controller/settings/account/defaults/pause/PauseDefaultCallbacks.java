/*
 * Marker interface for PauseDefaultFragment; it declares no callback methods.
 */
package com.welnevo.android.controller.settings.account.defaults.pause;

public interface PauseDefaultCallbacks {

}
