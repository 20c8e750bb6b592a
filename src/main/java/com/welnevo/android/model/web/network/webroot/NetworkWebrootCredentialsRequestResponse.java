/*
 * Holds the licence keycode that Gson reads from a JSON reply. Gson fills it after the no-argument
 * constructor runs, and the getter and toString only read it.
 */
package com.welnevo.android.model.web.network.webroot;

import com.google.gson.annotations.SerializedName;

/**
 * An AntiVirus licence of the network.
 */
public class NetworkWebrootCredentialsRequestResponse {

    /**
     * Stays null when the reply has no keycode member.
     */
    @SerializedName("keycode")
    private String mKeyCode;

    public NetworkWebrootCredentialsRequestResponse() {
    }

    public String getKeyCode() {
        return mKeyCode;
    }

    @Override
    public String toString() {
        return "NetworkWebrootCredentialsRequestResponse{" +
                "mKeyCode='" + mKeyCode + '\'' +
                '}';
    }
}
