/*
 * Carries the inner device object of the complete-setup request: a placement location, a name, a
 * network SSID, a network id and an access-point passphrase, which Gson serializes under the keys
 * shown on each field. Instances are built by CompleteSetupRequestBody.from through the
 * five-argument constructor, or from a Parcel through CREATOR. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, with the location first as a nested
 * Parcelable.
 */
package com.welnevo.android.model.web.lumas.completesetup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompleteSetupRequestBodyLuma implements Parcelable {


    /**
     * Gson writes this as the nested "placement_location" object.
     */
    @SerializedName("placement_location")
    private CompleteSetupRequestBodyPlacementLocation mLocation;

    @SerializedName("name")
    private String mName;

    @SerializedName("ssid")
    private String mSsid;

    @SerializedName("network_id")
    private String mNetworkId;

    @SerializedName("ap_passphrase")
    private String mAppPassPhrase;

    public CompleteSetupRequestBodyLuma() {}

    /**
     * The arguments are stored as given, with no null checks. The ssids parameter fills the single
     * "ssid" field.
     */
    public CompleteSetupRequestBodyLuma(CompleteSetupRequestBodyPlacementLocation location,
                                        String name, String ssids, String networkId, String appPassPhrase) {

        mLocation = location;
        mName = name;
        mSsid = ssids;
        mNetworkId = networkId;
        mAppPassPhrase = appPassPhrase;
    }

    @Override
    public String toString() {
        return "CompleteSetupRequestBodyLuma{" +
                "mLocation=" + mLocation +
                ", mName='" + mName + '\'' +
                ", mSsid='" + mSsid + '\'' +
                ", mNetworkId='" + mNetworkId + '\'' +
                ", mAppPassPhrase='" + mAppPassPhrase + '\'' +
                '}';
    }

    /**
     * Compares all five fields null-safely, starting with the nested location, so two instances
     * whose nulls fall in the same fields are equal. hashCode folds the same five fields,
     * multiplying by 31 at each step.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CompleteSetupRequestBodyLuma that = (CompleteSetupRequestBodyLuma) o;

        if (mLocation != null ? !mLocation.equals(that.mLocation) : that.mLocation != null)
            return false;
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mSsid != null ? !mSsid.equals(that.mSsid) : that.mSsid != null) return false;
        if (mNetworkId != null ? !mNetworkId.equals(that.mNetworkId) : that.mNetworkId != null)
            return false;
        return mAppPassPhrase != null ? mAppPassPhrase.equals(that.mAppPassPhrase) : that.mAppPassPhrase == null;
    }

    @Override
    public int hashCode() {
        int result = mLocation != null ? mLocation.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mSsid != null ? mSsid.hashCode() : 0);
        result = 31 * result + (mNetworkId != null ? mNetworkId.hashCode() : 0);
        result = 31 * result + (mAppPassPhrase != null ? mAppPassPhrase.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The location is written first through writeParcelable, which also records its class name.
     * The Parcel constructor must therefore read it first, before the four strings, and read the
     * strings in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mLocation, flags);
        dest.writeString(this.mName);
        dest.writeString(this.mSsid);
        dest.writeString(this.mNetworkId);
        dest.writeString(this.mAppPassPhrase);
    }

    protected CompleteSetupRequestBodyLuma(Parcel in) {
        // The placement class's loader lets readParcelable resolve the class name written by
        // writeToParcel. A location written as null comes back as null.
        this.mLocation = in.readParcelable(CompleteSetupRequestBodyPlacementLocation.class.getClassLoader());
        this.mName = in.readString();
        this.mSsid = in.readString();
        this.mNetworkId = in.readString();
        this.mAppPassPhrase = in.readString();
    }

    public static final Parcelable.Creator<CompleteSetupRequestBodyLuma> CREATOR = new Parcelable.Creator<CompleteSetupRequestBodyLuma>() {
        @Override
        public CompleteSetupRequestBodyLuma createFromParcel(Parcel source) {
            return new CompleteSetupRequestBodyLuma(source);
        }

        @Override
        public CompleteSetupRequestBodyLuma[] newArray(int size) {
            return new CompleteSetupRequestBodyLuma[size];
        }
    };
}
