/*
 * SecurityWelcomeFragment implements this to receive buy clicks from its view model.
 */
package com.welnevo.android.controller.welcome.security;

public interface SecurityWelcomeCallbacks {
    void onClickBuy();
}
