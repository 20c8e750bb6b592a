/*
 * Carries the firmware update status text that Gson reads from the reply's status member. The
 * class only reads it back.
 */
package com.welnevo.android.model.web.ota;

import com.google.gson.annotations.SerializedName;

/**
 * Status of the network's firmware update, read with OtaStatus.from.
 */
public class OtaRequestResponse {

    /**
     * Raw text that is not checked here; it stays null when the reply has no status.
     */
    @SerializedName("status")
    private String mStatus;

    public OtaRequestResponse() {
    }

    public String getStatus() {
        return mStatus;
    }

    @Override
    public String toString() {
        return "OtaRequestResponse{" +
                "mStatus='" + mStatus + '\'' +
                '}';
    }
}
