/*
 * Lets the debug view model report save clicks and edited service UUIDs.
 */
package com.welnevo.android.controller.debug;

public interface DebugCallbacks {

    void onClickSave();

    void setServiceUuid(String serviceUuid);

}
