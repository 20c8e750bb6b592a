/*
 * Click action that the light-ring dialog's view model forwards to its host.
 */
package com.welnevo.android.controller.luma.details.lightring;

public interface LumaDetailsLightRingOnDialogCallbacks {

    void onClickGotIt();

}
