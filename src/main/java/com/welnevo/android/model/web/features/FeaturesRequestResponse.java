/*
 * Holds eleven on/off feature switches that Gson parses from JSON, each exposed only through a
 * read-only getter. Nothing in the class changes a switch after it has been built. A key that is
 * absent from the JSON leaves its switch at false, the Java default. The object can also pass
 * through an Android Parcel, where each switch is written as one byte and read back in a fixed
 * order. Adding a switch therefore means updating the fields, toString, equals, hashCode,
 * writeToParcel and the parcel constructor together.
 */
package com.welnevo.android.model.web.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FeaturesRequestResponse implements Parcelable {

    /**
     * The string in each SerializedName must match the JSON key exactly. If the server renames a
     * key, the old name no longer matches and that switch silently reads as false.
     */
    @SerializedName("dhcp_reservation")
    private boolean mDhcpReservationEnabled;

    @SerializedName("port_forward")
    private boolean mPortForwardingEnabled;

    @SerializedName("upnp_toggle")
    private boolean mUpnpEnabled;

    @SerializedName("igmp_toggle")
    private boolean mIgmpEnabled;

    /**
     * This switch arrives under the JSON key device_qos and is read through
     * isPrioritizationEnabled.
     */
    @SerializedName("device_qos")
    private boolean mPrioritizationEnabled;

    @SerializedName("rename_guest_ssid")
    private boolean mGuestNetworkRenamingEnabled;

    @SerializedName("device_signal_strength")
    private boolean mSignalStrengthEnabled;

    @SerializedName("block_device")
    private boolean mBlockDeviceEnabled;

    @SerializedName("identify_luma")
    private boolean mIdentifyLumaEnabled;

    /**
     * This switch arrives under the JSON key custom_dns_servers and is read through
     * isCustomDnsEnabled.
     */
    @SerializedName("custom_dns_servers")
    private boolean mCustomDnsEnabled;

    @SerializedName("luma_vpn")
    private boolean mLumaVpnEnabled;

    public FeaturesRequestResponse() {
    }

    public boolean isDhcpReservationEnabled() {
        return mDhcpReservationEnabled;
    }

    public boolean isPortForwardingEnabled() {
        return mPortForwardingEnabled;
    }

    public boolean isUpnpEnabled() {
        return mUpnpEnabled;
    }

    public boolean isIgmpEnabled() {
        return mIgmpEnabled;
    }

    public boolean isPrioritizationEnabled() {
        return mPrioritizationEnabled;
    }

    public boolean isGuestNetworkRenamingEnabled() {
        return mGuestNetworkRenamingEnabled;
    }

    public boolean isSignalStrengthEnabled() {
        return mSignalStrengthEnabled;
    }

    public boolean isBlockDeviceEnabled() {
        return mBlockDeviceEnabled;
    }

    public boolean isIdentifyLumaEnabled() {
        return mIdentifyLumaEnabled;
    }

    public boolean isCustomDnsEnabled() {
        return mCustomDnsEnabled;
    }

    public boolean isLumaVpnEnabled() {
        return mLumaVpnEnabled;
    }

    @Override
    public String toString() {
        return "FeaturesRequestResponse{" +
                "mDhcpReservationEnabled=" + mDhcpReservationEnabled +
                ", mPortForwardingEnabled=" + mPortForwardingEnabled +
                ", mUpnpEnabled=" + mUpnpEnabled +
                ", mIgmpEnabled=" + mIgmpEnabled +
                ", mPrioritizationEnabled=" + mPrioritizationEnabled +
                ", mGuestNetworkRenamingEnabled=" + mGuestNetworkRenamingEnabled +
                ", mSignalStrengthEnabled=" + mSignalStrengthEnabled +
                ", mBlockDeviceEnabled=" + mBlockDeviceEnabled +
                ", mIdentifyLumaEnabled=" + mIdentifyLumaEnabled +
                ", mCustomDnsEnabled=" + mCustomDnsEnabled +
                ", mLumaVpnEnabled=" + mLumaVpnEnabled +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        FeaturesRequestResponse that = (FeaturesRequestResponse) o;

        // The switches are compared one by one in declaration order, and the first mismatch
        // returns false. The last switch decides the result when all the earlier ones match.
        if (mDhcpReservationEnabled != that.mDhcpReservationEnabled) { return false; }
        if (mPortForwardingEnabled != that.mPortForwardingEnabled) { return false; }
        if (mUpnpEnabled != that.mUpnpEnabled) { return false; }
        if (mIgmpEnabled != that.mIgmpEnabled) { return false; }
        if (mPrioritizationEnabled != that.mPrioritizationEnabled) { return false; }
        if (mGuestNetworkRenamingEnabled != that.mGuestNetworkRenamingEnabled) { return false; }
        if (mSignalStrengthEnabled != that.mSignalStrengthEnabled) { return false; }
        if (mBlockDeviceEnabled != that.mBlockDeviceEnabled) { return false; }
        if (mIdentifyLumaEnabled != that.mIdentifyLumaEnabled) { return false; }
        if (mCustomDnsEnabled != that.mCustomDnsEnabled) { return false; }
        return mLumaVpnEnabled == that.mLumaVpnEnabled;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds 1 for a true switch or 0 for a
        // false one. For example, if only mLumaVpnEnabled is true, every step before the last
        // stays at 0 and the last adds 1, giving 1. If only mCustomDnsEnabled is true, the value
        // is 1 after that step and becomes 31*1+0 = 31 after the final step. Equal objects
        // therefore always produce the same hash.
        int result = (mDhcpReservationEnabled ? 1 : 0);
        result = 31 * result + (mPortForwardingEnabled ? 1 : 0);
        result = 31 * result + (mUpnpEnabled ? 1 : 0);
        result = 31 * result + (mIgmpEnabled ? 1 : 0);
        result = 31 * result + (mPrioritizationEnabled ? 1 : 0);
        result = 31 * result + (mGuestNetworkRenamingEnabled ? 1 : 0);
        result = 31 * result + (mSignalStrengthEnabled ? 1 : 0);
        result = 31 * result + (mBlockDeviceEnabled ? 1 : 0);
        result = 31 * result + (mIdentifyLumaEnabled ? 1 : 0);
        result = 31 * result + (mCustomDnsEnabled ? 1 : 0);
        result = 31 * result + (mLumaVpnEnabled ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean goes out as a single byte, 1 for true and 0 for false. The bytes are
        // written in the fixed order that the parcel constructor reads them.
        dest.writeByte(this.mDhcpReservationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mPortForwardingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mUpnpEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIgmpEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mPrioritizationEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mGuestNetworkRenamingEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mSignalStrengthEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mBlockDeviceEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIdentifyLumaEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mCustomDnsEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mLumaVpnEnabled ? (byte) 1 : (byte) 0);
    }

    protected FeaturesRequestResponse(Parcel in) {
        // Any non-zero byte reads as true. These reads must follow the order used in writeToParcel
        // exactly, or the values shift into the wrong switches.
        this.mDhcpReservationEnabled = in.readByte() != 0;
        this.mPortForwardingEnabled = in.readByte() != 0;
        this.mUpnpEnabled = in.readByte() != 0;
        this.mIgmpEnabled = in.readByte() != 0;
        this.mPrioritizationEnabled = in.readByte() != 0;
        this.mGuestNetworkRenamingEnabled = in.readByte() != 0;
        this.mSignalStrengthEnabled = in.readByte() != 0;
        this.mBlockDeviceEnabled = in.readByte() != 0;
        this.mIdentifyLumaEnabled = in.readByte() != 0;
        this.mCustomDnsEnabled = in.readByte() != 0;
        this.mLumaVpnEnabled = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to recreate instances, or arrays of them, from a
     * Parcel.
     */
    public static final Parcelable.Creator<FeaturesRequestResponse> CREATOR = new Parcelable.Creator<FeaturesRequestResponse>() {
        @Override
        public FeaturesRequestResponse createFromParcel(Parcel source) {
            return new FeaturesRequestResponse(source);
        }

        @Override
        public FeaturesRequestResponse[] newArray(int size) {
            return new FeaturesRequestResponse[size];
        }
    };
}
