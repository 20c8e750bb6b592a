/*
 * Inner admin object of the login request body, whose two fields Gson writes under the "email" and
 * "password" keys.
 */
package com.welnevo.android.model.web.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequestBodyAdmin {

    @SerializedName("email")
    private String mEmail;

    @SerializedName("password")
    private String mPassword;

    public LoginRequestBodyAdmin(String email, String password) {
        mEmail = email;
        mPassword = password;
    }
}
