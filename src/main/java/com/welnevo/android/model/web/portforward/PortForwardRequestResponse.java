/*
 * Holds one port forward as Gson reads it from a reply: its own id, the ids of the network and
 * device it belongs to, and the two port ranges as integer lists. Every getter returns its field
 * directly, and toString prints all five fields.
 */
package com.welnevo.android.model.web.portforward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A port forward of a reserved device. Each range is [start, end].
 */
public class PortForwardRequestResponse {

    @SerializedName("id")
    private String mId;

    @SerializedName("network_id")
    private String mNetworkId;

    @SerializedName("device_id")
    private String mDeviceId;

    /**
     * Taken as read from the JSON; nothing here checks that the list holds two values or that
     * start is not above end.
     */
    @SerializedName("internal_port_range")
    private List<Integer> mInternalPortRange;

    @SerializedName("external_port_range")
    private List<Integer> mExternalPortRange;

    /**
     * Gson sets the fields by their serialized names after this constructor runs, so the class
     * needs no setters.
     */
    public PortForwardRequestResponse() {
    }

    public String getId() {
        return mId;
    }

    public String getNetworkId() {
        return mNetworkId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Returns the list Gson built rather than a copy, so changes made through it alter this
     * object.
     */
    public List<Integer> getInternalPortRange() {
        return mInternalPortRange;
    }

    public List<Integer> getExternalPortRange() {
        return mExternalPortRange;
    }

    @Override
    public String toString() {
        return "PortForwardRequestResponse{" +
                "mId='" + mId + '\'' +
                ", mNetworkId='" + mNetworkId + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mInternalPortRange=" + mInternalPortRange +
                ", mExternalPortRange=" + mExternalPortRange +
                '}';
    }
}
