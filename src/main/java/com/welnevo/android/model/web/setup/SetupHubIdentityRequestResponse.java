/*
 * Carries the luma_uuid string from a setup response and makes it Parcelable so it can travel
 * between Android components. Gson sets mLumaUuid through the no-argument constructor, and
 * welneVoUuid hands it back unchanged. Equality, hashing and parceling all rest on that one field.
 */
package com.welnevo.android.model.web.setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SetupHubIdentityRequestResponse implements Parcelable {
    /**
     * Bound to the JSON key luma_uuid, so the getter name welneVoUuid has no effect on parsing.
     */
    @SerializedName("luma_uuid")
    private String mLumaUuid;

    public SetupHubIdentityRequestResponse() {
    }

    /**
     * Returns the raw luma_uuid value, or null when the response lacked that key.
     */
    public String welneVoUuid() {
        return mLumaUuid;
    }

    @Override
    public String toString() {
        return "SetupHubIdentityRequestResponse{" +
                "mLumaUuid='" + mLumaUuid + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupHubIdentityRequestResponse response = (SetupHubIdentityRequestResponse) o;

        return mLumaUuid != null ? mLumaUuid.equals(response.mLumaUuid) : response.mLumaUuid == null;

    }

    @Override
    public int hashCode() {
        // A null uuid hashes to 0, which keeps hashCode consistent with the null-safe equals
        // above.
        return mLumaUuid != null ? mLumaUuid.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mLumaUuid);
    }

    protected SetupHubIdentityRequestResponse(Parcel in) {
        this.mLumaUuid = in.readString();
    }

    public static final Creator<SetupHubIdentityRequestResponse> CREATOR = new Creator<SetupHubIdentityRequestResponse>() {
        @Override
        public SetupHubIdentityRequestResponse createFromParcel(Parcel source) {
            return new SetupHubIdentityRequestResponse(source);
        }

        @Override
        public SetupHubIdentityRequestResponse[] newArray(int size) {
            return new SetupHubIdentityRequestResponse[size];
        }
    };
}
