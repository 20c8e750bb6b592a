package com.welnevo.android.model.web.firmware;

import com.google.gson.a.c_2;

public class FirmwareRequestBody {

    @c_2(a = "admin")
    private FirmwareRequestBodyAdmin mAdmin;

    public FirmwareRequestBody(FirmwareRequestBodyAdmin admin) {
        mAdmin = admin;
    }

    /**
     * Wraps the email in the nested admin object that this body carries.
     */
    public static FirmwareRequestBody from(String email) {
        return new FirmwareRequestBody(new FirmwareRequestBodyAdmin(email));
    }
}
