/*
 * SpeedWelcomeFragment implements this to receive buy clicks from its view model.
 */
package com.welnevo.android.controller.welcome.speed;

public interface SpeedWelcomeCallbacks {
    void onClickBuy();
}
