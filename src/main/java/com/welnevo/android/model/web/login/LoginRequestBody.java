package com.welnevo.android.model.web.login;

import com.google.gson.a.c_2;

public class LoginRequestBody {

    @c_2(a = "admin")
    private LoginRequestBodyAdmin mAdmin;

    public LoginRequestBody(LoginRequestBodyAdmin admin) {
        mAdmin = admin;
    }

    /**
     * Builds the nested admin object from both credentials. Neither value is checked for null or
     * empty.
     */
    public static LoginRequestBody from(String email, String password) {
        return new LoginRequestBody(new LoginRequestBodyAdmin(email, password));
    }
}
