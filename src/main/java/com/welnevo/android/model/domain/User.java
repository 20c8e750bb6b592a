/*
 * Holds one user's profile, time limit, pause flag and bedtime, built either from a server
 * UserRequestResponse or as a field-by-field copy of another User. Identity rests on mId alone, so
 * equals and hashCode ignore every other field. Instances cross Android component boundaries
 * through a Parcel, where writeToParcel and User(Parcel) must handle the same fields in the same
 * order. The two timestamps are not parceled and come back null on the receiving side.
 */
package com.welnevo.android.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.UuidUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;

public class User implements Parcelable, Serializable {

    //Member variables
    private UUID mId;
    private boolean mIsAccessGranted;
    private String mName;
    private String mEmail;
    private String mPhoneNumber;
    private int mAge;
    private String mPhotoUrl;
    private UUID mPolicyId;
    /**
     * Boxed on purpose: null means no time limit has been set, unlike the primitive
     * remaining-minutes counter below.
     */
    private Integer mTimeLimitMinutes;
    private int mTimeLimitMinutesRemaining;
    private boolean mPaused;
    private Bedtime mBedtime;
    private DateTime mInsertedDateTime;
    private DateTime mUpdatedDateTime;

    /**
     * Creates a User object.
     */
    public User() {

        // Both timestamps start at creation time; from(User) and from(UserRequestResponse)
        // overwrite them when they have a source.
        this.mInsertedDateTime = DateTime.now();
        this.mUpdatedDateTime = DateTime.now();

        // A fresh user always starts with a Bedtime, so getBedtime is non-null until setBedtime
        // replaces it.
        mBedtime = new Bedtime();

    }

    /**
     * Creates a user from a (previous) user object
     * @param user the object to copy
     * @return the copied object
     */
    public static User from(User user) {
        User copyUser;

        // A null source yields a default user rather than null, so callers never need a null check
        // on the result.
        if(user == null){
            copyUser = new User();
        } else {
            copyUser = new User();
            copyUser.setId(user.getId());
            copyUser.setAccessGranted(user.isAccessGranted());
            copyUser.setName(user.getName());
            copyUser.setEmail(user.getEmail());
            copyUser.setPhoneNumber(user.getPhoneNumber());
            copyUser.setAge(user.getAge());
            copyUser.setPhotoUrl(user.getPhotoUrl());
            copyUser.setPolicyId(user.getPolicyId());
            // a user without a time limit keeps the copy's null limit
            if (user.getTimeLimitMinutes() != null) {
                // setTimeLimitMinutes takes an int, so passing a null Integer here would throw on
                // unboxing; the guard prevents that.
                copyUser.setTimeLimitMinutes(user.getTimeLimitMinutes());
            }
            copyUser.setTimeLimitMinutesRemaining(user.getTimeLimitMinutesRemaining());
            copyUser.setPaused(user.isPaused());
            // The bedtime goes through Bedtime.from instead of being assigned as the original's
            // reference.
            copyUser.setBedtime(Bedtime.from(user.getBedtime()));
            // Joda DateTime is immutable, so both users can share these instances without edits
            // leaking between them.
            copyUser.setInsertedDateTime(user.getInsertedDateTime());
            copyUser.setUpdatedDateTime(user.getUpdatedDateTime());
        }

        return copyUser;

    }


    /**
     * Creates a list of users from a list of UserRequestResponses
     * @param userRequestResponses a list of responses
     * @return a list of users
     */
    public static List<User> from(List<UserRequestResponse> userRequestResponses) {
        List<User> users = new ArrayList<>();

        // A null or empty input list returns an empty, non-null list.
        if(userRequestResponses != null && userRequestResponses.size() != 0) {
            for(UserRequestResponse userRequestResponse : userRequestResponses) {
                users.add(from(userRequestResponse));
            }
        }
        return users;
    }


    /**
     * Creates a user from a UserRequestResponse
     * @param userRequestResponse a response
     * @return a user
     */
    public static User from(UserRequestResponse userRequestResponse) {
        // If the response is null, the caller gets a default user with current timestamps and a
        // default Bedtime.
        User user = new User();

        if(userRequestResponse != null) {
            user.setId(UuidUtils.parseUuid(userRequestResponse.getId()));
            user.setName(userRequestResponse.getName());
            user.setEmail(userRequestResponse.getEmail());
            user.setPhoneNumber(userRequestResponse.getPhoneNumber());
            user.setAge(userRequestResponse.getAge());
            user.setPhotoUrl(userRequestResponse.getProfilePhotoUrl());
            user.setPolicyId(UuidUtils.parseUuid(userRequestResponse.getPolicyId()));
            user.setTimeLimitMinutes(userRequestResponse.getTimeLimitMinutes());
            user.setTimeLimitMinutesRemaining(userRequestResponse.getTimeLimitMinutesRemaining());
            user.setPaused(userRequestResponse.isPaused());
            user.setBedtime(Bedtime.from(userRequestResponse));
            // DateTime.parse reads an ISO 8601 string and throws IllegalArgumentException if the
            // text is malformed.
            user.setInsertedDateTime(DateTime.parse(userRequestResponse.getInsertedDateTime()));
            user.setUpdatedDateTime(DateTime.parse(userRequestResponse.getUpdatedDateTime()));
        }

        return user;

    }

    //Getters & setters
    public UUID getId() {
        return mId;
    }

    public void setId(UUID id) {
        mId = id;
    }

    public boolean isAccessGranted() {
        return mIsAccessGranted;
    }

    public void setAccessGranted(boolean accessGranted) {
        mIsAccessGranted = accessGranted;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
    }

    public int getAge() {
        return mAge;
    }

    public void setAge(int age) {
        mAge = age;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
    }

    public UUID getPolicyId() {
        return mPolicyId;
    }

    public void setPolicyId(UUID policyId) {
        mPolicyId = policyId;
    }

    /**
     * Returns null when no limit was ever set, so callers must check before unboxing.
     */
    public Integer getTimeLimitMinutes() {
        return mTimeLimitMinutes;
    }

    /**
     * Takes a primitive, so this setter can assign a limit but can never clear it back to null.
     */
    public void setTimeLimitMinutes(int timeLimitMinutes) {
        mTimeLimitMinutes = timeLimitMinutes;
    }

    public int getTimeLimitMinutesRemaining() {
        return mTimeLimitMinutesRemaining;
    }

    public void setTimeLimitMinutesRemaining(int timeLimitMinutesRemaining) {
        mTimeLimitMinutesRemaining = timeLimitMinutesRemaining;
    }

    public boolean isPaused() {
        return mPaused;
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
    }

    public Bedtime getBedtime() {
        return mBedtime;
    }

    public void setBedtime(Bedtime bedtime) {
        mBedtime = bedtime;
    }

    public DateTime getInsertedDateTime() {
        return mInsertedDateTime;
    }

    public void setInsertedDateTime(DateTime insertedDateTime) {
        mInsertedDateTime = insertedDateTime;
    }

    public DateTime getUpdatedDateTime() {
        return mUpdatedDateTime;
    }

    public void setUpdatedDateTime(DateTime updatedDateTime) {
        mUpdatedDateTime = updatedDateTime;
    }


    @Override
    public String toString() {
        // The timestamps are left out of this text.
        return "User{" +
                ", mId=" + mId +
                ", mIsAccessGranted=" + mIsAccessGranted +
                ", mName='" + mName + "'" +
                ", mEmail='" + mEmail + "'" +
                ", mPhoneNumber='" + mPhoneNumber + "'" +
                ", mAge=" + mAge +
                ", mPhotoUrl='" + mPhotoUrl + "'" +
                ", mPolicyId=" + mPolicyId +
                ", mTimeLimitMinutes=" + mTimeLimitMinutes +
                ", mTimeLimitMinutesRemaining=" + mTimeLimitMinutesRemaining +
                ", mPaused=" + mPaused +
                ", mBedtime=" + mBedtime +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        // Two users are equal when their ids match, including when both ids are null. For example,
        // two fresh new User() objects compare equal even if their names differ.
        return mId != null ? mId.equals(user.mId) : user.mId == null;

    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only mId, and uses 0 for a null id, so every id-less user
        // falls in one bucket.
        return mId != null ? mId.hashCode() : 0;
    }


    /**
     * Android requires this static CREATOR field to rebuild a User from a Parcel. It calls the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<User> CREATOR = new Parcelable.Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must mirror the read order in User(Parcel). Reordering or adding a
        // field on only one side shifts every later read.
        dest.writeSerializable(this.mId);
        // A Parcel has no boolean primitive here, so the flag is stored as byte 1 or 0 and read
        // back as != 0.
        dest.writeByte(this.mIsAccessGranted ? (byte) 1 : (byte) 0);
        dest.writeString(this.mName);
        dest.writeString(this.mEmail);
        dest.writeString(this.mPhoneNumber);
        dest.writeInt(this.mAge);
        dest.writeString(this.mPhotoUrl);
        dest.writeSerializable(this.mPolicyId);
        // writeValue records a type tag, so a null limit survives the round trip; writeInt could
        // not carry null.
        dest.writeValue(this.mTimeLimitMinutes);
        dest.writeInt(this.mTimeLimitMinutesRemaining);
        dest.writeByte(this.mPaused ? (byte) 1 : (byte) 0);
        // The bedtime is the last value written, and the receiving constructor reads it last.
        dest.writeParcelable(this.mBedtime, flags);
    }

    /**
     * Does not call User(), so mInsertedDateTime and mUpdatedDateTime stay null because they were
     * never written.
     */
    protected User(Parcel in) {
        this.mId = (UUID) in.readSerializable();
        this.mIsAccessGranted = in.readByte() != 0;
        this.mName = in.readString();
        this.mEmail = in.readString();
        this.mPhoneNumber = in.readString();
        this.mAge = in.readInt();
        this.mPhotoUrl = in.readString();
        this.mPolicyId = (UUID) in.readSerializable();
        // readValue needs a class loader to restore the boxed Integer, and it returns null when
        // null was written.
        this.mTimeLimitMinutes = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mTimeLimitMinutesRemaining = in.readInt();
        this.mPaused = in.readByte() != 0;
        this.mBedtime = in.readParcelable(Bedtime.class.getClassLoader());
    }

}
