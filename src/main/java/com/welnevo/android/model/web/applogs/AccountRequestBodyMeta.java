/*
 * Carries three strings that Gson writes as the nested "meta" object of an app log body. The
 * fields are private and have no getters, so the values leave the object only through
 * serialization.
 */
package com.welnevo.android.model.web.applogs;

import com.google.gson.annotations.SerializedName;

public class AccountRequestBodyMeta {

    @SerializedName("response_code")
    private String mResponseCode;

    @SerializedName("setup_medium")
    private String mSetupMedium;

    @SerializedName("setup_mode")
    private String mSetupMode;

    public AccountRequestBodyMeta(String responseCode, String setupMedium, String setupMode) {
        this.mResponseCode = responseCode;
        this.mSetupMedium = setupMedium;
        this.mSetupMode = setupMode;
    }
}
