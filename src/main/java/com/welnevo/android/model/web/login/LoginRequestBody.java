/*
 * Nests an email and password in an "admin" object, so Gson emits
 * {"admin":{"email":...,"password":...}}. The from method builds both layers in one call.
 */
package com.welnevo.android.model.web.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequestBody {

    @SerializedName("admin")
    private LoginRequestBodyAdmin mAdmin;

    public LoginRequestBody(LoginRequestBodyAdmin admin) {
        mAdmin = admin;
    }

    public static LoginRequestBody from(String email, String password) {
        return new LoginRequestBody(new LoginRequestBodyAdmin(email, password));
    }
}
