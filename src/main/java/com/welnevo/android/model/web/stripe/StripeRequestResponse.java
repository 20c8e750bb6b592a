/*
 * Carries the publishable_key string from the JSON response and moves it through a Parcel as one
 * string.
 */
package com.welnevo.android.model.web.stripe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StripeRequestResponse implements Parcelable {

    // Init
    @SerializedName("publishable_key") private String mKey;

    // Getters
    public String getKey() {
        return mKey;
    }

    @Override
    public int hashCode() {
        // The hash rests only on the key string; a missing key gives 0.
        return mKey != null ? mKey.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null key survives the round trip, since readString returns null for it.
        dest.writeString(this.mKey);
    }
    protected StripeRequestResponse(Parcel in) {
        this.mKey = in.readString();
    }
    /**
     * Android finds this field by its CREATOR name when StripeApiRequestResponse reads the nested
     * object back with readParcelable.
     */
    public static final Parcelable.Creator<StripeRequestResponse> CREATOR = new Parcelable.Creator<StripeRequestResponse>() {
        public StripeRequestResponse createFromParcel(Parcel source) {
            return new StripeRequestResponse(source);
        }
        @Override
        public StripeRequestResponse[] newArray(int size) {
            return new StripeRequestResponse[size];
        }
    };
}
