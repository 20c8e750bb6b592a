/*
 * SafetyWelcomeFragment implements this to receive buy clicks from its view model.
 */
package com.welnevo.android.controller.welcome.safety;

public interface SafetyWelcomeCallbacks {
    void onClickBuy();
}
