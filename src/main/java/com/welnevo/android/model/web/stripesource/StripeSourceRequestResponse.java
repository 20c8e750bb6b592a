/*
 * Holds a Stripe card source as Gson maps it from JSON: id, last4, expiry, customer, check
 * results, postal code and brand. It is passed between components as a Parcelable; the getters
 * hand back fields as parsed, and hashing uses only the id.
 */
package com.welnevo.android.model.web.stripesource;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StripeSourceRequestResponse implements Parcelable {

    // Init
    @SerializedName("id") private String mId;
    @SerializedName("last4") private String mLast4;
    /**
     * Expiry year and month arrive as ints; a missing JSON key leaves them at 0.
     */
    @SerializedName("exp_year") private int mExpYear;
    @SerializedName("exp_month") private int mExpMonth;
    @SerializedName("customer") private String mCustomer;
    @SerializedName("cvc_check") private String mCvcCheck;
    @SerializedName("address_zip") private String mAddressZip;
    @SerializedName("address_zip_check") private String mAddressZipCheck;
    @SerializedName("brand") private String mBrand;

    // Getters
    public String getId() {
        return mId;
    }
    public String getLast4() {
        return mLast4;
    }
    public int getExpYear() {
        return mExpYear;
    }
    public int getExpMonth() {
        return mExpMonth;
    }
    public String getCustomer() {
        return mCustomer;
    }
    public String getCvcCheck() {
        return mCvcCheck;
    }
    public String getAddressZip() {
        return mAddressZip;
    }
    public String getAddressZipCheck() {
        return mAddressZipCheck;
    }
    public String getBrand() {
        return mBrand;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0; sources with the same id hash alike regardless of their other
        // fields.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes two strings, two ints, then three strings; the constructor below must read in
        // exactly this sequence, since a Parcel stores no field names.
        dest.writeString(this.mId);
        dest.writeString(this.mLast4);
        dest.writeInt(this.mExpYear);
        dest.writeInt(this.mExpMonth);
        dest.writeString(this.mBrand);
        dest.writeString(this.mAddressZipCheck);
        dest.writeString(this.mAddressZip);
    }
    protected StripeSourceRequestResponse(Parcel in) {
        this.mId = in.readString();
        this.mLast4 = in.readString();
        this.mExpYear = in.readInt();
        this.mExpMonth = in.readInt();
        // Brand, zip check and zip follow the ints here rather than the JSON field order, to match
        // the writes above.
        this.mBrand = in.readString();
        this.mAddressZipCheck = in.readString();
        this.mAddressZip = in.readString();
    }
    public static final Parcelable.Creator<StripeSourceRequestResponse> CREATOR = new Parcelable.Creator<StripeSourceRequestResponse>() {
        public StripeSourceRequestResponse createFromParcel(Parcel source) {
            return new StripeSourceRequestResponse(source);
        }
        @Override
        public StripeSourceRequestResponse[] newArray(int size) {
            return new StripeSourceRequestResponse[size];
        }
    };
}
