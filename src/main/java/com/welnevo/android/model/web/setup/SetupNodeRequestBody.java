/*
 * Gathers the thirteen string values sent as the JSON body of a node setup request. Compared with
 * the hub body, it adds node_ip, mode and min_throughput. Gson maps each field to its annotated
 * key. With no getters and no Parcelable support, the object is only serialized, and it is built
 * through the constructor or the equivalent from factory.
 */
package com.welnevo.android.model.web.setup;

import com.google.gson.annotations.SerializedName;

public class SetupNodeRequestBody {

    @SerializedName("network_id")
    private String mNetworkId;

    @SerializedName("name")
    private String mName;

    @SerializedName("ssid")
    private String mSsid;

    /**
     * Serialized under the key ap_passphrase.
     */
    @SerializedName("ap_passphrase")
    private String mPassword;

    /**
     * Sent as a plain string, with no format check in this class.
     */
    @SerializedName("node_ip")
    private String mNodeIp;

    @SerializedName("mode")
    private String mMode;

    @SerializedName("bgn_channel")
    private String mChannelBgn;

    @SerializedName("ac_channel")
    private String mChannelAc;

    @SerializedName("mesh_password")
    private String mMeshPassword;

    /**
     * Sent as a string, while SetupParametersRequestResponse returns minimum_throughput as an int,
     * so a value of 50 has to become "50" before it is passed here.
     */
    @SerializedName("min_throughput")
    private String mMinThroughput;

    @SerializedName("placement_x")
    private String mPlacementX;

    @SerializedName("placement_y")
    private String mPlacementY;

    @SerializedName("placement_z")
    private String mPlacementZ;

    /**
     * Stores each argument by position. The parameter nodeIP ends up in mNodeIp, which is
     * serialized as node_ip.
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
     * Forwards its arguments directly to the constructor. All thirteen parameters are String, so
     * the compiler cannot catch a misordered call, such as swapping channelBgn and channelAc.
     */
    public static SetupNodeRequestBody from(String networkId, String name, String ssid, String password,
                                            String nodeIp, String mode, String channelBgn, String channelAc,
                                            String meshPassword, String minThroughput, String placementX,
                                            String placementY, String placementZ) {

        return new SetupNodeRequestBody(networkId, name, ssid, password, nodeIp, mode, channelBgn,
                channelAc, meshPassword, minThroughput, placementX, placementY, placementZ);
    }
}
