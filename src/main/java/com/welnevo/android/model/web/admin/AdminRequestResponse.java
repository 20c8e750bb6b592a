/*
 * Holds a person's name, email and phone number as read from JSON by Gson, and passes them between
 * Android components as a Parcelable. Unlike AccountRequestResponse, equality and hashing cover
 * all three fields.
 */
package com.welnevo.android.model.web.admin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdminRequestResponse implements Parcelable {
    
    @SerializedName(value = "name")
    private String mName;

    @SerializedName(value = "email")
    private String mEmail;

    /**
     * The JSON key is "phone_number", while the field is named mPhone.
     */
    @SerializedName(value = "phone_number")
    private String mPhone;
    
    /**
     * Has no setters and no field-taking constructor, so values arrive only through Gson or a
     * Parcel.
     */
    public AdminRequestResponse() {}
    
    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }
    
    @Override
    public String toString() {
        return "AdminRequestResponse{" +
                "mName='" + mName + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mPhone='" + mPhone + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdminRequestResponse that = (AdminRequestResponse) o;

        // Each field is compared null-safely, so two nulls match, and the first field that differs
        // ends the check.
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) return false;
        if (mEmail != null ? !mEmail.equals(that.mEmail) : that.mEmail != null) return false;
        return mPhone != null ? mPhone.equals(that.mPhone) : that.mPhone == null;

    }

    @Override
    public int hashCode() {
        int result = mName != null ? mName.hashCode() : 0;
        // Combines the three field hashes with the usual factor of 31, taking 0 for a null field;
        // for example, all-null fields give 0.
        result = 31 * result + (mEmail != null ? mEmail.hashCode() : 0);
        result = 31 * result + (mPhone != null ? mPhone.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor below; Parcel has no
        // field names, so a reordering silently swaps values.
        dest.writeString(mName);
        dest.writeString(mEmail);
        dest.writeString(mPhone);
    }

    protected AdminRequestResponse(Parcel in) {
        mName = in.readString();
        mEmail = in.readString();
        mPhone = in.readString();
    }

    public static final Creator<AdminRequestResponse> CREATOR = new Creator<AdminRequestResponse>() {
        @Override
        public final AdminRequestResponse createFromParcel(Parcel source) {
            return new AdminRequestResponse(source);
        }

        @Override
        public final AdminRequestResponse[] newArray(int size) {
            return new AdminRequestResponse[size];
        }
    };
}
