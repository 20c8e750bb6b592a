/*
 * Gathers the ten string values sent as the JSON body of a hub setup request, with Gson turning
 * each field into the key named in its annotation. The type has no getters and is not Parcelable,
 * so serialization is its only use. Callers build it through the constructor or through the
 * equivalent static from factory.
 */
package com.welnevo.android.model.web.setup;

import com.google.gson.annotations.SerializedName;

public class SetupHubRequestBody {

    @SerializedName("network_id")
    private String mNetworkId;

    @SerializedName("name")
    private String mName;

    @SerializedName("ssid")
    private String mSsid;

    /**
     * Serialized under ap_passphrase, not under a key named password.
     */
    @SerializedName("ap_passphrase")
    private String mPassword;

    @SerializedName("bgn_channel")
    private String mChannelBgn;

    @SerializedName("ac_channel")
    private String mChannelAc;

    @SerializedName("mesh_password")
    private String mMeshPassword;

    /**
     * The placement coordinates are strings, so they go out as JSON strings such as "1.5" rather
     * than as numbers.
     */
    @SerializedName("placement_x")
    private String mPlacementX;

    @SerializedName("placement_y")
    private String mPlacementY;

    @SerializedName("placement_z")
    private String mPlacementZ;

    public SetupHubRequestBody(String networkId, String name, String ssid, String password,
                               String channelBgn, String channelAc, String meshPassword,
                               String placementX, String placementY, String placementZ) {

        this.mNetworkId = networkId;
        this.mName = name;
        this.mSsid = ssid;
        this.mPassword = password;
        this.mChannelBgn = channelBgn;
        this.mChannelAc = channelAc;
        this.mMeshPassword = meshPassword;
        this.mPlacementX = placementX;
        this.mPlacementY = placementY;
        this.mPlacementZ = placementZ;
    }

    /**
     * Passes its arguments straight to the constructor in the same order. Because all ten are
     * String, swapped arguments still compile and end up under the wrong keys.
     */
    public static SetupHubRequestBody from(String networkId, String name, String ssid, String password,
                                           String channelBgn, String channelAc, String meshPassword,
                                           String placementX, String placementY, String placementZ) {

        return new SetupHubRequestBody(networkId, name, ssid, password, channelBgn, channelAc, meshPassword,
                placementX, placementY, placementZ);
    }
}
