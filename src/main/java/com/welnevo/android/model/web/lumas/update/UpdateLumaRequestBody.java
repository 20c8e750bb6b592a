/*
 * Wraps one luma's update fields under the JSON key "luma", so Gson writes them as a nested
 * object; from builds that inner part from a domain Luma and wraps it in one step.
 */
package com.welnevo.android.model.web.lumas.update;

import com.welnevo.android.model.domain.luma.Luma;
import com.google.gson.annotations.SerializedName;

public class UpdateLumaRequestBody {

    @SerializedName(value = "luma")
    private UpdateLumaRequestBodyLuma mLuma;

    public UpdateLumaRequestBody(UpdateLumaRequestBodyLuma luma) {
        mLuma = luma;
    }

    public static UpdateLumaRequestBody from(Luma luma) {
        UpdateLumaRequestBodyLuma lumaRequest = UpdateLumaRequestBodyLuma.from(luma);
        return new UpdateLumaRequestBody(lumaRequest);
    }

}
