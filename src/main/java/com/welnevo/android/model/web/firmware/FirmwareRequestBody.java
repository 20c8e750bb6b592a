/*
 * Nests an email inside an "admin" object, so Gson serializes it as {"admin":{"email":...}} for a
 * firmware request.
 */
package com.welnevo.android.model.web.firmware;

import com.google.gson.annotations.SerializedName;

public class FirmwareRequestBody {

    @SerializedName("admin")
    private FirmwareRequestBodyAdmin mAdmin;

    public FirmwareRequestBody(FirmwareRequestBodyAdmin admin) {
        mAdmin = admin;
    }

    public static FirmwareRequestBody from(String email) {
        return new FirmwareRequestBody(new FirmwareRequestBodyAdmin(email));
    }
}
