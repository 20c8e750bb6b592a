/*
 * Holds one device record as Gson decodes it from a JSON response, with each field bound to its
 * JSON key through @SerializedName, and lets that record pass between Android components as a
 * Parcelable. Gson fills the private fields and the getters only read them. A nested placement
 * object is decoded into LumasRequestResponseLocation and takes part in equality, hashing and
 * parcelling. writeToParcel writes the fields in a fixed sequence and the Parcel constructor reads
 * them back in the same sequence, so the two lists must change together.
 */
package com.welnevo.android.model.web.lumas;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LumasRequestResponse implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("account_id")
    private String mAccountId;

    @SerializedName("network_id")
    private String mNetworkId;

    @SerializedName("name")
    private String mName;

    /**
     * Filled from the JSON key "mode" and read back through welneVoType(), not through a get-style
     * getter.
     */
    @SerializedName("mode")
    private String mLumaType;

    @SerializedName("ip_address")
    private String mIpAddress;

    @SerializedName("eos_version")
    private String mFirmwareVersion;

    /**
     * Gson leaves a primitive boolean false when its key is absent from the JSON, so a missing
     * "online" reads as offline.
     */
    @SerializedName("online")
    private boolean mIsOnline;

    @SerializedName("requires_update")
    private boolean mIsUpdateRequired;

    @SerializedName("placement_location")
    private LumasRequestResponseLocation mLocation;

    @SerializedName("complete_setup_at")
    private String mCompleteSetupTime;

    @SerializedName("light_ring")
    private boolean mLightRingOn;

    /**
     * No-argument constructor that Gson can use to create the instance before it sets the
     * annotated fields.
     */
    public LumasRequestResponse() {}

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String welneVoType() {
        return mLumaType;
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public boolean isOnline() {
        return mIsOnline;
    }

    public boolean isUpdateRequired() {
        return mIsUpdateRequired;
    }

    public LumasRequestResponseLocation getLocation() {
        return mLocation;
    }

    public String getCompleteSetupTime() {
        return mCompleteSetupTime;
    }

    public boolean isLightRingOn() {
        return mLightRingOn;
    }

    @Override
    public String toString() {
        return "LumasRequestResponse{" +
                "mId='" + mId + '\'' +
                ", mAccountId='" + mAccountId + '\'' +
                ", mNetworkId='" + mNetworkId + '\'' +
                ", mName='" + mName + '\'' +
                ", mLumaType='" + mLumaType + '\'' +
                ", mIpAddress='" + mIpAddress + '\'' +
                ", mFirmwareVersion='" + mFirmwareVersion + '\'' +
                ", mIsOnline=" + mIsOnline +
                ", mIsUpdateRequired=" + mIsUpdateRequired +
                ", mLocation=" + mLocation +
                ", mCompleteSetupTime='" + mCompleteSetupTime + '\'' +
                ", mLightRingOn=" + mLightRingOn +
                '}';
    }

    /**
     * Checks the three booleans first, then every reference field null-safely, so two fields that
     * are both null count as equal. All twelve fields take part, the same set that hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LumasRequestResponse that = (LumasRequestResponse) o;

        if (mIsOnline != that.mIsOnline) return false;
        if (mIsUpdateRequired != that.mIsUpdateRequired) return false;
        if (mLightRingOn != that.mLightRingOn) return false;
        if (mId != null ? !mId.equals(that.mId) : that.mId != null) return false;
        if (mAccountId != null ? !mAccountId.equals(that.mAccountId) : that.mAccountId != null)
            return false;
        if (mNetworkId != null ? !mNetworkId.equals(that.mNetworkId) : that.mNetworkId != null)
            return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mLumaType != null ? !mLumaType.equals(that.mLumaType) : that.mLumaType != null)
            return false;
        if (mIpAddress != null ? !mIpAddress.equals(that.mIpAddress) : that.mIpAddress != null)
            return false;
        if (mFirmwareVersion != null ? !mFirmwareVersion.equals(that.mFirmwareVersion) : that.mFirmwareVersion != null)
            return false;
        // Delegates to LumasRequestResponseLocation.equals, which compares the coordinates with
        // Float.compare.
        if (mLocation != null ? !mLocation.equals(that.mLocation) : that.mLocation != null)
            return false;
        return mCompleteSetupTime != null ? mCompleteSetupTime.equals(that.mCompleteSetupTime) : that.mCompleteSetupTime == null;
    }

    /**
     * Folds the same twelve fields as equals into a chain that multiplies by 31 at each step,
     * mapping null to 0 and booleans to 1 or 0. An instance whose strings and location are all
     * null and whose flags are all false hashes to 0; setting only mLightRingOn gives 1.
     */
    @Override
    public int hashCode() {
        int result = mId != null ? mId.hashCode() : 0;
        result = 31 * result + (mAccountId != null ? mAccountId.hashCode() : 0);
        result = 31 * result + (mNetworkId != null ? mNetworkId.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mLumaType != null ? mLumaType.hashCode() : 0);
        result = 31 * result + (mIpAddress != null ? mIpAddress.hashCode() : 0);
        result = 31 * result + (mFirmwareVersion != null ? mFirmwareVersion.hashCode() : 0);
        result = 31 * result + (mIsOnline ? 1 : 0);
        result = 31 * result + (mIsUpdateRequired ? 1 : 0);
        result = 31 * result + (mLocation != null ? mLocation.hashCode() : 0);
        result = 31 * result + (mCompleteSetupTime != null ? mCompleteSetupTime.hashCode() : 0);
        result = 31 * result + (mLightRingOn ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads these values back one for one. Adding, removing or reordering a
     * write without the matching read shifts every later value. Booleans are written as single
     * bytes, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mAccountId);
        dest.writeString(this.mNetworkId);
        dest.writeString(this.mName);
        dest.writeString(this.mLumaType);
        dest.writeString(this.mIpAddress);
        dest.writeString(this.mFirmwareVersion);
        dest.writeByte(this.mIsOnline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsUpdateRequired ? (byte) 1 : (byte) 0);
        // writeParcelable records the location's class name along with its data and also accepts a
        // null location, so a record without a placement survives the round trip.
        dest.writeParcelable(this.mLocation, flags);
        dest.writeString(this.mCompleteSetupTime);
        dest.writeByte(this.mLightRingOn ? (byte) 1 : (byte) 0);
    }

    protected LumasRequestResponse(Parcel in) {
        this.mId = in.readString();
        this.mAccountId = in.readString();
        this.mNetworkId = in.readString();
        this.mName = in.readString();
        this.mLumaType = in.readString();
        this.mIpAddress = in.readString();
        this.mFirmwareVersion = in.readString();
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        this.mIsOnline = in.readByte() != 0;
        this.mIsUpdateRequired = in.readByte() != 0;
        // The class loader of LumasRequestResponseLocation lets the Parcel resolve the class name
        // that writeParcelable recorded.
        this.mLocation = in.readParcelable(LumasRequestResponseLocation.class.getClassLoader());
        this.mCompleteSetupTime = in.readString();
        this.mLightRingOn = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel. It forwards to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<LumasRequestResponse> CREATOR = new Parcelable.Creator<LumasRequestResponse>() {
        @Override
        public LumasRequestResponse createFromParcel(Parcel source) {
            return new LumasRequestResponse(source);
        }

        @Override
        public LumasRequestResponse[] newArray(int size) {
            return new LumasRequestResponse[size];
        }
    };
}
