/*
 * Holds a subscription id, an active flag and its StripePlan. The from factory takes the id from a
 * web response, builds the plan through StripePlan.from and sets the flag to false. For Parcel
 * transfer the plan is nested with writeParcelable, so its own writeToParcel and CREATOR handle
 * its fields. Equality and hashing use the id only.
 */
package com.welnevo.android.model.domain.stripe;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.stripesubscription.StripeSubscriptionRequestResponse;

public class StripeSubscription implements Parcelable {
    private String mId;
    private boolean mActive;
    private StripePlan mPlan;

    public StripePlan getPlan() {
        return mPlan;
    }

    public StripeSubscription() {
    }

    public StripeSubscription(String id, boolean active, StripePlan plan) {
        mId = id;
        mActive = active;
        mPlan = plan;
    }

    public static StripeSubscription from(StripeSubscriptionRequestResponse response) {
        String id = response.getId();
        StripePlan plan = StripePlan.from(response.getPlan());
        return new StripeSubscription(id, false, plan);
    }

    @Override
    public String toString() {
        return "Alert{" +
                "mId=" + mId +
                ", mActive=" + mActive +
                ", mPlan=" + mPlan.toString() +
                '}';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }
        StripeSubscription subscription = (StripeSubscription) other;
        // Subscriptions with the same id are equal regardless of flag or plan, and null ids
        // compare equal.
        return mId != null ? mId.equals(subscription.mId) : subscription.mId == null;
    }

    @Override
    public int hashCode() {
        return mId != null ? mId.hashCode() : 0;
    }

    public static final Creator<StripeSubscription> CREATOR = new Creator<StripeSubscription>() {
        @Override
        public StripeSubscription createFromParcel(Parcel in) {
            return new StripeSubscription(in);
        }

        @Override
        public StripeSubscription[] newArray(int size) {
            return new StripeSubscription[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        // The flag is written as an int, 1 for true and 0 for false, and the reader treats only 1
        // as true.
        dest.writeInt(mActive ? 1 : 0);
        // writeParcelable records the plan's class name ahead of its fields, which readParcelable
        // needs to rebuild it.
        dest.writeParcelable(mPlan, flags);
    }

    protected StripeSubscription(Parcel in) {
        mId = in.readString();
        mActive = in.readInt() == 1;
        // Passes StripePlan's class loader so the nested plan's class can be resolved when the
        // Parcel is read.
        mPlan = in.readParcelable(StripePlan.class.getClassLoader());
    }
}
