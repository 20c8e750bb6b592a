/*
 * Maps a domain Network's static WAN settings onto a Gson-serialized request/response body, and
 * lets that body travel between Android components as a Parcelable. from() reads the address,
 * netmask, gateway and DNS list from the network's StaticWanConfiguration, and wraps each DNS
 * entry through the DNS server type's own from(). Equality, hashing, the string form and the
 * parcel format all cover the same five fields in the same order, including the id, which only
 * Gson or a parcel fills in.
 */
package com.welnevo.android.model.web.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.wifi.StaticWanConfiguration;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class NetworkRequestResponseStaticWanConfiguration implements Parcelable
{
    /**
     * Only Gson deserialization or reading a parcel writes this field; neither public constructor
     * sets it, so objects built by from() keep it null.
     */
    @SerializedName(value = "id")
    private String mId;
    @SerializedName(value = "ip")
    private String mIpAddress;
    @SerializedName(value = "netmask")
    private String mNetmask;
    @SerializedName(value = "gateway")
    private String mGateway;
    @SerializedName(value = "dns_servers")
    private NetworkRequestResponseStaticWanConfigurationDnsServer[] mDnsServers;

    /**
     * No-argument constructor that Gson can use to create the object before it fills fields by
     * their serialized names.
     */
    public NetworkRequestResponseStaticWanConfiguration()
    {
    }

    public NetworkRequestResponseStaticWanConfiguration(String ipAddress, String netmask, String gateway, NetworkRequestResponseStaticWanConfigurationDnsServer[] dnsServers)
    {
        this.mIpAddress = ipAddress;
        this.mNetmask = netmask;
        this.mGateway = gateway;
        this.mDnsServers = dnsServers;
    }

    /**
     * Returns null, not an empty object, when the network has no static WAN configuration, so
     * callers must check the result. A null network throws NullPointerException on the first call.
     * The DNS list goes straight to the DNS server type's from(), which needs it to be non-null.
     */
    public static NetworkRequestResponseStaticWanConfiguration from(Network network)
    {
        StaticWanConfiguration staticWanConfiguration = network.getStaticWanConfiguration();

        if (staticWanConfiguration == null)
        {
            return null;
        }

        String ipAddress = staticWanConfiguration.getStaticWanIpAddress();
        String netmask = staticWanConfiguration.getStaticWanNetmask();
        String gateway = staticWanConfiguration.getStaticWanGateway();
        NetworkRequestResponseStaticWanConfigurationDnsServer[] dnsServers = NetworkRequestResponseStaticWanConfigurationDnsServer.from(staticWanConfiguration.getStaticWanDnsServers());

        return new NetworkRequestResponseStaticWanConfiguration(ipAddress, netmask, gateway, dnsServers);
    }

    public String getIpAddress()
    {
        return this.mIpAddress;
    }

    public String getNetmask()
    {
        return this.mNetmask;
    }

    public String getGateway()
    {
        return this.mGateway;
    }

    public NetworkRequestResponseStaticWanConfigurationDnsServer[] getDnsServers()
    {
        return this.mDnsServers;
    }

    @Override
    public String toString()
    {
        return "NetworkRequestResponseStaticWanConfiguration{" +
                "mId='" + mId + '\'' +
                ", mIpAddress='" + mIpAddress + '\'' +
                ", mNetmask='" + mNetmask + '\'' +
                ", mGateway='" + mGateway + '\'' +
                ", mDnsServers=" + Arrays.toString(mDnsServers) +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkRequestResponseStaticWanConfiguration that = (NetworkRequestResponseStaticWanConfiguration) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mIpAddress != null ? !mIpAddress.equals(that.mIpAddress) : that.mIpAddress != null) return false;
        if (mNetmask != null ? !mNetmask.equals(that.mNetmask) : that.mNetmask != null) return false;
        if (mGateway != null ? !mGateway.equals(that.mGateway) : that.mGateway != null) return false;
        // Arrays.equals compares the DNS arrays element by element through the DNS server type's
        // equals, and treats two null arrays as equal.
        return Arrays.equals(mDnsServers, that.mDnsServers);
    }

    @Override
    public int hashCode()
    {
        // Each field folds in as result = 31 * result + h, with null counting as 0. For example,
        // all-null fields and a null DNS array give 0, since Arrays.hashCode(null) is 0.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mIpAddress != null ? mIpAddress.hashCode() : 0);
        result = 31 * result + (mNetmask != null ? mNetmask.hashCode() : 0);
        result = 31 * result + (mGateway != null ? mGateway.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(mDnsServers);
        return result;
    }

    @Override
    public int describeContents()
    {
        // Zero means the parcel holds no file descriptors that need special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Fields are written in a fixed order that the Parcel constructor below reads back in the
        // same order; reordering only one side scrambles the fields.
        dest.writeString(this.mId);
        dest.writeString(this.mIpAddress);
        dest.writeString(this.mNetmask);
        dest.writeString(this.mGateway);
        // The typed array records its length, so a null array comes back as null and an empty one
        // comes back empty.
        dest.writeTypedArray(this.mDnsServers, flags);
    }

    protected NetworkRequestResponseStaticWanConfiguration(Parcel in)
    {
        this.mId = in.readString();
        this.mIpAddress = in.readString();
        this.mNetmask = in.readString();
        this.mGateway = in.readString();
        this.mDnsServers = in.createTypedArray(NetworkRequestResponseStaticWanConfigurationDnsServer.CREATOR);
    }

    /**
     * Android looks up this static field by name to rebuild instances, and arrays of them, from a
     * parcel.
     */
    public static final Parcelable.Creator<NetworkRequestResponseStaticWanConfiguration> CREATOR = new Parcelable.Creator<NetworkRequestResponseStaticWanConfiguration>()
    {
        public NetworkRequestResponseStaticWanConfiguration createFromParcel(Parcel source)
        {
            return new NetworkRequestResponseStaticWanConfiguration(source);
        }

        public NetworkRequestResponseStaticWanConfiguration[] newArray(int size)
        {
            return new NetworkRequestResponseStaticWanConfiguration[size];
        }
    };
}
