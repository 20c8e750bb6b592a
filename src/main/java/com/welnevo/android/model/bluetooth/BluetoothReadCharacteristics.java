/*
 * Holds six string values that match six characteristic UUID constants one to one, and carries
 * them between Android components as a Parcelable. The fields are assigned only in the Parcel
 * constructor, so instances come from CREATOR reading a Parcel that writeToParcel filled. equals,
 * hashCode and toString all cover every field. writeToParcel and the constructor must handle the
 * fields in the same order.
 */
package com.welnevo.android.model.bluetooth;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.util.UuidUtils;

import java.util.UUID;

public class BluetoothReadCharacteristics implements Parcelable {
    /**
     * Each UUID is parsed once through UuidUtils.parseUuid when the class loads; the six strings
     * differ only in their first segment.
     */
    public static final UUID UUID_CHARACTERISTIC_STATUS = UuidUtils.parseUuid("D8DA0100-C923-4751-878E-2EC3FE400213");
    public static final UUID UUID_CHARACTERISTIC_IDENTITY = UuidUtils.parseUuid("D8DA0101-C923-4751-878E-2EC3FE400213");
    public static final UUID UUID_CHARACTERISTIC_HUB_CHANNEL_BGN = UuidUtils.parseUuid("D8DA0102-C923-4751-878E-2EC3FE400213");
    public static final UUID UUID_CHARACTERISTIC_HUB_CHANNEL_AC = UuidUtils.parseUuid("D8DA0103-C923-4751-878E-2EC3FE400213");
    public static final UUID UUID_CHARACTERISTIC_FIRMWARE_VERSION = UuidUtils.parseUuid("D8DA0104-C923-4751-878E-2EC3FE400213");
    public static final UUID UUID_CHARACTERISTIC_CONNECTIVITY_STATUS = UuidUtils.parseUuid("D8DA0105-C923-4751-878E-2EC3FE400213");

    /**
     * Any of these may be null after reading a Parcel; equals and hashCode treat null explicitly,
     * not as an error.
     */
    private String mStatus;
    private String mIdentity;
    private String mHubChannelBgn;
    private String mHubChannelAc;
    private String mFirmwareVersion;
    private String mConnectivityStatus;

    @Override
    public String toString() {
        return "BluetoothReadCharacteristics{" +
                "mStatus='" + mStatus + '\'' +
                ", mIdentity='" + mIdentity + '\'' +
                ", mHubChannelBgn='" + mHubChannelBgn + '\'' +
                ", mHubChannelAc='" + mHubChannelAc + '\'' +
                ", mFirmwareVersion='" + mFirmwareVersion + '\'' +
                ", mConnectivityStatus='" + mConnectivityStatus + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals an instance of this
        // class, even with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        BluetoothReadCharacteristics that = (BluetoothReadCharacteristics) o;

        // Null-safe comparison: two nulls count as equal, and a null against a non-null fails.
        if (mStatus != null ? !mStatus.equals(that.mStatus) : that.mStatus != null) return false;
        if (mIdentity != null ? !mIdentity.equals(that.mIdentity) : that.mIdentity != null)
            return false;
        if (mHubChannelBgn != null ? !mHubChannelBgn.equals(that.mHubChannelBgn) : that.mHubChannelBgn != null)
            return false;
        if (mHubChannelAc != null ? !mHubChannelAc.equals(that.mHubChannelAc) : that.mHubChannelAc != null)
            return false;
        if (mFirmwareVersion != null ? !mFirmwareVersion.equals(that.mFirmwareVersion) : that.mFirmwareVersion != null)
            return false;
        return mConnectivityStatus != null ? mConnectivityStatus.equals(that.mConnectivityStatus) : that.mConnectivityStatus == null;

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination with 0 for null fields; with only mConnectivityStatus
        // set to "a" (hash 97), every earlier step stays 0 and the result is 97, and with all
        // fields null it is 0.
        int result = mStatus != null ? mStatus.hashCode() : 0;
        result = 31 * result + (mIdentity != null ? mIdentity.hashCode() : 0);
        result = 31 * result + (mHubChannelBgn != null ? mHubChannelBgn.hashCode() : 0);
        result = 31 * result + (mHubChannelAc != null ? mHubChannelAc.hashCode() : 0);
        result = 31 * result + (mFirmwareVersion != null ? mFirmwareVersion.hashCode() : 0);
        result = 31 * result + (mConnectivityStatus != null ? mConnectivityStatus.hashCode() : 0);
        return result;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances;
     * createFromParcel hands the Parcel to the protected constructor and newArray sizes typed
     * arrays.
     */
    public static final Parcelable.Creator<BluetoothReadCharacteristics> CREATOR = new Parcelable.Creator<BluetoothReadCharacteristics>() {
        @Override
        public final BluetoothReadCharacteristics createFromParcel(Parcel in) {
            return new BluetoothReadCharacteristics(in);
        }

        @Override
        public final BluetoothReadCharacteristics[] newArray(int size) {
            return new BluetoothReadCharacteristics[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with the constructor below: swapping any two lines here
        // without swapping them there would load values into the wrong fields.
        dest.writeString(mStatus);
        dest.writeString(mIdentity);
        dest.writeString(mHubChannelBgn);
        dest.writeString(mHubChannelAc);
        dest.writeString(mFirmwareVersion);
        dest.writeString(mConnectivityStatus);
    }

    protected BluetoothReadCharacteristics(Parcel in) {
        // Reads in the same order writeToParcel wrote; readString returns null where a null was
        // written.
        mStatus = in.readString();
        mIdentity = in.readString();
        mHubChannelBgn = in.readString();
        mHubChannelAc = in.readString();
        mFirmwareVersion = in.readString();
        mConnectivityStatus = in.readString();
    }
}
