package com.welnevo.android.model.web.lumas.startsetup;

import com.google.gson.annotations.SerializedName;

/**
 * This class holds the required body when requesting from
 * the web layer to start the setup process for a luma
 */
public class StartSetupRequestBody {

    /**
     * Gson writes this field as a nested "device" object, and it is the whole body.
     */
    @SerializedName(value = "device")
    private StartSetupRequestDeviceBody mDevice = new StartSetupRequestDeviceBody();

}
