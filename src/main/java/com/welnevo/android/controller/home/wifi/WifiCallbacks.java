/*
 * Callback interface for the wifi screen; it declares no methods.
 */
package com.welnevo.android.controller.home.wifi;

public interface WifiCallbacks
{



}
