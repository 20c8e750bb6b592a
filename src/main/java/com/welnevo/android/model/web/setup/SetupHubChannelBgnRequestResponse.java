/*
 * Holds the bgn_channel value that Gson reads from a setup response and carries it across Android
 * components as a Parcelable. Gson populates mChannel via the no-argument constructor, and
 * getChannel returns it. writeToParcel and the Parcel constructor move that one string in and out
 * of a Parcel, and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.welnevo.android.model.web.setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SetupHubChannelBgnRequestResponse implements Parcelable {
    /**
     * Bound to bgn_channel rather than the field name. The field stays null when the key is absent
     * from the response.
     */
    @SerializedName("bgn_channel")
    private String mChannel;

    public SetupHubChannelBgnRequestResponse() {
    }

    public String getChannel() {
        return mChannel;
    }

    @Override
    public String toString() {
        return "SetupHubChannelBgnRequestResponse{" +
                "mChannel='" + mChannel + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupHubChannelBgnRequestResponse response = (SetupHubChannelBgnRequestResponse) o;

        return mChannel != null ? mChannel.equals(response.mChannel) : response.mChannel == null;

    }

    @Override
    public int hashCode() {
        return mChannel != null ? mChannel.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mChannel);
    }

    /**
     * Reads back the single string that writeToParcel wrote. Any field added later must be written
     * and read in the same order, or the values will be read into the wrong fields.
     */
    protected SetupHubChannelBgnRequestResponse(Parcel in) {
        this.mChannel = in.readString();
    }

    public static final Creator<SetupHubChannelBgnRequestResponse> CREATOR = new Creator<SetupHubChannelBgnRequestResponse>() {
        @Override
        public SetupHubChannelBgnRequestResponse createFromParcel(Parcel source) {
            return new SetupHubChannelBgnRequestResponse(source);
        }

        @Override
        public SetupHubChannelBgnRequestResponse[] newArray(int size) {
            return new SetupHubChannelBgnRequestResponse[size];
        }
    };
}
