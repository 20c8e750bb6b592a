package com.welnevo.android.model.web.lumas.update;

import com.welnevo.android.model.domain.luma.Luma;
import com.google.gson.annotations.SerializedName;

public class UpdateLumaRequestBodyLuma {

    @SerializedName(value = "name")
    private String mName;

    public UpdateLumaRequestBodyLuma(String name) {
        mName = name;
    }

    /**
     * Only the name is taken from the luma. A null name stays null.
     */
    public static UpdateLumaRequestBodyLuma from(Luma luma) {
        return new UpdateLumaRequestBodyLuma(luma.getName());
    }

}
