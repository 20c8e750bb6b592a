/*
 * Turns one domain Network into per-band wireless settings that are sent or received as Gson JSON,
 * and carries each entry between Android components as a Parcelable. from() produces a pair of
 * entries that share the network's id, name and password and differ only in channel and band
 * label. All five fields take part in equality, hashing, the string form and the parcel format, in
 * the same order.
 */
package com.welnevo.android.model.web.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.Network;
import com.google.gson.annotations.SerializedName;

public class NetworkRequestResponseWirelessConfiguration implements Parcelable
{
    @SerializedName(value = "id")
    private String mId;
    @SerializedName(value = "ssid")
    private String mName;
    @SerializedName(value = "passphrase")
    private String mPassword;
    @SerializedName(value = "channel")
    private String mChannel;
    @SerializedName(value = "band")
    private String mBand;

    public NetworkRequestResponseWirelessConfiguration()
    {

    }

    /**
     * Stores the strings as given; nothing is checked or normalized here.
     */
    public NetworkRequestResponseWirelessConfiguration(String id, String name, String password, String channel, String band)
    {
        this.mId = id;
        this.mName = name;
        this.mPassword = password;
        this.mChannel = channel;
        this.mBand = band;
    }

    /**
     * Always returns a two-element array: index 0 uses getChannelBgn() with band "2.4", and index
     * 1 uses getChannelAc() with band "5". The id becomes text through String.valueOf. A null
     * network throws NullPointerException at the first getter call.
     */
    public static NetworkRequestResponseWirelessConfiguration[] from(Network network)
    {
        NetworkRequestResponseWirelessConfiguration wirelessConfiguration24 = new NetworkRequestResponseWirelessConfiguration(
                String.valueOf(network.getId()), network.getName(), network.getPassword(),
                network.getChannelBgn(), "2.4");

        NetworkRequestResponseWirelessConfiguration wirelessConfiguration5 = new NetworkRequestResponseWirelessConfiguration(
                String.valueOf(network.getId()), network.getName(), network.getPassword(),
                network.getChannelAc(), "5");

        return new NetworkRequestResponseWirelessConfiguration[]{ wirelessConfiguration24, wirelessConfiguration5 };
    }

    public String getName()
    {
        return this.mName;
    }

    public String getPassword()
    {
        return this.mPassword;
    }

    public String getChannel()
    {
        return this.mChannel;
    }

    public String getBand()
    {
        return this.mBand;
    }

    @Override
    public String toString()
    {
        return "NetworkRequestResponseWirelessConfiguration{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", mChannel='" + mChannel + '\'' +
                ", mBand='" + mBand + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NetworkRequestResponseWirelessConfiguration that = (NetworkRequestResponseWirelessConfiguration) o;

        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mPassword != null ? !mPassword.equals(that.mPassword) : that.mPassword != null) return false;
        if (mChannel != null ? !mChannel.equals(that.mChannel) : that.mChannel != null) return false;
        // from() gives its two entries different band labels, "2.4" and "5", so the two entries
        // from one call are never equal to each other.
        return mBand != null ? mBand.equals(that.mBand) : that.mBand == null;
    }

    @Override
    public int hashCode()
    {
        // Uses result = 31 * result + h over the five fields in declaration order, with null as 0,
        // matching the fields that equals compares.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mPassword != null ? mPassword.hashCode() : 0);
        result = 31 * result + (mChannel != null ? mChannel.hashCode() : 0);
        result = 31 * result + (mBand != null ? mBand.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order must mirror the Parcel constructor: id, name, password, channel, band. Every
        // field is a string, so null values come back as null.
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mPassword);
        dest.writeString(this.mChannel);
        dest.writeString(this.mBand);
    }

    protected NetworkRequestResponseWirelessConfiguration(Parcel in)
    {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mPassword = in.readString();
        this.mChannel = in.readString();
        this.mBand = in.readString();
    }

    /**
     * Android requires this exact name to rebuild entries, and arrays of them, from a parcel.
     */
    public static final Parcelable.Creator<NetworkRequestResponseWirelessConfiguration> CREATOR = new Parcelable.Creator<NetworkRequestResponseWirelessConfiguration>()
    {
        public NetworkRequestResponseWirelessConfiguration createFromParcel(Parcel source)
        {
            return new NetworkRequestResponseWirelessConfiguration(source);
        }

        public NetworkRequestResponseWirelessConfiguration[] newArray(int size)
        {
            return new NetworkRequestResponseWirelessConfiguration[size];
        }
    };
}
