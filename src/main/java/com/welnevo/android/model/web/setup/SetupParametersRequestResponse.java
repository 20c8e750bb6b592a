/*
 * Holds the minimum_throughput integer from a setup parameters response and carries it across
 * Android components as a Parcelable. Gson sets mMinThroughput through the no-argument
 * constructor, and getMinThroughput returns it. The Parcel constructor and writeToParcel move the
 * value with readInt and writeInt.
 */
package com.welnevo.android.model.web.setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SetupParametersRequestResponse implements Parcelable {
    /**
     * Because the field is a primitive int, a response without minimum_throughput leaves it at 0,
     * so a missing key cannot be told apart from an explicit 0.
     */
    @SerializedName("minimum_throughput")
    private int mMinThroughput;

    public SetupParametersRequestResponse() {
    }

    public int getMinThroughput() {
        return mMinThroughput;
    }

    @Override
    public String toString() {
        return "SetupParametersRequestResponse{" +
                "mMinThroughput=" + mMinThroughput +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupParametersRequestResponse response = (SetupParametersRequestResponse) o;

        return mMinThroughput == response.mMinThroughput;

    }

    @Override
    public int hashCode() {
        // The value itself serves as the hash, so 50 hashes to 50 and equal instances always share
        // a hash.
        return mMinThroughput;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writeInt must pair with readInt in the Parcel constructor, because reading it as
        // another type would misread the parcel.
        dest.writeInt(this.mMinThroughput);
    }

    protected SetupParametersRequestResponse(Parcel in) {
        this.mMinThroughput = in.readInt();
    }

    public static final Creator<SetupParametersRequestResponse> CREATOR = new Creator<SetupParametersRequestResponse>() {
        @Override
        public SetupParametersRequestResponse createFromParcel(Parcel source) {
            return new SetupParametersRequestResponse(source);
        }

        @Override
        public SetupParametersRequestResponse[] newArray(int size) {
            return new SetupParametersRequestResponse[size];
        }
    };
}
