/*
 * Wraps two nested Gson-mapped objects, the publishable key holder and the default plan names, and
 * carries both across a Parcel. Each nested object is written through its own writeToParcel, so
 * its parcel format is part of this one.
 */
package com.welnevo.android.model.web.stripe;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StripeApiRequestResponse implements Parcelable {

    // Init
    @SerializedName("stripe") private StripeRequestResponse mStripe;
    @SerializedName("default_plans") private StripeDefaultPlansRequestResponse mDefaultPlans;

    // Getters
    public StripeRequestResponse getStripe() {
        return mStripe;
    }
    public StripeDefaultPlansRequestResponse getDefaultPlans() {
        return mDefaultPlans;
    }

    @Override
    public int hashCode() {
        // Delegates to the nested object's hash, which rests on its key string; a null mStripe
        // gives 0.
        return mStripe != null ? mStripe.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents, so a null field is written
        // as a null marker and comes back as null.
        dest.writeParcelable(this.mStripe, flags);
        dest.writeParcelable(this.mDefaultPlans, flags);
    }
    protected StripeApiRequestResponse(Parcel in) {
        // The class loader lets readParcelable find each nested CREATOR; the reads must follow the
        // write order above.
        this.mStripe = in.readParcelable(StripeRequestResponse.class.getClassLoader());
        this.mDefaultPlans = in.readParcelable(StripeDefaultPlansRequestResponse.class.getClassLoader());
    }
    public static final Parcelable.Creator<StripeApiRequestResponse> CREATOR = new Parcelable.Creator<StripeApiRequestResponse>() {
        public StripeApiRequestResponse createFromParcel(Parcel source) {
            return new StripeApiRequestResponse(source);
        }
        @Override
        public StripeApiRequestResponse[] newArray(int size) {
            return new StripeApiRequestResponse[size];
        }
    };
}
