/*
 * Carries a network's settings in two forms: Gson maps each field to the snake_case key in its
 * annotation, and Parcelable lets an instance pass between Android components. The static from
 * gathers values from a domain Network plus a Home, handing the location, wireless and static WAN
 * parts to those types' own from methods. equals compares all sixteen fields and hashCode mixes
 * most of them in. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them.
 */
package com.welnevo.android.model.web.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.home.Home;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class NetworkRequestResponse implements Parcelable {

    @SerializedName(value = "id")
    private String mId;

    @SerializedName(value = "vpn_active")
    private boolean mVpnActive;

    @SerializedName(value = "mesh_backhaul_password")
    private String mMeshPassword;

    @SerializedName(value = "paused")
    private boolean mPaused;

    @SerializedName(value = "guest_network_enabled")
    private boolean mGuestNetworkEnabled;

    @SerializedName(value = "upnp_enabled")
    private boolean mUpnpEnabled;

    @SerializedName(value = "igmp_enabled")
    private boolean mIgmpEnabled;

    @SerializedName(value = "guest_ssid")
    private String mGuestNetworkName;

    @SerializedName(value = "guest_passphrase")
    private String mGuestNetworkPassword;

    /**
     * Nested object built from the Home rather than the Network; it holds the home's id and its
     * floor count.
     */
    @SerializedName(value = "location_properties")
    private NetworkRequestResponseLocation mLocation;

    /**
     * Kept as an array, so equals and hashCode go through Arrays.equals and Arrays.hashCode to
     * compare contents rather than array identity.
     */
    @SerializedName(value = "wireless_configurations")
    private NetworkRequestResponseWirelessConfiguration[] mWirelessConfigurations;

    @SerializedName(value = "static_wan")
    private NetworkRequestResponseStaticWanConfiguration mStaticWanConfiguration;

    /**
     * Held as text although the domain value is converted with String.valueOf; a missing value
     * stays null, see from.
     */
    @SerializedName(value = "default_alexa_person_id")
    private String mDefaultPersonId;

    @SerializedName(value = "default_alexa_device_id")
    private String mDefaultDeviceId;

    @SerializedName(value = "time_zone")
    private String mTimeZone;

    @SerializedName(value = "custom_dns_servers")
    private List<String> mCustomDnsServers;

    /**
     * Leaves every field at its default, null or false, so Gson can fill the fields when reading a
     * response.
     */
    public NetworkRequestResponse() {

    }

    /**
     * Stores each argument as given, so the array and the list are shared with the caller rather
     * than copied.
     */
    public NetworkRequestResponse(String id, boolean isVpnActive, String meshPassword,
                                  boolean paused, boolean guestNetworkEnable, boolean upnpEnabled,
                                  boolean igmpEnabled, String guestNetworkName, String guestNetworkPassword,
                                  NetworkRequestResponseLocation location,
                                  NetworkRequestResponseWirelessConfiguration[] wirelessConfigurations,
                                  NetworkRequestResponseStaticWanConfiguration staticWanConfiguration,
                                  String defaultPersonId, String defaultDeviceId, String timeZone, List<String> customDnsServers) {
        mId = id;
        mVpnActive = isVpnActive;
        mMeshPassword = meshPassword;
        mPaused = paused;
        mGuestNetworkEnabled = guestNetworkEnable;
        mUpnpEnabled = upnpEnabled;
        mIgmpEnabled = igmpEnabled;
        mGuestNetworkName = guestNetworkName;
        mGuestNetworkPassword = guestNetworkPassword;
        mLocation = location;
        mWirelessConfigurations = wirelessConfigurations;
        mStaticWanConfiguration = staticWanConfiguration;
        mDefaultPersonId = defaultPersonId;
        mDefaultDeviceId = defaultDeviceId;
        mTimeZone = timeZone;
        mCustomDnsServers = customDnsServers;
    }

    /**
     * Reads every value from the Network except the location, which comes from the Home; both
     * arguments are dereferenced, so neither may be null.
     */
    public static NetworkRequestResponse from(Network network, Home home) {

        // String.valueOf turns the id into its text form; for example, an id of 42 becomes "42".
        String id = String.valueOf(network.getId());
        boolean vpnActive = network.isVpnActive();
        String meshPassword = network.getMeshPassword();
        boolean paused = network.isPaused();
        boolean guestNetworkEnabled = network.isGuestNetworkEnabled();
        boolean upnpEnabled = network.isUpnpEnabled();
        boolean igmpEnabled = network.isIgmpEnabled();
        String guestNetworkName = network.getGuestNetworkName();
        String guestNetworkPassword = network.getGuestNetworkPassword();
        NetworkRequestResponseLocation locationRequest = NetworkRequestResponseLocation.from(home);
        NetworkRequestResponseWirelessConfiguration[] wirelessConfigurations = NetworkRequestResponseWirelessConfiguration.from(network);
        NetworkRequestResponseStaticWanConfiguration staticWanConfiguration = NetworkRequestResponseStaticWanConfiguration.from(network);
        // The null check matters: String.valueOf on a null object returns the text "null", which
        // would then be sent as if it were a real id. With the check, a missing id stays null, and
        // Gson by default leaves the key out.
        String defaultPersonId = network.getDefaultPersonId() != null ? String.valueOf(network.getDefaultPersonId()) : null;
        String defaultDeviceId = network.getDefaultDeviceId() != null ? String.valueOf(network.getDefaultDeviceId()) : null;
        String timeZone = network.getTimeZone();
        // The same list reference is passed on, so later changes to the Network's list also show
        // up in this object.
        List<String> customDnsServers = network.getCustomDnsServers();

        return new NetworkRequestResponse(id, vpnActive, meshPassword, paused, guestNetworkEnabled,
                upnpEnabled, igmpEnabled, guestNetworkName, guestNetworkPassword, locationRequest,
                wirelessConfigurations, staticWanConfiguration, defaultPersonId, defaultDeviceId,
                timeZone, customDnsServers);
    }

    public String getId() {
        return mId;
    }

    public boolean isVpnActive() {
        return mVpnActive;
    }

    public String getMeshPassword() {
        return mMeshPassword;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public boolean isGuestNetworkEnabled() {
        return mGuestNetworkEnabled;
    }

    public boolean isUpnpEnabled() {
        return mUpnpEnabled;
    }

    public boolean isIgmpEnabled() {
        return mIgmpEnabled;
    }

    public String getGuestNetworkName() {
        return mGuestNetworkName;
    }

    public String getGuestNetworkPassword() {
        return mGuestNetworkPassword;
    }

    public NetworkRequestResponseLocation getLocation() {
        return mLocation;
    }

    public NetworkRequestResponseWirelessConfiguration[] getWirelessConfigurations() {
        return mWirelessConfigurations;
    }

    public NetworkRequestResponseStaticWanConfiguration getStaticWanConfiguration() {
        return mStaticWanConfiguration;
    }

    public String getDefaultPersonId() {
        return mDefaultPersonId;
    }

    public String getDefaultDeviceId() {
        return mDefaultDeviceId;
    }

    public String getTimeZone() {
        return mTimeZone;
    }

    public List<String> getCustomDnsServers() {
        return mCustomDnsServers;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each wireless configuration through its own toString instead of
        // the array's identity.
        return "NetworkRequestResponse{"
                + "mId='" + mId
                + "', mVpnActive='" + mVpnActive
                + "', mMeshPassword='" + mMeshPassword
                + "', mPaused=" + mPaused
                + ", mGuestNetworkEnabled=" + mGuestNetworkEnabled
                + ", mUpnpEnabled=" + mUpnpEnabled
                + ", mIgmpEnabled=" + mIgmpEnabled
                + ", mGuestNetworkName='" + mGuestNetworkName + '\''
                + ", mGuestNetworkPassword='" + mGuestNetworkPassword + '\''
                + ", mLocation=" + mLocation
                + ", mWirelessConfigurations=" + Arrays.toString(mWirelessConfigurations)
                + ", mStaticWanConfiguration=" + mStaticWanConfiguration
                + ", mDefaultPersonId='" + mDefaultPersonId + '\''
                + ", mDefaultDeviceId='" + mDefaultDeviceId + '\''
                + ", mTimeZone='" + mTimeZone + '\''
                + ", mCustomDnsServers=" + mCustomDnsServers
                + '}';
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a NetworkRequestResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final NetworkRequestResponse that = (NetworkRequestResponse) o;

        // The cheap boolean checks come first; the nullable references follow, and each of them
        // treats two nulls as equal.
        if (mVpnActive != that.mVpnActive) {
            return false;
        }
        if (mPaused != that.mPaused) {
            return false;
        }
        if (mGuestNetworkEnabled != that.mGuestNetworkEnabled) {
            return false;
        }
        if (mUpnpEnabled != that.mUpnpEnabled) {
            return false;
        }
        if (mIgmpEnabled != that.mIgmpEnabled) {
            return false;
        }
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) {
            return false;
        }
        if (mMeshPassword != null ? !mMeshPassword.equals(that.mMeshPassword) : that.mMeshPassword != null) {
            return false;
        }
        if (mGuestNetworkName != null ? !mGuestNetworkName.equals(that.mGuestNetworkName) : that.mGuestNetworkName != null) {
            return false;
        }
        if (mGuestNetworkPassword != null ? !mGuestNetworkPassword.equals(that.mGuestNetworkPassword) : that.mGuestNetworkPassword != null) {
            return false;
        }
        if (mLocation != null ? !mLocation.equals(that.mLocation) : that.mLocation != null) {
            return false;
        }
        // Arrays.equals is true when both arrays are null, or when they have the same length and
        // pairwise equal elements in order.
        if (!Arrays.equals(mWirelessConfigurations, that.mWirelessConfigurations)) {
            return false;
        }
        if (mStaticWanConfiguration != null ? !mStaticWanConfiguration.equals(that.mStaticWanConfiguration) : that.mStaticWanConfiguration != null) {
            return false;
        }
        if (mDefaultPersonId != null ? !mDefaultPersonId.equals(that.mDefaultPersonId) : that.mDefaultPersonId != null) {
            return false;
        }
        if (mDefaultDeviceId != null ? !mDefaultDeviceId.equals(that.mDefaultDeviceId) : that.mDefaultDeviceId != null) {
            return false;
        }
        if (mTimeZone != null ? !mTimeZone.equals(that.mTimeZone) : that.mTimeZone != null) {
            return false;
        }
        // The last field returns its result directly; a null list equals only another null list.
        return mCustomDnsServers != null ? mCustomDnsServers.equals(that.mCustomDnsServers) : that.mCustomDnsServers == null;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain in field order, counting null as 0 and booleans as 1
        // or 0. mVpnActive is left out, which still gives equal objects equal hashes because
        // equals checks that field as well.
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mMeshPassword != null ? mMeshPassword.hashCode() : 0);
        result = 31 * result + (mPaused ? 1 : 0);
        result = 31 * result + (mGuestNetworkEnabled ? 1 : 0);
        result = 31 * result + (mUpnpEnabled ? 1 : 0);
        result = 31 * result + (mIgmpEnabled ? 1 : 0);
        result = 31 * result + (mGuestNetworkName != null ? mGuestNetworkName.hashCode() : 0);
        result = 31 * result + (mGuestNetworkPassword != null ? mGuestNetworkPassword.hashCode() : 0);
        result = 31 * result + (mLocation != null ? mLocation.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(mWirelessConfigurations);
        result = 31 * result + (mStaticWanConfiguration != null ? mStaticWanConfiguration.hashCode() : 0);
        result = 31 * result + (mDefaultPersonId != null ? mDefaultPersonId.hashCode() : 0);
        result = 31 * result + (mDefaultDeviceId != null ? mDefaultDeviceId.hashCode() : 0);
        result = 31 * result + (mTimeZone != null ? mTimeZone.hashCode() : 0);
        result = 31 * result + (mCustomDnsServers != null ? mCustomDnsServers.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order is the parcel layout: the Parcel constructor reads the same sixteen
        // values in the same sequence. Adding, removing or reordering a field here has to be
        // mirrored there, or every later read is shifted.
        dest.writeString(this.mId);
        // Each flag is stored as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.mVpnActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.mMeshPassword);
        dest.writeByte(this.mPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mGuestNetworkEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mUpnpEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIgmpEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.mGuestNetworkName);
        dest.writeString(this.mGuestNetworkPassword);
        dest.writeParcelable(this.mLocation, flags);
        // writeTypedArray stores the length and each element's own parcel data; createTypedArray
        // in the constructor rebuilds them through the element type's CREATOR.
        dest.writeTypedArray(this.mWirelessConfigurations, flags);
        dest.writeParcelable(this.mStaticWanConfiguration, flags);
        dest.writeString(this.mDefaultPersonId);
        dest.writeString(this.mDefaultDeviceId);
        dest.writeString(this.mTimeZone);
        // Paired with createStringArrayList, so the list read back is an ArrayList whatever list
        // type was written.
        dest.writeStringList(this.mCustomDnsServers);
    }

    /**
     * Called by CREATOR, and it mirrors writeToParcel field for field.
     */
    protected NetworkRequestResponse(final Parcel in) {
        this.mId = in.readString();
        this.mVpnActive = in.readByte() != 0;
        this.mMeshPassword = in.readString();
        this.mPaused = in.readByte() != 0;
        this.mGuestNetworkEnabled = in.readByte() != 0;
        this.mUpnpEnabled = in.readByte() != 0;
        this.mIgmpEnabled = in.readByte() != 0;
        this.mGuestNetworkName = in.readString();
        this.mGuestNetworkPassword = in.readString();
        // The class loader lets readParcelable find the nested type's CREATOR.
        this.mLocation = in.readParcelable(NetworkRequestResponseLocation.class.getClassLoader());
        this.mWirelessConfigurations = in.createTypedArray(NetworkRequestResponseWirelessConfiguration.CREATOR);
        this.mStaticWanConfiguration = in.readParcelable(NetworkRequestResponseStaticWanConfiguration.class.getClassLoader());
        this.mDefaultPersonId = in.readString();
        this.mDefaultDeviceId = in.readString();
        this.mTimeZone = in.readString();
        this.mCustomDnsServers = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name when it unparcels, so it has to stay public,
     * static, final and named CREATOR.
     */
    public static final Creator<NetworkRequestResponse> CREATOR = new Creator<NetworkRequestResponse>() {
        @Override
        public NetworkRequestResponse createFromParcel(final Parcel source) {
            return new NetworkRequestResponse(source);
        }

        @Override
        public NetworkRequestResponse[] newArray(final int size) {
            // Only allocates the array; every slot starts out null.
            return new NetworkRequestResponse[size];
        }
    };

}
