package com.welnevo.android.model.web.setup;

import com.google.gson.a.c_2;

/**
 * Request body for hub setup. Every value, including channels and placement coordinates, is a
 * String, and there are no getters to read the fields back.
 */
public class SetupHubRequestBody {

    @c_2(a = "network_id")
    private String mNetworkId;

    @c_2(a = "name")
    private String mName;

    @c_2(a = "ssid")
    private String mSsid;

    @c_2(a = "ap_passphrase")
    private String mPassword;

    @c_2(a = "bgn_channel")
    private String mChannelBgn;

    @c_2(a = "ac_channel")
    private String mChannelAc;

    @c_2(a = "mesh_password")
    private String mMeshPassword;

    @c_2(a = "placement_x")
    private String mPlacementX;

    @c_2(a = "placement_y")
    private String mPlacementY;

    @c_2(a = "placement_z")
    private String mPlacementZ;

    /**
     * All ten parameters are Strings, so swapping two arguments still compiles. Call sites must
     * keep this exact order. Nulls are stored unchanged.
     */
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
     * Passes arguments straight through in the constructor's order, with no checks or defaults.
     */
    public static SetupHubRequestBody from(String networkId, String name, String ssid, String password,
                                           String channelBgn, String channelAc, String meshPassword,
                                           String placementX, String placementY, String placementZ) {

        return new SetupHubRequestBody(networkId, name, ssid, password, channelBgn, channelAc, meshPassword,
                placementX, placementY, placementZ);
    }
}
