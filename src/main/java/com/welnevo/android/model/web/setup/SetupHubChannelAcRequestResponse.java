/*
 * Holds the ac_channel value that Gson reads from a setup response and lets it be passed between
 * Android components as a Parcelable. Gson fills mChannel through the no-argument constructor, and
 * getChannel exposes it. The Parcel constructor, writeToParcel and CREATOR together rebuild an
 * equal copy from a Parcel.
 */
package com.welnevo.android.model.web.setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SetupHubChannelAcRequestResponse implements Parcelable {
    /**
     * The JSON key, not the field name, sets the wire format, so renaming mChannel does not change
     * parsing. A response without ac_channel leaves the field null.
     */
    @SerializedName("ac_channel")
    private String mChannel;

    public SetupHubChannelAcRequestResponse() {
    }

    public String getChannel() {
        return mChannel;
    }

    @Override
    public String toString() {
        return "SetupHubChannelAcRequestResponse{" +
                "mChannel='" + mChannel + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupHubChannelAcRequestResponse response = (SetupHubChannelAcRequestResponse) o;

        // Comparison is null-safe: two instances with null channels are equal, which matches the
        // hash of 0 that hashCode gives for null.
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

    protected SetupHubChannelAcRequestResponse(Parcel in) {
        this.mChannel = in.readString();
    }

    public static final Creator<SetupHubChannelAcRequestResponse> CREATOR = new Creator<SetupHubChannelAcRequestResponse>() {
        @Override
        public SetupHubChannelAcRequestResponse createFromParcel(Parcel source) {
            return new SetupHubChannelAcRequestResponse(source);
        }

        @Override
        public SetupHubChannelAcRequestResponse[] newArray(int size) {
            return new SetupHubChannelAcRequestResponse[size];
        }
    };
}
