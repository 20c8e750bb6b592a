/*
 * Models one bedtime schedule for a user. It is built from a user response, copied from another
 * Bedtime, or restored from a parcel. A copy can be changed through its setters without touching
 * the source, because every field is a primitive, a String or a UUID. The parcel writer and the
 * parcel constructor handle the twelve fields in one fixed order.
 */
package com.welnevo.android.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.bedtime.BedtimeRequestResponse;
import com.welnevo.android.model.web.bedtime.DaysRequestResponse;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.UuidUtils;

import java.io.Serializable;
import java.util.UUID;

/**
 * A user's bedtime: whether it is on, its start and end times (HH:mm:ss) and the weekdays it
 * applies to.
 */
public class Bedtime implements Parcelable, Serializable {

    /**
     * The id and name have no setters. They are set only by the from methods and the Parcel
     * constructor.
     */
    private UUID mId;
    private String mName;
    /**
     * The on/off switch. It comes from the user record, not from the bedtime policy itself.
     */
    private boolean mEnabled;
    private String mStartTime;
    private String mEndTime;
    /**
     * One flag per weekday, all false until set. False means the bedtime does not apply that day.
     */
    private boolean mMondayEnabled;
    private boolean mTuesdayEnabled;
    private boolean mWednesdayEnabled;
    private boolean mThursdayEnabled;
    private boolean mFridayEnabled;
    private boolean mSaturdayEnabled;
    private boolean mSundayEnabled;

    /**
     * Leaves the times, id and name null and every boolean false.
     */
    public Bedtime() {
    }

    /**
     * Copies a bedtime; a null source gives a new empty bedtime.
     */
    public static Bedtime from(Bedtime other) {
        // The copy is field by field. Strings and UUIDs cannot be changed in place, so the copy
        // shares nothing that can be changed.
        Bedtime bedtime = new Bedtime();
        if (other != null) {
            bedtime.mId = other.mId;
            bedtime.mName = other.mName;
            bedtime.mEnabled = other.mEnabled;
            bedtime.mStartTime = other.mStartTime;
            bedtime.mEndTime = other.mEndTime;
            bedtime.mMondayEnabled = other.mMondayEnabled;
            bedtime.mTuesdayEnabled = other.mTuesdayEnabled;
            bedtime.mWednesdayEnabled = other.mWednesdayEnabled;
            bedtime.mThursdayEnabled = other.mThursdayEnabled;
            bedtime.mFridayEnabled = other.mFridayEnabled;
            bedtime.mSaturdayEnabled = other.mSaturdayEnabled;
            bedtime.mSundayEnabled = other.mSundayEnabled;
        }
        return bedtime;
    }

    /**
     * Reads the user's bedtime switch and the first of its bedtime policies.
     */
    public static Bedtime from(UserRequestResponse userRequestResponse) {
        Bedtime bedtime = new Bedtime();
        if (userRequestResponse != null) {
            // Read from the user record rather than the policy, so it is set even when the user
            // has no bedtime policies.
            bedtime.setEnabled(userRequestResponse.isBedtimeEnabled());
            BedtimeRequestResponse[] bedtimes = userRequestResponse.getBedtimes();
            // Only the first policy is used. With three policies, those at index 1 and 2 are
            // ignored. A null array, an empty array or a null first element leaves the id, name
            // and times null and every weekday false.
            if (bedtimes != null && bedtimes.length > 0 && bedtimes[0] != null) {
                BedtimeRequestResponse response = bedtimes[0];
                bedtime.mId = UuidUtils.parseUuid(response.getId());
                bedtime.mName = response.getName();
                bedtime.mStartTime = response.getStartTime();
                bedtime.mEndTime = response.getEndTime();
                DaysRequestResponse days = response.getDays();
                // When the days object is null, all seven weekday flags keep their default of
                // false.
                if (days != null) {
                    bedtime.mMondayEnabled = days.isMondayEnabled();
                    bedtime.mTuesdayEnabled = days.isTuesdayEnabled();
                    bedtime.mWednesdayEnabled = days.isWednesdayEnabled();
                    bedtime.mThursdayEnabled = days.isThursdayEnabled();
                    bedtime.mFridayEnabled = days.isFridayEnabled();
                    bedtime.mSaturdayEnabled = days.isSaturdayEnabled();
                    bedtime.mSundayEnabled = days.isSundayEnabled();
                }
            }
        }
        return bedtime;
    }

    public UUID getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public String getStartTime() {
        return mStartTime;
    }

    /**
     * The value is stored as given, with no check of its format.
     */
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public boolean isMondayEnabled() {
        return mMondayEnabled;
    }

    public void setMondayEnabled(boolean mondayEnabled) {
        mMondayEnabled = mondayEnabled;
    }

    public boolean isTuesdayEnabled() {
        return mTuesdayEnabled;
    }

    public void setTuesdayEnabled(boolean tuesdayEnabled) {
        mTuesdayEnabled = tuesdayEnabled;
    }

    public boolean isWednesdayEnabled() {
        return mWednesdayEnabled;
    }

    public void setWednesdayEnabled(boolean wednesdayEnabled) {
        mWednesdayEnabled = wednesdayEnabled;
    }

    public boolean isThursdayEnabled() {
        return mThursdayEnabled;
    }

    public void setThursdayEnabled(boolean thursdayEnabled) {
        mThursdayEnabled = thursdayEnabled;
    }

    public boolean isFridayEnabled() {
        return mFridayEnabled;
    }

    public void setFridayEnabled(boolean fridayEnabled) {
        mFridayEnabled = fridayEnabled;
    }

    public boolean isSaturdayEnabled() {
        return mSaturdayEnabled;
    }

    public void setSaturdayEnabled(boolean saturdayEnabled) {
        mSaturdayEnabled = saturdayEnabled;
    }

    public boolean isSundayEnabled() {
        return mSundayEnabled;
    }

    public void setSundayEnabled(boolean sundayEnabled) {
        mSundayEnabled = sundayEnabled;
    }

    @Override
    public String toString() {
        // Lists every field, including all seven weekday flags.
        return "Bedtime{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mEnabled=" + mEnabled +
                ", mStartTime='" + mStartTime + '\'' +
                ", mEndTime='" + mEndTime + '\'' +
                ", mMondayEnabled=" + mMondayEnabled +
                ", mTuesdayEnabled=" + mTuesdayEnabled +
                ", mWednesdayEnabled=" + mWednesdayEnabled +
                ", mThursdayEnabled=" + mThursdayEnabled +
                ", mFridayEnabled=" + mFridayEnabled +
                ", mSaturdayEnabled=" + mSaturdayEnabled +
                ", mSundayEnabled=" + mSundayEnabled +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order the Parcel constructor reads them. A change on one side
        // must be mirrored on the other.
        dest.writeSerializable(this.mId);
        dest.writeString(this.mName);
        // Booleans travel as one byte each, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.mEnabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.mStartTime);
        dest.writeString(this.mEndTime);
        dest.writeByte(this.mMondayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mTuesdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mWednesdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mThursdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mFridayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mSaturdayEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mSundayEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in exactly the order used by writeToParcel. Twelve values are read, the id first
     * and Sunday last.
     */
    protected Bedtime(Parcel in) {
        this.mId = (UUID) in.readSerializable();
        this.mName = in.readString();
        this.mEnabled = in.readByte() != 0;
        this.mStartTime = in.readString();
        this.mEndTime = in.readString();
        this.mMondayEnabled = in.readByte() != 0;
        this.mTuesdayEnabled = in.readByte() != 0;
        this.mWednesdayEnabled = in.readByte() != 0;
        this.mThursdayEnabled = in.readByte() != 0;
        this.mFridayEnabled = in.readByte() != 0;
        this.mSaturdayEnabled = in.readByte() != 0;
        this.mSundayEnabled = in.readByte() != 0;
    }

    /**
     * Required by Parcelable. It rebuilds instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Bedtime> CREATOR = new Parcelable.Creator<Bedtime>() {
        @Override
        public Bedtime createFromParcel(Parcel source) {
            return new Bedtime(source);
        }

        @Override
        public Bedtime[] newArray(int size) {
            return new Bedtime[size];
        }
    };
}
