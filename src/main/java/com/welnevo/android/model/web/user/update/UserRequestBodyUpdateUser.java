/*
 * Holds one person's fields for the update request body, each mapped to a JSON key through Gson's
 * SerializedName, and carries them between Android components as a Parcelable. from copies a
 * domain User into it: the numeric ids become strings, and the bedtime state becomes a flag plus
 * an array. The full constructor also turns a zero time limit into null. The Parcel constructor
 * must read fields in exactly the order writeToParcel writes them, and equality and hashing use
 * only the id.
 */
package com.welnevo.android.model.web.user.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.web.bedtime.BedtimeRequestResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

@SuppressWarnings({"WeakerAccess", "SpellCheckingInspection", "NullableProblems"})
public class UserRequestBodyUpdateUser implements Parcelable {
    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("age")
    private int mAge;

    @SerializedName("policy_id")
    private String mPolicyId;

    // Boxed so it can hold null, which the constructor uses for both a missing limit and a zero
    // limit.
    @SerializedName("daily_time_limit_minutes")
    private Integer mTimeLimitMinutes;

    @SerializedName("paused")
    private boolean mPaused;

    @SerializedName("enable_bed_time")
    private boolean mBedtimeEnabled;

    @SerializedName("bed_time_policies")
    private BedtimeRequestResponse[] mBedtimes;

    // Leaves every field at its Java default: null references, zero age and false flags.
    public UserRequestBodyUpdateUser() {

    }

    public UserRequestBodyUpdateUser(
            String id,
            String name,
            String phoneNumber,
            String email,
            int age,
            String policyId,
            Integer timeLimitMinutes,
            boolean paused,
            boolean bedtimeEnabled,
            BedtimeRequestResponse[] bedtimes) {

        mId = id;
        mName = name;
        mPhoneNumber = phoneNumber;
        mEmail = email;
        mAge = age;
        mPolicyId = policyId;
        // A null limit and a zero limit both become null, so 0 gives null and 30 stays 30; the
        // null test runs first, so the comparison with 0 never unboxes a null.
        mTimeLimitMinutes = timeLimitMinutes == null || timeLimitMinutes == 0 ? null
                : timeLimitMinutes;
        mPaused = paused;
        mBedtimeEnabled = bedtimeEnabled;
        mBedtimes = bedtimes;
    }

    /**
     * Converts a domain user to an update user object.
     */
    public static UserRequestBodyUpdateUser from(final User user) {
        // create and initialize the update user object
        return new UserRequestBodyUpdateUser(String.valueOf(user.getId()),
                user.getName(),
                user.getPhoneNumber(),
                user.getEmail(),
                user.getAge(),
                String.valueOf(user.getPolicyId()),
                user.getTimeLimitMinutes(),
                user.isPaused(),
                user.getBedtime() != null && user.getBedtime().isEnabled(),
                BedtimeRequestResponse.from(user));
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bedtime elements rather than the array's identity, and prints
        // "null" for a null array.
        return "UserRequestBodyUpdateUser{" +
                "mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mAge=" + mAge +
                ", mPolicyId='" + mPolicyId + '\'' +
                ", mTimeLimitMinutes=" + mTimeLimitMinutes +
                ", mPaused=" + mPaused +
                ", mBedtimeEnabled=" + mBedtimeEnabled +
                ", mBedtimes=" + Arrays.toString(mBedtimes) +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        UserRequestBodyUpdateUser that = (UserRequestBodyUpdateUser) o;

        // Only the id decides equality, so two objects with the same id but different names or
        // bedtimes are equal; hashCode below hashes only the id to match.
        return mId != null ? mId.equals(that.mId) : that.mId == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mName);
        dest.writeString(mPhoneNumber);
        dest.writeString(mEmail);
        dest.writeInt(mAge);
        dest.writeString(mPolicyId);
        // writeValue stores a type tag with the value, so a null Integer survives the round trip,
        // which writeInt could not do.
        dest.writeValue(mTimeLimitMinutes);
        // Each boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        dest.writeByte(mPaused ? (byte) 1 : (byte) 0);
        dest.writeByte(mBedtimeEnabled ? (byte) 1 : (byte) 0);
        // Needs BedtimeRequestResponse to be Parcelable; the array is rebuilt with that class's
        // CREATOR.
        dest.writeTypedArray(mBedtimes, flags);
    }

    // Reads fields with the same types and in the same order that writeToParcel used, so adding or
    // reordering a field means changing both methods.
    protected UserRequestBodyUpdateUser(Parcel in) {
        mId = in.readString();
        mName = in.readString();
        mPhoneNumber = in.readString();
        mEmail = in.readString();
        mAge = in.readInt();
        mPolicyId = in.readString();
        // readValue returns Object, and the cast restores the Integer, including null.
        mTimeLimitMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        mPaused = in.readByte() != 0;
        mBedtimeEnabled = in.readByte() != 0;
        mBedtimes = in.createTypedArray(BedtimeRequestResponse.CREATOR);
    }

    // Android looks up this static CREATOR to rebuild instances from a Parcel; newArray sizes the
    // arrays used for typed-array reads.
    public static final Creator<UserRequestBodyUpdateUser> CREATOR = new Creator<UserRequestBodyUpdateUser>() {
        @Override
        public UserRequestBodyUpdateUser createFromParcel(Parcel source) {
            return new UserRequestBodyUpdateUser(source);
        }

        @Override
        public UserRequestBodyUpdateUser[] newArray(int size) {
            return new UserRequestBodyUpdateUser[size];
        }
    };
}
