/*
 * Holds one network's settings as a mutable, parcelable value and builds it from three sources:
 * another Network, a single web response, or the first of an array of responses. The response
 * mapping folds the per-band wireless entries into one name, one password and two channel fields.
 * It also rebuilds the static WAN block as a domain StaticWanConfiguration with a plain list of
 * DNS server strings. Instances move between Android components through the Parcel methods, whose
 * write and read sequences must stay in step field for field. Equality and hashing look only at
 * the id.
 */
package com.welnevo.android.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.wifi.StaticWanConfiguration;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponseStaticWanConfiguration;
import com.welnevo.android.model.web.network.NetworkRequestResponseStaticWanConfigurationDnsServer;
import com.welnevo.android.model.web.network.NetworkRequestResponseWirelessConfiguration;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Network implements Parcelable {

    /**
     * This is the only input to equals and hashCode, so two networks with the same id compare
     * equal even when every other field differs.
     */
    protected UUID mId;
    protected boolean mVpnActive;
    protected String mName;
    protected String mPassword;
    protected String mChannelBgn;
    protected String mChannelAc;
    protected String mMeshPassword;
    protected boolean mIsPaused;
    protected boolean mIsGuestNetworkEnabled;
    protected boolean mUpnpEnabled;
    protected boolean mIgmpEnabled;
    protected String mGuestNetworkName;
    protected String mGuestNetworkPassword;
    /**
     * The throughput and speed fields and the speed timestamp are filled by the copy factory and
     * by parceling but not by the response mapping, where they keep 0 and null.
     */
    protected int mMinThroughput;
    protected int mDownloadSpeed;
    protected int mUploadSpeed;
    protected String mSpeedTimestamp;
    protected StaticWanConfiguration mStaticWanConfiguration;
    protected UUID mDefaultPersonId;
    protected UUID mDefaultDeviceId;
    protected String mTimeZone;
    protected List<String> mCustomDnsServers;

    public Network() {
    }

    // cloning factory method
    public static Network from(Network other)
    {
        // A null source yields a blank instance, so this factory never returns null.
        if (other == null)
        {
            return new Network();
        }else
        {
            Network n = new Network();
            n.setVpnActive(other.isVpnActive());
            n.setId(other.getId());
            n.setName(other.getName());
            n.setPassword(other.getPassword());
            n.setChannelBgn(other.getChannelBgn());
            n.setChannelAc(other.getChannelAc());
            n.setMeshPassword(other.getMeshPassword());
            n.setPaused(other.isPaused());
            n.setGuestNetworkEnabled(other.isGuestNetworkEnabled());
            n.setUpnpEnabled(other.isUpnpEnabled());
            n.setIgmpEnabled(other.isIgmpEnabled());
            n.setGuestNetworkName(other.getGuestNetworkName());
            n.setGuestNetworkPassword(other.getGuestNetworkPassword());
            n.setMinThroughput(other.getMinThroughput());
            n.setDownloadSpeed(other.getDownloadSpeed());
            n.setUploadSpeed(other.getUploadSpeed());
            n.setSpeedTimestamp(other.getSpeedTimestamp());
            // The setters only assign, so the copy and the source share the same
            // StaticWanConfiguration object and custom DNS list, and a change made through either
            // one's getter shows up in both.
            n.setStaticWanConfiguration(other.getStaticWanConfiguration());
            n.setDefaultPersonId(other.getDefaultPersonId());
            n.setDefaultDeviceId(other.getDefaultDeviceId());
            n.setTimeZone(other.getTimeZone());
            n.setCustomDnsServers(other.getCustomDnsServers());
            return n;
        }
    }

    public static Network from(NetworkRequestResponse networkRequestResponse)
    {
        Network n = new Network();
        n.setVpnActive(networkRequestResponse.isVpnActive());
        // The id, default person id and default device id arrive as strings and are turned into
        // UUIDs through UuidUtils.
        n.setId(UuidUtils.parseUuid(networkRequestResponse.getId()));
        String meshPassword = networkRequestResponse.getMeshPassword();
        n.setMeshPassword(meshPassword);
        n.setPaused(networkRequestResponse.isPaused());
        n.setGuestNetworkEnabled(networkRequestResponse.isGuestNetworkEnabled());
        n.setUpnpEnabled(networkRequestResponse.isUpnpEnabled());
        n.setIgmpEnabled(networkRequestResponse.isIgmpEnabled());
        n.setGuestNetworkName(networkRequestResponse.getGuestNetworkName());
        n.setGuestNetworkPassword(networkRequestResponse.getGuestNetworkPassword());

        NetworkRequestResponseWirelessConfiguration[] wirelessConfigurations = networkRequestResponse.getWirelessConfigurations();
        // Wireless settings are taken only when exactly two band entries arrive; any other count,
        // or a null array, leaves the name, the password and both channels null.
        if (wirelessConfigurations != null && wirelessConfigurations.length == 2) {
            for (NetworkRequestResponseWirelessConfiguration wirelessConfiguration : wirelessConfigurations) {
                // Each pass overwrites the name and password, so the values kept come from the
                // last entry in the array.
                n.setName(wirelessConfiguration.getName());
                n.setPassword(wirelessConfiguration.getPassword());
                // The band string picks the target channel field: "5" fills the AC channel and
                // "2.4" fills the BGN one. Any other band value sets neither channel, though that
                // entry's name and password are still applied.
                if (wirelessConfiguration.getBand().equals("5")) {
                    n.setChannelAc(wirelessConfiguration.getChannel());
                } else if (wirelessConfiguration.getBand().equals("2.4")) {
                    n.setChannelBgn(wirelessConfiguration.getChannel());
                }
            }
        }

        NetworkRequestResponseStaticWanConfiguration staticWanConfiguration = networkRequestResponse.getStaticWanConfiguration();
        // Without a static WAN block in the response, the network's configuration stays null
        // rather than empty.
        if (staticWanConfiguration != null) {
            String netmask = staticWanConfiguration.getNetmask();
            String ipAddress = staticWanConfiguration.getIpAddress();
            String gateway = staticWanConfiguration.getGateway();

            // The list starts empty, so the built configuration always has a non-null DNS list,
            // even when the response carries no servers.
            List<String> dnsServers = new ArrayList<>();

            NetworkRequestResponseStaticWanConfigurationDnsServer[] dnsServerArray = staticWanConfiguration.getDnsServers();

            if (dnsServerArray != null && dnsServerArray.length > 0) {
                // Each response wrapper is unwrapped to its string in response order; for example,
                // wrappers for two servers give a two-element list in the same order.
                for (NetworkRequestResponseStaticWanConfigurationDnsServer dnsServerObj : dnsServerArray) {
                    dnsServers.add(dnsServerObj.getDnsServer());
                }
            }

            // The response's netmask, address and gateway strings pass unchanged into the domain
            // configuration.
            StaticWanConfiguration swanConfig = new StaticWanConfiguration();
            swanConfig.setStaticWanNetmask(netmask);
            swanConfig.setStaticWanIpAddress(ipAddress);
            swanConfig.setStaticWanGateway(gateway);
            swanConfig.setStaticWanDnsServers(dnsServers);
            n.setStaticWanConfiguration(swanConfig);
        }

        n.setDefaultPersonId(UuidUtils.parseUuid(networkRequestResponse.getDefaultPersonId()));
        n.setDefaultDeviceId(UuidUtils.parseUuid(networkRequestResponse.getDefaultDeviceId()));
        n.setTimeZone(networkRequestResponse.getTimeZone());
        // Custom DNS servers are stored as a flat string list, unlike the static WAN servers
        // above, which arrive wrapped one per object.
        n.setCustomDnsServers(networkRequestResponse.getCustomDnsServers());

        return n;
    }

    /**
     * Only the first response is used and later entries are ignored; a null or empty array gives a
     * blank instance.
     */
    public static Network from(NetworkRequestResponse networkRequestResponseArray[])
    {
        if (networkRequestResponseArray == null || networkRequestResponseArray.length == 0)
        {
            return new Network();
        }else
        {
            return Network.from(networkRequestResponseArray[0]);
        }
    }


    public UUID getId() {
        return mId;
    }

    public void setId(UUID id) {
        mId = id;
    }

    public boolean isVpnActive() {
        return mVpnActive;
    }

    public void setVpnActive(boolean vpnActive) {
        mVpnActive = vpnActive;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getChannelBgn() {
        return mChannelBgn;
    }

    public void setChannelBgn(String channelBgn) {
        mChannelBgn = channelBgn;
    }

    public String getChannelAc() {
        return mChannelAc;
    }

    public void setChannelAc(String channelAc) {
        mChannelAc = channelAc;
    }

    public String getMeshPassword() {
        return mMeshPassword;
    }

    public void setMeshPassword(String meshPassword) {
        mMeshPassword = meshPassword;
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    public void setPaused(boolean paused) {
        mIsPaused = paused;
    }

    public boolean isGuestNetworkEnabled() {
        return mIsGuestNetworkEnabled;
    }

    public void setGuestNetworkEnabled(boolean guestNetworkEnabled) {
        mIsGuestNetworkEnabled = guestNetworkEnabled;
    }

    public boolean isUpnpEnabled() {
        return mUpnpEnabled;
    }

    public void setUpnpEnabled(boolean upnpEnabled) {
        mUpnpEnabled = upnpEnabled;
    }

    public boolean isIgmpEnabled() {
        return mIgmpEnabled;
    }

    public void setIgmpEnabled(boolean igmpEnabled) {
        mIgmpEnabled = igmpEnabled;
    }

    public String getGuestNetworkName() {
        return mGuestNetworkName;
    }

    public void setGuestNetworkName(String guestNetworkName) {
        mGuestNetworkName = guestNetworkName;
    }

    public String getGuestNetworkPassword() {
        return mGuestNetworkPassword;
    }

    public void setGuestNetworkPassword(String guestNetworkPassword) {
        mGuestNetworkPassword = guestNetworkPassword;
    }

    public int getMinThroughput() {
        return mMinThroughput;
    }

    public void setMinThroughput(int minThroughput) {
        mMinThroughput = minThroughput;
    }

    public int getDownloadSpeed() {
        return mDownloadSpeed;
    }

    public void setDownloadSpeed(int downloadSpeed) {
        mDownloadSpeed = downloadSpeed;
    }

    public int getUploadSpeed() {
        return mUploadSpeed;
    }

    public void setUploadSpeed(int uploadSpeed) {
        mUploadSpeed = uploadSpeed;
    }

    public String getSpeedTimestamp() {
        return mSpeedTimestamp;
    }

    public void setSpeedTimestamp(String speedTimestamp) {
        mSpeedTimestamp = speedTimestamp;
    }

    public StaticWanConfiguration getStaticWanConfiguration() {
        return mStaticWanConfiguration;
    }

    public void setStaticWanConfiguration(StaticWanConfiguration staticWanConfiguration) {
        mStaticWanConfiguration = staticWanConfiguration;
    }

    public UUID getDefaultPersonId() {
        return mDefaultPersonId;
    }

    public void setDefaultPersonId(UUID defaultPersonId) {
        mDefaultPersonId = defaultPersonId;
    }

    public UUID getDefaultDeviceId() {
        return mDefaultDeviceId;
    }

    public void setDefaultDeviceId(UUID defaultDeviceId) {
        mDefaultDeviceId = defaultDeviceId;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public void setTimeZone(String timeZone) {
        mTimeZone = timeZone;
    }

    public List<String> getCustomDnsServers() {
        return mCustomDnsServers;
    }

    public void setCustomDnsServers(List<String> customDnsServers) {
        mCustomDnsServers = customDnsServers;
    }

    /**
     * Prints every field in declaration order.
     */
    @Override public String toString() {
        return "Network{" +
                "mId=" + mId +
                ", mVpnActive=" + mVpnActive +
                ", mName='" + mName + '\'' +
                ", mPassword='" + mPassword + '\'' +
                ", mChannelBgn='" + mChannelBgn + '\'' +
                ", mChannelAc='" + mChannelAc + '\'' +
                ", mMeshPassword='" + mMeshPassword + '\'' +
                ", mIsPaused=" + mIsPaused +
                ", mIsGuestNetworkEnabled=" + mIsGuestNetworkEnabled +
                ", mUpnpEnabled=" + mUpnpEnabled +
                ", mIgmpEnabled=" + mIgmpEnabled +
                ", mGuestNetworkName='" + mGuestNetworkName + '\'' +
                ", mGuestNetworkPassword='" + mGuestNetworkPassword + '\'' +
                ", mMinThroughput=" + mMinThroughput +
                ", mDownloadSpeed=" + mDownloadSpeed +
                ", mUploadSpeed=" + mUploadSpeed +
                ", mSpeedTimestamp='" + mSpeedTimestamp + '\'' +
                ", mStaticWanConfiguration=" + mStaticWanConfiguration +
                ", mDefaultPersonId=" + mDefaultPersonId +
                ", mDefaultDeviceId=" + mDefaultDeviceId +
                ", mTimeZone='" + mTimeZone + '\'' +
                ", mCustomDnsServers=" + mCustomDnsServers +
                '}';
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an instance of a subclass never equals a plain Network,
        // even when the ids match.
        if (o == null || getClass() != o.getClass()) return false;

        Network network = (Network) o;

        // The id comparison is null-aware, so two networks that both lack an id are equal.
        return mId != null ? mId.equals(network.mId) : network.mId == null;

    }

    /**
     * Stays consistent with equals: a null id hashes to 0, the same as every other network without
     * an id.
     */
    @Override public int hashCode() {
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract for the Parcel constructor below. Adding, removing
        // or moving a field needs the same change there, or every later field is read from the
        // wrong position.
        dest.writeSerializable(this.mId);
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte is read
        // back as true.
        dest.writeByte(this.mVpnActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.mName);
        dest.writeString(this.mPassword);
        dest.writeString(this.mChannelBgn);
        dest.writeString(this.mChannelAc);
        dest.writeString(this.mMeshPassword);
        dest.writeByte(this.mIsPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsGuestNetworkEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mUpnpEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIgmpEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.mGuestNetworkName);
        dest.writeString(this.mGuestNetworkPassword);
        dest.writeInt(this.mMinThroughput);
        dest.writeInt(this.mDownloadSpeed);
        dest.writeInt(this.mUploadSpeed);
        dest.writeString(this.mSpeedTimestamp);
        // The nested configuration is written through its own Parcelable implementation with the
        // same flags.
        dest.writeParcelable(this.mStaticWanConfiguration, flags);
        // UUIDs have no dedicated Parcel method, so they go through Java serialization, as the id
        // does above.
        dest.writeSerializable(this.mDefaultPersonId);
        dest.writeSerializable(this.mDefaultDeviceId);
        dest.writeString(this.mTimeZone);
        dest.writeStringList(this.mCustomDnsServers);
    }

    /**
     * Restores the fields in exactly the order writeToParcel wrote them; it is reached through
     * CREATOR.
     */
    protected Network(Parcel in) {
        this.mId = (UUID) in.readSerializable();
        this.mVpnActive = in.readByte() != 0;
        this.mName = in.readString();
        this.mPassword = in.readString();
        this.mChannelBgn = in.readString();
        this.mChannelAc = in.readString();
        this.mMeshPassword = in.readString();
        this.mIsPaused = in.readByte() != 0;
        this.mIsGuestNetworkEnabled = in.readByte() != 0;
        this.mUpnpEnabled = in.readByte() != 0;
        this.mIgmpEnabled = in.readByte() != 0;
        this.mGuestNetworkName = in.readString();
        this.mGuestNetworkPassword = in.readString();
        this.mMinThroughput = in.readInt();
        this.mDownloadSpeed = in.readInt();
        this.mUploadSpeed = in.readInt();
        this.mSpeedTimestamp = in.readString();
        // The StaticWanConfiguration class loader is passed so that the nested Parcelable type can
        // be resolved when it is read back.
        this.mStaticWanConfiguration = in.readParcelable(StaticWanConfiguration.class.getClassLoader());
        this.mDefaultPersonId = (UUID) in.readSerializable();
        this.mDefaultDeviceId = (UUID) in.readSerializable();
        this.mTimeZone = in.readString();
        // Builds a new ArrayList from the string list written last.
        this.mCustomDnsServers = in.createStringArrayList();
    }

    /**
     * The Parcelable contract requires this field so that Android can rebuild Network instances,
     * and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<Network> CREATOR = new Parcelable.Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel source) {
            return new Network(source);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };
}
