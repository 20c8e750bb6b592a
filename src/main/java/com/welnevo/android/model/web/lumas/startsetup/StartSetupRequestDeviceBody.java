package com.welnevo.android.model.web.lumas.startsetup;

import com.google.gson.annotations.SerializedName;

/**
 * This class holds information about the client's current device, it is needed
 * for example to start a setup process for a luma
 */
public class StartSetupRequestDeviceBody {

    /**
     * Both values are fixed and there are no setters, so every instance sends the same two fields.
     */
    @SerializedName(value = "device_os_type")
    private final String mOsType = "Android";

    @SerializedName(value = "app_version")
    private String mAppVersion = "1.4.0.12";

}
