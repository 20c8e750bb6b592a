/*
 * Seven weekday flags for a bedtime policy, read and written by Gson under capitalized English day
 * names. from copies the flags from a domain Bedtime, and the getters expose each one. Being
 * Parcelable, the class stores each flag as one byte in Monday-to-Sunday order. Equality and
 * hashing compare all seven flags.
 */
package com.welnevo.android.model.web.bedtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.Bedtime;
import com.google.gson.annotations.SerializedName;

public class DaysRequestResponse implements Parcelable {

    @SerializedName("Monday")
    private boolean mMondayEnabled;

    @SerializedName("Tuesday")
    private boolean mTuesdayEnabled;

    @SerializedName("Wednesday")
    private boolean mWednesdayEnabled;

    @SerializedName("Thursday")
    private boolean mThursdayEnabled;

    @SerializedName("Friday")
    private boolean mFridayEnabled;

    @SerializedName("Saturday")
    private boolean mSaturdayEnabled;

    @SerializedName("Sunday")
    private boolean mSundayEnabled;

    /**
     * Leaves every flag false. When Gson creates the object through this constructor, any day
     * missing from the JSON stays false.
     */
    public DaysRequestResponse() {
    }

    public DaysRequestResponse(boolean monday,
                               boolean tuesday,
                               boolean wednesday,
                               boolean thursday,
                               boolean friday,
                               boolean saturday,
                               boolean sunday) {
        this.mMondayEnabled = monday;
        this.mTuesdayEnabled = tuesday;
        this.mWednesdayEnabled = wednesday;
        this.mThursdayEnabled = thursday;
        this.mFridayEnabled = friday;
        this.mSaturdayEnabled = saturday;
        this.mSundayEnabled = sunday;
    }

    /**
     * A null bedtime gives an object with all seven days false rather than null, so this method
     * never returns null.
     */
    public static DaysRequestResponse from(Bedtime bedtime) {
        if (bedtime == null) {
            return new DaysRequestResponse();
        } else {
            // The argument order must match the constructor's Monday-to-Sunday parameters. All
            // seven are booleans, so a swapped pair would compile and silently move a day.
            return new DaysRequestResponse(bedtime.isMondayEnabled(),
                    bedtime.isTuesdayEnabled(),
                    bedtime.isWednesdayEnabled(),
                    bedtime.isThursdayEnabled(),
                    bedtime.isFridayEnabled(),
                    bedtime.isSaturdayEnabled(),
                    bedtime.isSundayEnabled());
        }
    }
    
    public boolean isMondayEnabled() {
        return mMondayEnabled;
    }

    public boolean isTuesdayEnabled() {
        return mTuesdayEnabled;
    }

    public boolean isWednesdayEnabled() {
        return mWednesdayEnabled;
    }

    public boolean isThursdayEnabled() {
        return mThursdayEnabled;
    }

    public boolean isFridayEnabled() {
        return mFridayEnabled;
    }

    public boolean isSaturdayEnabled() {
        return mSaturdayEnabled;
    }

    public boolean isSundayEnabled() {
        return mSundayEnabled;
    }

    @Override
    public String toString() {
        return "DaysRequestResponse{" +
                "mMondayEnabled=" + mMondayEnabled +
                ", mTuesdayEnabled=" + mTuesdayEnabled +
                ", mWednesdayEnabled=" + mWednesdayEnabled +
                ", mThursdayEnabled=" + mThursdayEnabled +
                ", mFridayEnabled=" + mFridayEnabled +
                ", mSaturdayEnabled=" + mSaturdayEnabled +
                ", mSundayEnabled=" + mSundayEnabled +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DaysRequestResponse that = (DaysRequestResponse) o;

        if (mMondayEnabled != that.mMondayEnabled) return false;
        if (mTuesdayEnabled != that.mTuesdayEnabled) return false;
        if (mWednesdayEnabled != that.mWednesdayEnabled) return false;
        if (mThursdayEnabled != that.mThursdayEnabled) return false;
        if (mFridayEnabled != that.mFridayEnabled) return false;
        if (mSaturdayEnabled != that.mSaturdayEnabled) return false;
        return mSundayEnabled == that.mSundayEnabled;

    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 in a fold with multiplier 31. Only Sunday set gives 1, only Monday
        // set gives 31^6 = 887503681, and all seven set gives 917087137, which still fits in an
        // int.
        int result = (mMondayEnabled ? 1 : 0);
        result = 31 * result + (mTuesdayEnabled ? 1 : 0);
        result = 31 * result + (mWednesdayEnabled ? 1 : 0);
        result = 31 * result + (mThursdayEnabled ? 1 : 0);
        result = 31 * result + (mFridayEnabled ? 1 : 0);
        result = 31 * result + (mSaturdayEnabled ? 1 : 0);
        result = 31 * result + (mSundayEnabled ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each flag is written as one byte, 1 for true and 0 for false, starting with Monday. The
        // Parcel constructor reads the bytes in the same order and treats any non-zero byte as
        // true, so reordering either side shifts every day.
        dest.writeByte(this.mMondayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mTuesdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mWednesdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mThursdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mFridayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mSaturdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mSundayEnabled ? (byte) 1 : (byte) 0);
    }

    protected DaysRequestResponse(Parcel in) {
        this.mMondayEnabled = in.readByte() != 0;
        this.mTuesdayEnabled = in.readByte() != 0;
        this.mWednesdayEnabled = in.readByte() != 0;
        this.mThursdayEnabled = in.readByte() != 0;
        this.mFridayEnabled = in.readByte() != 0;
        this.mSaturdayEnabled = in.readByte() != 0;
        this.mSundayEnabled = in.readByte() != 0;
    }

    /**
     * readParcelable in BedtimeRequestResponse finds this static field to rebuild the days object.
     * newArray serves the Parcel when it creates arrays of this type.
     */
    public static final Parcelable.Creator<DaysRequestResponse> CREATOR = new Parcelable.Creator<DaysRequestResponse>() {
        @Override
        public DaysRequestResponse createFromParcel(Parcel source) {
            return new DaysRequestResponse(source);
        }

        @Override
        public DaysRequestResponse[] newArray(int size) {
            return new DaysRequestResponse[size];
        }
    };
}
