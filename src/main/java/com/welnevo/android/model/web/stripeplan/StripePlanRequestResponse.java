/*
 * Maps one Stripe plan from JSON (id, name, currency, amount, interval) and moves it through a
 * Parcel. The getters return the fields as Gson set them, hashing uses only the id, and the Parcel
 * constructor reads the five values in the order writeToParcel writes them.
 */
package com.welnevo.android.model.web.stripeplan;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StripePlanRequestResponse implements Parcelable {

    // Init
    @SerializedName("id") private String mId;
    @SerializedName("name") private String mName;
    @SerializedName("currency") private String mCurrency;
    /**
     * Kept as the int the JSON gives; no unit conversion is done in this class.
     */
    @SerializedName("amount") private int mAmount;
    @SerializedName("interval") private String mInterval;

    // Getters
    public String getId() {
        return mId;
    }
    public String getName() {
        return mName;
    }
    public String getCurrency() {
        return mCurrency;
    }
    public int getAmount() {
        return mAmount;
    }
    public String getInterval() {
        return mInterval;
    }

    @Override
    public int hashCode() {
        // Two plans with the same id hash alike whatever their other fields hold; a null id gives
        // 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mCurrency);
        // The amount is the only int among the strings, so moving it in just one of the two
        // methods shifts every later read.
        dest.writeInt(this.mAmount);
        dest.writeString(this.mInterval);
    }
    protected StripePlanRequestResponse(Parcel in) {
        this.mId = in.readString();
        this.mName = in.readString();
        this.mCurrency = in.readString();
        this.mAmount = in.readInt();
        this.mInterval = in.readString();
    }
    public static final Parcelable.Creator<StripePlanRequestResponse> CREATOR = new Parcelable.Creator<StripePlanRequestResponse>() {
        public StripePlanRequestResponse createFromParcel(Parcel source) {
            return new StripePlanRequestResponse(source);
        }
        @Override
        public StripePlanRequestResponse[] newArray(int size) {
            return new StripePlanRequestResponse[size];
        }
    };
}
