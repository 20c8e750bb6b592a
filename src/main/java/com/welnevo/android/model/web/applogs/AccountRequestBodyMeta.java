package com.welnevo.android.model.web.applogs;

import com.google.gson.a.c_2;

/**
 * Setup details sent under the meta key. The fields are set once in the constructor and have no
 * getters.
 */
public class AccountRequestBodyMeta {

    @c_2(a = "response_code")
    private String mResponseCode;

    @c_2(a = "setup_medium")
    private String mSetupMedium;

    @c_2(a = "setup_mode")
    private String mSetupMode;

    public AccountRequestBodyMeta(String responseCode, String setupMedium, String setupMode) {
        this.mResponseCode = responseCode;
        this.mSetupMedium = setupMedium;
        this.mSetupMode = setupMode;
    }
}
