/*
 * Click actions that the identify-query view model forwards to its host.
 */
package com.welnevo.android.controller.luma.details.identify;

public interface LumaDetailsIdentifyQueryCallbacks {
    void onClickIdentify();
    void onClickCancel();
}
