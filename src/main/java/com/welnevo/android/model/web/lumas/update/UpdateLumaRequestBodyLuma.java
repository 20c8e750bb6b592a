package com.welnevo.android.model.web.lumas.update;

import com.welnevo.android.model.domain.luma.Luma;
import com.google.gson.annotations.SerializedName;

public class UpdateLumaRequestBodyLuma {

    @SerializedName(value = "name")
    private String mName;

    @SerializedName(value = "light_ring")
    private boolean mLightRingOn;

    public UpdateLumaRequestBodyLuma(String name) {
        mName = name;
    }

    /**
     * The name and the light ring state are taken from the luma. A null name stays null.
     */
    public static UpdateLumaRequestBodyLuma from(Luma luma) {
        UpdateLumaRequestBodyLuma body = new UpdateLumaRequestBodyLuma(luma.getName());
        body.mLightRingOn = luma.isLightRingOn();
        return body;
    }

}
