/*
 * Holds a subscription record that Gson fills from the JSON keys "id" and "plan", where the plan
 * is a nested StripePlanRequestResponse object, and lets it pass between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order, id then plan,
 * because a Parcel is read back sequentially.
 */
package com.welnevo.android.model.web.stripesubscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.stripeplan.StripePlanRequestResponse;
import com.google.gson.annotations.SerializedName;

public class StripeSubscriptionRequestResponse implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("plan")
    private StripePlanRequestResponse mPlan;

    public String getId() {
        return mId;
    }

    public StripePlanRequestResponse getPlan() {
        return mPlan;
    }

    @Override
    public int hashCode() {
        // The hash depends on the id alone, and a null id hashes to 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mId);
        parcel.writeParcelable(mPlan, flags);
    }

    protected StripeSubscriptionRequestResponse(Parcel parcel) {
        mId = parcel.readString();
        mPlan = parcel.readParcelable(StripeSubscriptionRequestResponsePlan.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, and it
     * delegates to the protected constructor.
     */
    public static final Creator<StripeSubscriptionRequestResponse> CREATOR =
            new Creator<StripeSubscriptionRequestResponse>() {
                @Override
                public StripeSubscriptionRequestResponse createFromParcel(Parcel parcel) {
                    return new StripeSubscriptionRequestResponse(parcel);
                }

                @Override
                public StripeSubscriptionRequestResponse[] newArray(int i) {
                    return new StripeSubscriptionRequestResponse[i];
                }
            };
}
