/*
 * Holds a plan's id and name, which Gson fills from the "id" and "name" keys, and can be passed
 * between Android components as a Parcelable. The fields have no setters or getters here. They are
 * assigned only by Gson reflection or by the Parcel constructor, which reads them back in the same
 * id-then-name order that writeToParcel writes them.
 */
package com.welnevo.android.model.web.stripesubscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StripeSubscriptionRequestResponsePlan implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @Override
    public int hashCode() {
        // The hash uses the id alone, and a null id gives 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mId);
        parcel.writeString(mName);
    }

    protected StripeSubscriptionRequestResponsePlan(Parcel parcel) {
        mId = parcel.readString();
        mName = parcel.readString();
    }

    public static final Creator<StripeSubscriptionRequestResponsePlan> CREATOR =
            new Creator<StripeSubscriptionRequestResponsePlan>() {
                @Override
                public StripeSubscriptionRequestResponsePlan createFromParcel(Parcel parcel) {
                    return new StripeSubscriptionRequestResponsePlan(parcel);
                }

                @Override
                public StripeSubscriptionRequestResponsePlan[] newArray(int i) {
                    return new StripeSubscriptionRequestResponsePlan[i];
                }
            };
}
