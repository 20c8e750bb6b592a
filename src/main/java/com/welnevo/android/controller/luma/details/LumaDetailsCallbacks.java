/*
 * Click actions that the details view model forwards to its host fragment.
 */
package com.welnevo.android.controller.luma.details;

public interface LumaDetailsCallbacks {

    void onClickRename();

    void onClickReboot();

    void onClickIdentify();

    void onClickLightRing();

}
