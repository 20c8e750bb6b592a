/*
 * Wraps a single DNS server address string so Gson can serialize it inside the static WAN body,
 * and so it can pass as a Parcelable element of that body's typed array. The static from() turns a
 * plain list of addresses into an array of these wrappers, one per string. Equality and hashing
 * depend only on the address.
 */
package com.welnevo.android.model.web.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetworkRequestResponseStaticWanConfigurationDnsServer implements Parcelable
{
    @SerializedName(value = "dns_servers")
    private String mDnsServer;

    public NetworkRequestResponseStaticWanConfigurationDnsServer()
    {
    }

    public NetworkRequestResponseStaticWanConfigurationDnsServer(String dnsServer)
    {
        this.mDnsServer = dnsServer;
    }

    /**
     * Builds an array of exactly dnsServers.size() wrappers in list order, so ["a", "b"] gives two
     * wrappers at index 0 and 1. An empty list gives an empty array, a null entry becomes a
     * wrapper with a null address, and a null list throws NullPointerException.
     */
    public static NetworkRequestResponseStaticWanConfigurationDnsServer[] from(List<String> dnsServers)
    {
        NetworkRequestResponseStaticWanConfigurationDnsServer[] result = new NetworkRequestResponseStaticWanConfigurationDnsServer[dnsServers.size()];

        for (int i = 0; i < dnsServers.size(); i++)
        {
            String dnsServer = dnsServers.get(i);
            result[i] = new NetworkRequestResponseStaticWanConfigurationDnsServer(dnsServer);
        }

        return result;
    }

    public String getDnsServer()
    {
        return this.mDnsServer;
    }

    @Override
    public String toString()
    {
        return "NetworkRequestResponseStaticWanConfigurationDnsServer{" +
                "mDnsServer='" + mDnsServer + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkRequestResponseStaticWanConfigurationDnsServer that = (NetworkRequestResponseStaticWanConfigurationDnsServer) o;

        // Two wrappers are equal when both addresses are null or the two strings match.
        return mDnsServer != null ? mDnsServer.equals(that.mDnsServer) : that.mDnsServer == null;

    }

    @Override
    public int hashCode()
    {
        return mDnsServer != null ? mDnsServer.hashCode() : 0;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This one string is the whole parcel payload, and the Parcel constructor reads it back.
        dest.writeString(this.mDnsServer);
    }

    protected NetworkRequestResponseStaticWanConfigurationDnsServer(Parcel in)
    {
        this.mDnsServer = in.readString();
    }

    public static final Parcelable.Creator<NetworkRequestResponseStaticWanConfigurationDnsServer> CREATOR = new Parcelable.Creator<NetworkRequestResponseStaticWanConfigurationDnsServer>()
    {
        public NetworkRequestResponseStaticWanConfigurationDnsServer createFromParcel(Parcel source)
        {
            return new NetworkRequestResponseStaticWanConfigurationDnsServer(source);
        }

        public NetworkRequestResponseStaticWanConfigurationDnsServer[] newArray(int size)
        {
            return new NetworkRequestResponseStaticWanConfigurationDnsServer[size];
        }
    };
}
