/*
 * Click actions the welcome home screen forwards to its host fragment.
 */
package com.welnevo.android.controller.welcome.home;

public interface HomeWelcomeCallbacks {
    void onClickDebug();
    void onClickWatch();
    void onClickRegister();
    void onClickLogin();
    void onClickSetup();
    void onClickLogout();
}
