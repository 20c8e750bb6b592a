/*
 * Holds the ip_address string returned by a node setup request and lets it be passed between
 * Android components as a Parcelable. Gson sets mIpAddress through the no-argument constructor,
 * and getIpAddress returns it without any parsing or validation. equals and hashCode depend only
 * on that string, and the parcel methods write and read it as a single value.
 */
package com.welnevo.android.model.web.setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SetupNodeIpAddressRequestResponse implements Parcelable {
    /**
     * Mapped from the JSON key ip_address. It remains null if the response omits that key.
     */
    @SerializedName("ip_address")
    private String mIpAddress;

    public SetupNodeIpAddressRequestResponse() {
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    @Override
    public String toString() {
        return "SetupNodeIpAddressRequestResponse{" +
                "mIpAddress='" + mIpAddress + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupNodeIpAddressRequestResponse response = (SetupNodeIpAddressRequestResponse) o;

        // Two instances with a null address compare equal. Otherwise the comparison is ordinary
        // String equality.
        return mIpAddress != null ? mIpAddress.equals(response.mIpAddress) : response.mIpAddress == null;

    }

    @Override
    public int hashCode() {
        return mIpAddress != null ? mIpAddress.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null, so an instance whose ip_address was absent still round-trips
        // with a null field.
        dest.writeString(this.mIpAddress);
    }

    protected SetupNodeIpAddressRequestResponse(Parcel in) {
        this.mIpAddress = in.readString();
    }

    public static final Creator<SetupNodeIpAddressRequestResponse> CREATOR = new Creator<SetupNodeIpAddressRequestResponse>() {
        @Override
        public SetupNodeIpAddressRequestResponse createFromParcel(Parcel source) {
            return new SetupNodeIpAddressRequestResponse(source);
        }

        @Override
        public SetupNodeIpAddressRequestResponse[] newArray(int size) {
            return new SetupNodeIpAddressRequestResponse[size];
        }
    };
}
