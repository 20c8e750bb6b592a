/*
 * Carries the name, phone number and email sent when creating a user, copied from a domain User by
 * from. Gson maps them to "name", "phone_number" and "email", and the class is also a Parcelable.
 * Unlike the response model, equality and hashing take all three fields into account.
 */
package com.welnevo.android.model.web.user.create;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.User;
import com.google.gson.annotations.SerializedName;

public class UserRequestBodyCreateUser implements Parcelable {

    @SerializedName("name")
    private String mName;

    @SerializedName("phone_number")
    private String mPhoneNumber;

    @SerializedName("email")
    private String mEmail;

    /**
     * Leaves all three fields null.
     */
    public UserRequestBodyCreateUser() {
    }

    public UserRequestBodyCreateUser(String name, String phoneNumber, String email) {
        this.mName = name;
        this.mPhoneNumber = phoneNumber;
        this.mEmail = email;
    }

    /**
     * Calls three getters on user directly, so a null user throws NullPointerException.
     */
    public static UserRequestBodyCreateUser from(User user) {
        return new UserRequestBodyCreateUser(
                user.getName(),
                user.getPhoneNumber(),
                user.getEmail()
        );
    }

    @Override
    public String toString() {
        return "UserRequestBodyCreateUser{" +
                "mName='" + mName + '\'' +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mEmail='" + mEmail + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRequestBodyCreateUser that = (UserRequestBodyCreateUser) o;

        // Each comparison is null-safe: two nulls match, while a null and a non-null do not.
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mPhoneNumber != null ? !mPhoneNumber.equals(that.mPhoneNumber) : that.mPhoneNumber != null) return false;
        return mEmail != null ? mEmail.equals(that.mEmail) : that.mEmail == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier of 31; a null field contributes 0, so an
        // instance with all fields null hashes to 0.
        int result = mName != null ? mName.hashCode() : 0;
        result = 31 * result + (mPhoneNumber != null ? mPhoneNumber.hashCode() : 0);
        result = 31 * result + (mEmail != null ? mEmail.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mName);
        parcel.writeString(mPhoneNumber);
        parcel.writeString(mEmail);
    }

    /**
     * Reads the fields in the same name, phone, email order that writeToParcel uses.
     */
    protected UserRequestBodyCreateUser(Parcel parcel) {
        mName = parcel.readString();
        mPhoneNumber = parcel.readString();
        mEmail = parcel.readString();
    }

    public static final Creator<UserRequestBodyCreateUser> CREATOR = new Creator<UserRequestBodyCreateUser>() {
        @Override
        public UserRequestBodyCreateUser createFromParcel(Parcel parcel) {
            return new UserRequestBodyCreateUser(parcel);
        }

        @Override
        public UserRequestBodyCreateUser[] newArray(int i) {
            return new UserRequestBodyCreateUser[i];
        }
    };
}
