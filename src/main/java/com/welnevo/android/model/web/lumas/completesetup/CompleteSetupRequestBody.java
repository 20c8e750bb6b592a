/*
 * Builds the JSON body for the complete-setup call, which wraps a single device object under the
 * "luma" key.
 */
package com.welnevo.android.model.web.lumas.completesetup;

import com.welnevo.android.model.domain.home.HomeLocation;
import com.google.gson.annotations.SerializedName;

public class CompleteSetupRequestBody {

    @SerializedName("luma")
    private CompleteSetupRequestBodyLuma mLuma;

    public CompleteSetupRequestBody(CompleteSetupRequestBodyLuma luma) {
        mLuma = luma;
    }

    /**
     * Converts the domain HomeLocation into the request's placement object, then passes name,
     * ssid, networkId and apPassPhrase by position to CompleteSetupRequestBodyLuma. location is
     * dereferenced, so it must not be null.
     */
    public static CompleteSetupRequestBody from(String name, String ssid, String networkId, String apPassPhrase, HomeLocation location) {

        CompleteSetupRequestBodyPlacementLocation placementLocation =
                CompleteSetupRequestBodyPlacementLocation.from(location);

        CompleteSetupRequestBodyLuma luma =
                new CompleteSetupRequestBodyLuma(placementLocation, name, ssid, networkId, apPassPhrase);

        return new CompleteSetupRequestBody(luma);
    }
}
