package com.welnevo.android.model.web.setup;

import com.google.gson.a.c_2;

/**
 * Request body for node setup: the hub fields plus node_ip, mode and min_throughput. There are no
 * getters, and nothing in this class reads the fields back.
 */
public class SetupNodeRequestBody {

    @c_2(a = "network_id")
    private String mNetworkId;

    @c_2(a = "name")
    private String mName;

    @c_2(a = "ssid")
    private String mSsid;

    @c_2(a = "ap_passphrase")
    private String mPassword;

    @c_2(a = "node_ip")
    private String mNodeIp;

    @c_2(a = "mode")
    private String mMode;

    @c_2(a = "bgn_channel")
    private String mChannelBgn;

    @c_2(a = "ac_channel")
    private String mChannelAc;

    @c_2(a = "mesh_password")
    private String mMeshPassword;

    @c_2(a = "min_throughput")
    private String mMinThroughput;

    @c_2(a = "placement_x")
    private String mPlacementX;

    @c_2(a = "placement_y")
    private String mPlacementY;

    @c_2(a = "placement_z")
    private String mPlacementZ;

    /**
     * Thirteen String parameters in a fixed order. Swapping any two still compiles, so check
     * positions. min_throughput is a String here, while SetupParametersRequestResponse holds it as
     * an int, so that value must be turned into text first.
     */
    public SetupNodeRequestBody(String networkId, String name, String ssid, String password,
                                String nodeIP, String mode, String channelBgn, String channelAc,
                                String meshPassword, String minThroughput, String placementX,
                                String placementY, String placementZ) {

        this.mNetworkId = networkId;
        this.mName = name;
        this.mSsid = ssid;
        this.mPassword = password;
        this.mNodeIp = nodeIP;
        this.mMode = mode;
        this.mChannelBgn = channelBgn;
        this.mChannelAc = channelAc;
        this.mMeshPassword = meshPassword;
        this.mMinThroughput = minThroughput;
        this.mPlacementX = placementX;
        this.mPlacementY = placementY;
        this.mPlacementZ = placementZ;

    }

    /**
     * Passes arguments through in the constructor's order, with no checks or defaults.
     */
    public static SetupNodeRequestBody from(String networkId, String name, String ssid, String password,
                                            String nodeIp, String mode, String channelBgn, String channelAc,
                                            String meshPassword, String minThroughput, String placementX,
                                            String placementY, String placementZ) {

        return new SetupNodeRequestBody(networkId, name, ssid, password, nodeIp, mode, channelBgn,
                channelAc, meshPassword, minThroughput, placementX, placementY, placementZ);
    }
}
