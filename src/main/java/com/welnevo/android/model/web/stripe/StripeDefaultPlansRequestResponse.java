/*
 * Holds one plan identifier that Gson reads from the luma_guardian_monthly key and passes it
 * through a Parcel as a single string.
 */
package com.welnevo.android.model.web.stripe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StripeDefaultPlansRequestResponse implements Parcelable {

    // Init
    @SerializedName("luma_guardian_monthly") private String mLumaGuardianMonthlyPlan;

    // Getters
    public String welneVoGuardianMonthlyPlan() {
        return mLumaGuardianMonthlyPlan;
    }

    @Override
    public int hashCode() {
        // A null plan hashes to 0, the same as an object parsed from JSON without this key.
        return mLumaGuardianMonthlyPlan != null ? mLumaGuardianMonthlyPlan.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mLumaGuardianMonthlyPlan);
    }
    protected StripeDefaultPlansRequestResponse(Parcel in) {
        // Reads the one string written by writeToParcel; nothing else is stored in this class's
        // parcel.
        this.mLumaGuardianMonthlyPlan = in.readString();
    }
    public static final Parcelable.Creator<StripeDefaultPlansRequestResponse> CREATOR = new Parcelable.Creator<StripeDefaultPlansRequestResponse>() {
        public StripeDefaultPlansRequestResponse createFromParcel(Parcel source) {
            return new StripeDefaultPlansRequestResponse(source);
        }
        @Override
        public StripeDefaultPlansRequestResponse[] newArray(int size) {
            return new StripeDefaultPlansRequestResponse[size];
        }
    };
}
