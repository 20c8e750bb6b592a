/*
 * Models a user record from the web API: Gson fills the fields from snake_case JSON keys,
 * including a nested array of BedtimeRequestResponse entries, and the class can travel between
 * Android components as a Parcelable. Equality and hashing rest on the id only, so two records
 * with the same id but different names or limits compare equal. writeToParcel and the Parcel
 * constructor walk the fields in one fixed order, so a new field must be added at the same
 * position in both.
 */
package com.welnevo.android.model.web.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.bedtime.BedtimeRequestResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class UserRequestResponse implements Parcelable {

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("profile_photo")
    private String mProfilePhotoUrl;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("age")
    private int mAge;

    @SerializedName("policy_id")
    private String mPolicyId;

    @SerializedName("daily_time_limit_minutes")
    private int mTimeLimitMinutes;

    /**
     * Stored exactly as the server sends it; nothing in this class derives it from
     * mTimeLimitMinutes.
     */
    @SerializedName("daily_time_limit_minutes_remaining")
    private int mTimeLimitMinutesRemaining;

    @SerializedName("paused")
    private boolean mPaused;

    @SerializedName("enable_bed_time")
    private boolean mBedtimeEnabled;

    @SerializedName("bed_time_policies")
    private BedtimeRequestResponse[] mBedtimes;

    /**
     * Both timestamps are kept as raw strings, and no parsing happens in this class.
     */
    @SerializedName("inserted_at")
    private String mInsertedDateTime;

    @SerializedName("updated_at")
    private String mUpdatedDateTime;

    /**
     * All fields stay at their defaults (null, 0, false) until Gson assigns them.
     */
    public UserRequestResponse() {
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getProfilePhotoUrl() {
        return mProfilePhotoUrl;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public String getEmail() {
        return mEmail;
    }

    public int getAge() {
        return mAge;
    }

    public String getPolicyId() {
        return mPolicyId;
    }

    public int getTimeLimitMinutes() {
        return mTimeLimitMinutes;
    }

    public int getTimeLimitMinutesRemaining() {
        return mTimeLimitMinutesRemaining;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public boolean isBedtimeEnabled() {
        return mBedtimeEnabled;
    }

    /**
     * Returns the stored array itself, so a caller that changes its elements changes this object's
     * state.
     */
    public BedtimeRequestResponse[] getBedtimes() {
        return mBedtimes;
    }

    public String getInsertedDateTime() {
        return mInsertedDateTime;
    }

    public String getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each bedtime entry through its own toString, and prints "null"
        // when the array is absent.
        return "UserRequestResponse{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mProfilePhotoUrl='" + mProfilePhotoUrl + '\'' +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mAge=" + mAge +
                ", mPolicyId='" + mPolicyId + '\'' +
                ", mTimeLimitMinutes=" + mTimeLimitMinutes +
                ", mTimeLimitMinutesRemaining=" + mTimeLimitMinutesRemaining +
                ", mPaused=" + mPaused +
                ", mBedtimeEnabled=" + mBedtimeEnabled +
                ", mBedtimes=" + Arrays.toString(mBedtimes) +
                ", mInsertedDateTime='" + mInsertedDateTime + '\'' +
                ", mUpdatedDateTime='" + mUpdatedDateTime + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRequestResponse that = (UserRequestResponse) o;

        // Null ids match each other, so two records that both lack an id are equal.
        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the same single field.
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
        parcel.writeString(mProfilePhotoUrl);
        parcel.writeString(mPhoneNumber);
        parcel.writeString(mEmail);
        parcel.writeInt(mAge);
        parcel.writeString(mPolicyId);
        parcel.writeInt(mTimeLimitMinutes);
        parcel.writeInt(mTimeLimitMinutesRemaining);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor
        // treats any nonzero byte as true.
        parcel.writeByte(mPaused ? (byte) 1 : (byte) 0);
        parcel.writeByte(mBedtimeEnabled ? (byte) 1 : (byte) 0);
        // writeTypedArray writes a length prefix, or a marker when the array is null, and then
        // each element's own writeToParcel; createTypedArray on the read side rebuilds them
        // through BedtimeRequestResponse.CREATOR.
        parcel.writeTypedArray(mBedtimes, flags);
        parcel.writeString(mInsertedDateTime);
        parcel.writeString(mUpdatedDateTime);
    }

    /**
     * Reads must match the write order exactly: swapping the two readInt calls for the limits
     * would silently put the remaining minutes into mTimeLimitMinutes, with no error raised.
     */
    protected UserRequestResponse(Parcel parcel) {
        mId = parcel.readString();
        mName = parcel.readString();
        mProfilePhotoUrl = parcel.readString();
        mPhoneNumber = parcel.readString();
        mEmail = parcel.readString();
        mAge = parcel.readInt();
        mPolicyId = parcel.readString();
        mTimeLimitMinutes = parcel.readInt();
        mTimeLimitMinutesRemaining = parcel.readInt();
        mPaused = parcel.readByte() != 0;
        mBedtimeEnabled = parcel.readByte() != 0;
        mBedtimes = parcel.createTypedArray(BedtimeRequestResponse.CREATOR);
        mInsertedDateTime = parcel.readString();
        mUpdatedDateTime = parcel.readString();
    }

    public static final Creator<UserRequestResponse> CREATOR = new Creator<UserRequestResponse>() {
        @Override
        public UserRequestResponse createFromParcel(Parcel parcel) {
            return new UserRequestResponse(parcel);
        }

        @Override
        public UserRequestResponse[] newArray(int i) {
            return new UserRequestResponse[i];
        }
    };
}
