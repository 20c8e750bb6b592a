/*
 * Lets RegisterViewModel pass field edits and button taps back to the fragment.
 */
package com.welnevo.android.controller.register;

public interface RegisterCallbacks {
    public void setEmail(String email);
    public void setPassword(String password);
    public void setPhone(String phone);

    public void onClickPhoneInfo();
    public void onClickRegister();
}
