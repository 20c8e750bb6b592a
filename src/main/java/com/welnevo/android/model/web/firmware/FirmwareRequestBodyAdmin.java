package com.welnevo.android.model.web.firmware;

import com.google.gson.a.c_2;

/**
 * This class has no getters. The email is set only at construction.
 */
public class FirmwareRequestBodyAdmin {

    @c_2(a = "email")
    private String mEmail;

    public FirmwareRequestBodyAdmin(String email) {
        mEmail = email;
    }
}
