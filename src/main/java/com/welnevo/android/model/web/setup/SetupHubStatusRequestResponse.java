/*
 * Wraps the status string from a hub setup response and lets it be handed between Android
 * components as a Parcelable. Gson fills mStatus via the no-argument constructor, and getStatus
 * returns it as received. writeToParcel and the Parcel constructor move the one string, and
 * CREATOR rebuilds instances from a Parcel.
 */
package com.welnevo.android.model.web.setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SetupHubStatusRequestResponse implements Parcelable {
    /**
     * Filled from the JSON key status. It stays null when that key is missing.
     */
    @SerializedName("status")
    private String mStatus;

    public SetupHubStatusRequestResponse() {
    }

    public String getStatus() {
        return mStatus;
    }

    @Override
    public String toString() {
        return "SetupHubStatusRequestResponse{" +
                "mStatus='" + mStatus + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupHubStatusRequestResponse response = (SetupHubStatusRequestResponse) o;

        return mStatus != null ? mStatus.equals(response.mStatus) : response.mStatus == null;

    }

    @Override
    public int hashCode() {
        return mStatus != null ? mStatus.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mStatus);
    }

    /**
     * Must read exactly what writeToParcel wrote, in the same order: here that is one string.
     */
    protected SetupHubStatusRequestResponse(Parcel in) {
        this.mStatus = in.readString();
    }

    /**
     * Android looks this field up by the exact name CREATOR when unparceling. newArray only
     * allocates an empty typed array of the requested size.
     */
    public static final Creator<SetupHubStatusRequestResponse> CREATOR = new Creator<SetupHubStatusRequestResponse>() {
        @Override
        public SetupHubStatusRequestResponse createFromParcel(Parcel source) {
            return new SetupHubStatusRequestResponse(source);
        }

        @Override
        public SetupHubStatusRequestResponse[] newArray(int size) {
            return new SetupHubStatusRequestResponse[size];
        }
    };
}
