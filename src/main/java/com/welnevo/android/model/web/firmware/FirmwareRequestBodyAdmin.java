/*
 * Inner admin object of the firmware request body, whose email Gson writes under the "email" key.
 */
package com.welnevo.android.model.web.firmware;

import com.google.gson.annotations.SerializedName;

public class FirmwareRequestBodyAdmin {

    @SerializedName("email")
    private String mEmail;

    public FirmwareRequestBodyAdmin(String email) {
        mEmail = email;
    }
}
