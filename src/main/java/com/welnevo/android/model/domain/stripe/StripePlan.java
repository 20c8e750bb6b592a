/*
 * Holds a billing plan built from a web response or restored from a Parcel. The from factory
 * copies the response fields and converts the interval string into a StripePlanInterval.
 * writeToParcel and the Parcel constructor move the same five fields in the same order, with the
 * interval carried as its string. Equality and hashing use only the id.
 */
package com.welnevo.android.model.domain.stripe;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.stripeplan.StripePlanRequestResponse;

public class StripePlan implements Parcelable {
    private String mId, mName;
    private String mCurrency;
    private int mAmount;
    private StripePlanInterval mInterval;

    public StripePlan() {
    }

    public StripePlan(String id, String name, String currency, int amount, StripePlanInterval interval) {
        mId = id;
        mName = name;
        mCurrency = currency;
        mAmount = amount;
        mInterval = interval;
    }

    public static StripePlan from(StripePlanRequestResponse response) {
        String id = response.getId();
        String name = response.getName();
        String currency = response.getCurrency();
        int amount = response.getAmount();
        // Exact, case-sensitive match: "month" gives MONTH, while "Month" or an unexpected value
        // gives UNKNOWN.
        StripePlanInterval interval = StripePlanInterval.from(response.getInterval());
        return new StripePlan(id, name, currency, amount, interval);
    }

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

    @Override
    public String toString() {
        return "Alert{" +
                "mId=" + mId +
                ", mName=" + mName +
                ", mCurrency=" + mCurrency +
                ", mAmount=" + mAmount +
                ", mInterval=" + mInterval +
                '}';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }
        StripePlan plan = (StripePlan) other;
        // Two plans with the same id are equal even if name, currency or amount differ, and two
        // plans with null ids are also equal.
        return mId != null ? mId.equals(plan.mId) : plan.mId == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: hashes only the id, using 0 for a null id.
        return mId != null ? mId.hashCode() : 0;
    }

    public static final Creator<StripePlan> CREATOR = new Creator<StripePlan>() {
        @Override
        public StripePlan createFromParcel(Parcel in) {
            return new StripePlan(in);
        }

        @Override
        public StripePlan[] newArray(int size) {
            return new StripePlan[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mCurrency);
        dest.writeInt(mAmount);
        // The interval goes out as its label, for example YEAR as "year", and the Parcel
        // constructor turns it back into the constant.
        dest.writeString(mInterval.toString());
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other would misassign values, such as reading mAmount from a string slot.
     */
    protected StripePlan(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mCurrency = in.readString();
        mAmount = in.readInt();
        mInterval = StripePlanInterval.from(in.readString());
    }
}
