/*
 * Actions that a login view model forwards to its owning screen.
 */
package com.welnevo.android.controller.login;

public interface LoginCallbacks {

    void onClickForgotPassword();

    void setEmail(String email);

    void setPassword(String password);

    void onClickLogin();

}
