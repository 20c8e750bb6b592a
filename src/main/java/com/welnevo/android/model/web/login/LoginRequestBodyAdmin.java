package com.welnevo.android.model.web.login;

import com.google.gson.a.c_2;

/**
 * This class has no getters. Email and password are set only in the constructor.
 */
public class LoginRequestBodyAdmin {

    @c_2(a = "email")
    private String mEmail;

    @c_2(a = "password")
    private String mPassword;

    public LoginRequestBodyAdmin(String email, String password) {
        mEmail = email;
        mPassword = password;
    }
}
